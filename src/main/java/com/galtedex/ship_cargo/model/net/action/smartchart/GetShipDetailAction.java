/*
 * Fetches one ship's details by posting its ID under shipId to GET_SHIP_DETAIL through
 * RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.smartchart;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetShipDetailAction implements IBaseAction {


    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<String, Object>();

    /**
     * Unlike the shipment details action, there is no zero check, so a shipId of 0 is still put in
     * the map and sent.
     */
    public GetShipDetailAction(long shipId){
         // The catch only prints the stack trace, so construction always completes.
         try {
             params.put("shipId", shipId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_SHIP_DETAIL, type, params, true);
    }

}
