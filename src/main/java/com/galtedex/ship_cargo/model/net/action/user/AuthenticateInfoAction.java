/*
 * Builds a POST request to the AUTHENTICATE_INFO URL that has no parameters. getParams hands an
 * empty map to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class AuthenticateInfoAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    /**
     * Nothing ever writes to this map, so every request built here has an empty parameter map.
     */
    private Map<String, Object>         params            = new HashMap<>();

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.AUTHENTICATE_INFO, type, params, true);
    }
}
