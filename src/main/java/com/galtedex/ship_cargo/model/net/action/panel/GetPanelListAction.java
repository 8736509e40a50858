/*
 * Builds a paged, filtered panel list request. The constructor puts the page number, page size,
 * status and keywords into the map. getParams sends the map by POST with a true flag to the panel
 * list endpoint through RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.panel;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetPanelListAction implements IBaseAction
{
    private Map<String, Object> params;

    public GetPanelListAction(int pageNum, int pageSize, String keywords, String status)
    {
        params = new HashMap<String, Object>();
        try
        {
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
            // status and keywords are stored even when null, so all four keys are always present
            // in the map.
            params.put("status", status);
            params.put("keywords", keywords);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_PANEL_LIST,
                HttpRequestParams.RequestType.POST,
                params,
                true);
    }
}
