/*
 * Sends a POST to GET_ALL_ANON through RequestParamsFactory. The class takes no constructor
 * arguments and adds no parameters of its own.
 */
package com.galtedex.ship_cargo.model.net.action.smartchart;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.Map;

public class getAllAnonAction  implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params;
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_ALL_ANON,type,params,true);
    }
}
