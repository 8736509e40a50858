/*
 * Describes a POST request for the full port list. With no constructor of its own, it carries no
 * caller-supplied values, and each getParams call hands RequestParamsFactory the same GET_ALL_PORT
 * URL, POST type and params field.
 */
package com.galtedex.ship_cargo.model.net.action.task;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.Map;

public class GetPortListAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String,Object> params;


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(
                HttpUrlConstants.GET_ALL_PORT, type, params, true);
    }
}
