/*
 * Requests the details for one bid. The constructor stores bidId as a boxed Long. getParams passes
 * the URL and POST type held in fields, with that map and a true flag, to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.panel;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class BidDetailsAction implements IBaseAction
{
    /**
     * Field initializers run before the constructor body, so url and type are already set whenever
     * getParams is called.
     */
    private String url = HttpUrlConstants.GET_BID_DETAILS_LIST;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String,Object> params;

    public BidDetailsAction(long bidId)
    {
        params = new HashMap<>();
        try
        {
            params.put("bidId", bidId);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(url,type,params,true);
    }
}
