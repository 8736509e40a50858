/*
 * Fetches a ship's location by POST to GET_SHIP_LOCATION. It sends a ship ID string together with
 * a waybill ID string.
 */
package com.galtedex.ship_cargo.model.net.action.smartchart;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetShipLocationAction implements IBaseAction {


    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<String, Object>();

    /**
     * shipIds is one string, sent unchanged under the singular key shipId, and billId goes under
     * wayBillId. Neither value is split or checked, and nulls are stored as given.
     */
    public GetShipLocationAction(String shipIds, String billId){
        try {
            params.put("shipId", shipIds);
            params.put("wayBillId", billId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_SHIP_LOCATION, type, params, true);
    }

}
