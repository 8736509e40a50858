/*
 * Produces POST request parameters for the ship search URL held in the url field. It uses an empty
 * map created in the constructor and passes a true flag to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.panel;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索网络请求
 */
public class FindShipAction implements IBaseAction
{
    private String url = HttpUrlConstants.FIND_SHIP_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String,Object> params;

    public FindShipAction()
    {
        // The map is created here and left empty, and getParams passes this same instance on every
        // call.
        params = new HashMap<>();
    }
    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(url,type,params,true);
    }
}
