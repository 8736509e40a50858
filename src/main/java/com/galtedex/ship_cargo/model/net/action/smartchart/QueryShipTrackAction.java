/*
 * Queries a ship's track between two times by POST to QUERY_SHIP_TRACK_URL. It sends endTime, id
 * and startTime.
 */
package com.galtedex.ship_cargo.model.net.action.smartchart;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class QueryShipTrackAction implements IBaseAction {

    private String url = HttpUrlConstants.QUERY_SHIP_TRACK_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<String, Object>();

    /**
     * The parameter order is end time, id, start time. Swapping the two time strings at a call
     * site still compiles but sends a reversed range, since neither time is parsed or compared
     * here.
     */
    public QueryShipTrackAction(String endTime, long id, String startTime){
        try {
            params.put("endTime", endTime);
            params.put("id", id);
            params.put("startTime", startTime);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(url, type, params, true);
    }
}
