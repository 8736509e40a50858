/*
 * Packages a captcha id into a POST request for the image-code endpoint, built by
 * RequestParamsFactory. Unlike the other user actions here, it passes false rather than true as
 * the factory's last argument.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetImageCodeAction implements IBaseAction
{


    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private final String CAPTCHA_ID = "captchaId";

    private Map<String, Object> params = new HashMap<>();

    public GetImageCodeAction(String captchaId)
    {
        try {
            // The id is stored exactly as given; a null captchaId goes into the map as a null
            // value, since HashMap accepts null values.
            params.put(CAPTCHA_ID,captchaId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.SSO_GET_IMG_CODE,type,params,false);
    }
}
