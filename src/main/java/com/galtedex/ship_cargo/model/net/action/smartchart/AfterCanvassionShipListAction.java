/*
 * Collects ship-search filters into one map and posts it to MAP_FIND_SHIP through
 * RequestParamsFactory. The filters are a keyword, a total, a publish type, an empty-date range,
 * ship classes and job areas. Every argument is stored as passed, with no filtering, so null
 * values are sent as null entries.
 */
package com.galtedex.ship_cargo.model.net.action.smartchart;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AfterCanvassionShipListAction implements IBaseAction {

    private String url = HttpUrlConstants.MAP_FIND_SHIP;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<String, Object>();

    /**
     * The total and the two dates arrive as strings and are neither parsed nor compared. Their
     * format, and whether start comes before end, depend entirely on the caller.
     */
    public AfterCanvassionShipListAction(String keyword,String total, String publicType
            , String emptyDateStart, String emptyDateEnd, ArrayList<String> shipClass
            , ArrayList<String> jobArea){
        try {
            params.put("keyword", keyword);
            params.put("total", total);
            params.put("publicType", publicType);
            params.put("emptyDateStart", emptyDateStart);
            params.put("emptyDateEnd", emptyDateEnd);
            // Two keys differ from their parameter names: shipClass is sent as shipClasss and
            // jobArea as shipJobAreas, and the server-side field names must match these strings.
            params.put("shipClasss", shipClass);
            params.put("shipJobAreas", jobArea);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(url, type, params, true);
    }
}
