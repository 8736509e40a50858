/*
 * Requests the bid log list for one bid log entry. The constructor stores bidLogId in a fresh map,
 * and getParams passes the url and type fields, that map and a true flag to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.panel;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class BidHistoryDetailsAction implements IBaseAction
{
    private String url = HttpUrlConstants.GET_LOG_BID_LIST;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String,Object> params;

    public BidHistoryDetailsAction(long bidLogId)
    {
        params = new HashMap<>();
        try
        {
            // bidLogId is the only parameter. As a primitive long it cannot be null, so this key
            // is always present in the map.
            params.put("bidLogId", bidLogId);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(url, type, params, true);
    }
}
