/*
 * Wraps a mobile number into a POST request for the SMS-code endpoint, built by
 * RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetSMSCodeAction implements IBaseAction
{



    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    //电话号码
    private final String MOBILE = "mobile";

    private Map<String, Object> params = new HashMap<>();

    public GetSMSCodeAction(String mobile)
    {
        try
        {
            // The number is stored as plain text with no format check; the catch block only prints
            // the stack trace, so if this put failed, the map would simply lack the mobile entry.
            params.put(MOBILE,mobile);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.SSO_GET_SMS_CODE,type,params,true);
    }
}
