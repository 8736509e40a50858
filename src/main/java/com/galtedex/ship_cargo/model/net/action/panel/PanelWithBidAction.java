/*
 * Requests a panel together with its bids, one page at a time. The constructor stores materialId,
 * pageNum and pageSize. getParams passes the url and type fields, the map and a true flag to
 * RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.panel;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class PanelWithBidAction implements IBaseAction
{
    private String url = HttpUrlConstants.GET_PANEL_WITH_BID;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String,Object> params;

    public PanelWithBidAction(long materialId,int pageNum,int pageSize)
    {
        params = new HashMap<String, Object>();
        try
        {
            // materialId is boxed to Long and the page values to Integer; for example, arguments
            // (42, 1, 20) yield materialId=42, pageNum=1 and pageSize=20.
            params.put("materialId",materialId);
            params.put("pageNum",pageNum);
            params.put("pageSize",pageSize);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(url, type, params,true);
    }
}
