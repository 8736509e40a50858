/*
 * Wraps an integer notification setting into a POST request for the new-message notification
 * endpoint.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class NewNoticeAction implements IBaseAction
{


    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    /**
     * The constant's name differs from its value: the map key is "setting", not "notice".
     */
    private final String NOTICE = "setting";

    private Map<String, Object> params = new HashMap<>();

    public NewNoticeAction(int notice)
    {
        try {
            // Any int is accepted; the value is not checked against a set of allowed settings.
            params.put(NOTICE,notice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.NEW_MESSAGE_NOTIFICATION, type, params,true);
    }
}
