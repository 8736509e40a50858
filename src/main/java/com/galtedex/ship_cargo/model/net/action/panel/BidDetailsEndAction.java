/*
 * Requests the ended bid details list for one material. The constructor stores materialId, and
 * getParams sends it by POST through RequestParamsFactory to the URL held in the url field, with a
 * true flag.
 */
package com.galtedex.ship_cargo.model.net.action.panel;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class BidDetailsEndAction implements IBaseAction
{
    private String url = HttpUrlConstants.GET_BID_DETAILS_END_LIST;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params;

    public BidDetailsEndAction(long materialId)
    {
        params = new HashMap<>();
        try
        {
            // The long is autoboxed, so the map holds a Long under "materialId"; for example, 15
            // is stored as materialId=15L.
            params.put("materialId", materialId);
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
