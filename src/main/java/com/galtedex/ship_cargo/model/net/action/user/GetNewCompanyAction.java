/*
 * Sends a POST with no parameters to the new-company info endpoint.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetNewCompanyAction implements IBaseAction {
    /**
     * The map stays empty for the object's whole life, but an empty map rather than null is handed
     * to the factory on each getParams call.
     */
    private Map<String,Object> params = new HashMap<>();

    public GetNewCompanyAction() {
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_NEW_COMPANY_INFO,HttpRequestParams.RequestType.POST,params,true);
    }
}
