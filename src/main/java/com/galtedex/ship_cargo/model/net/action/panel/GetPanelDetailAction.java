/*
 * Requests the detail of one panel. The constructor stores materialId in a fresh map, and
 * getParams passes that map with the panel-detail endpoint, POST and a true flag to
 * RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.panel;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetPanelDetailAction implements IBaseAction
{
    private Map<String, Object> params;

    public GetPanelDetailAction(long materialId)
    {
        params = new HashMap<String, Object>();
        try
        {
            // materialId is stored as a boxed Long, and as a primitive argument it cannot be null,
            // so this entry is always present.
            params.put("materialId",materialId);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_PANEL_DETAIL,
                HttpRequestParams.RequestType.POST,
                params,
                true);
    }
}
