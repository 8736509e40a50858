/*
 * Requests the complete port list by POST to ALL_PORT_LIST_URL. There is no constructor, so the
 * parameter map stays empty.
 */
package com.galtedex.ship_cargo.model.net.action.smartchart;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class AllPortListAction implements IBaseAction {

    private String url = HttpUrlConstants.ALL_PORT_LIST_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    /**
     * Nothing adds to this map, so the factory always receives an empty map for this request.
     */
    private Map<String, Object> params = new HashMap<String, Object>();


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(url, type, params, true);
    }
}
