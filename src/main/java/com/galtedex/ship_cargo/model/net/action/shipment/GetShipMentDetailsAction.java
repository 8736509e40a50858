/*
 * Requests shipment details by POST to GET_SHIPMENT_DETAILS. It sends a ship ID, an empty-ship ID
 * or both, and each is included only when nonzero, so callers can pass 0 for either one.
 */
package com.galtedex.ship_cargo.model.net.action.shipment;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetShipMentDetailsAction implements IBaseAction {

    private String url = HttpUrlConstants.GET_SHIPMENT_DETAILS;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<String, Object>();

    public GetShipMentDetailsAction(long shipId, long emptyShipId){
        try {
            // Zero means absent. For example, (12, 0) sends only shipId=12, (0, 7) sends only
            // shipEmptyId=7, and (0, 0) sends an empty map.
            if(shipId != 0){
                params.put("shipId", shipId);
            }
            // The empty-ship ID is sent under the key shipEmptyId, not under the constructor
            // parameter's name.
            if(emptyShipId != 0)
                params.put("shipEmptyId", emptyShipId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(url, type, params, true);
    }

}
