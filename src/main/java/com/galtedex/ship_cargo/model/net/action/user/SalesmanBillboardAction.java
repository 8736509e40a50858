/*
 * Sends a POST with no parameters to the salesman billboard endpoint; the empty map is the only
 * parameter source, and nothing in the class ever adds to it.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class SalesmanBillboardAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String,Object> params = new HashMap<>();

    /**
     * No arguments are taken, so every instance passes the same endpoint, request type and empty
     * map.
     */
    public SalesmanBillboardAction() {
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.SALESMZN_BILLBOARD,type,params,true);
    }
}
