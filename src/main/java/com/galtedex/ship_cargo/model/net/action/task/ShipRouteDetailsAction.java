/*
 * Requests the route details of one waybill line. The line id goes into a map under the key held
 * in WAYBILLLINEID. getParams passes that map with the POST type and the ship-route-details URL to
 * RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.task;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class ShipRouteDetailsAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    /**
     * As an instance field, the key exists once per object, but its value is the same literal
     * waybillLineId for all of them.
     */
    private  final  String WAYBILLLINEID = "waybillLineId";
    private Map<String,Object> params = new HashMap<String,Object>();

    public ShipRouteDetailsAction(long waybillLineId){
        try{
            params.put(WAYBILLLINEID,waybillLineId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.SHIPROUTEDETAILS_URL,type,params,true);
    }


}
