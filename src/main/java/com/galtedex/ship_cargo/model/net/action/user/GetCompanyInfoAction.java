/*
 * Builds a POST request with no parameters to the GET_MY_COMPANY_INFO URL.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetCompanyInfoAction implements IBaseAction {
    private Map<String, Object>         params            = new HashMap<>();

    @Override
    public HttpRequestParams getParams() {
        // This class has no method field, so the method is passed inline, and the map is always
        // empty.
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_MY_COMPANY_INFO, HttpRequestParams.RequestType.POST, params, true);
    }
}
