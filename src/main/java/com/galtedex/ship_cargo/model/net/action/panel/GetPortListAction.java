/*
 * Requests the full port list by POST through RequestParamsFactory with a true flag. There is no
 * constructor, so params is never assigned, and its null default is what getParams passes.
 */
package com.galtedex.ship_cargo.model.net.action.panel;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.Map;

public class GetPortListAction implements IBaseAction
{
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String,Object> params;


    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_ALL_PORT,type,params,true);
    }
}
