/*
 * Wraps a phone number into a one-entry map and turns it into POST request parameters for the
 * company information endpoint through RequestParamsFactory, passing true as the last flag.
 */
package com.galtedex.ship_cargo.model.net.action.common;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetCompanyInformationAction implements IBaseAction
{
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String PHONE = "phone";
    private Map<String,Object> params;

    public GetCompanyInformationAction(String phone)
    {
        params = new HashMap<String, Object>();
        try
        {
            // A null phone is stored as a null value, since HashMap accepts null values, and no
            // check is made before the request is built.
            params.put(PHONE, phone);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_COMPANY_INFORMATION, type, params, true);
    }
}
