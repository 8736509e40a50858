/*
 * Builds a POST to MATERIAL_PUSH that sends one material ID and a price to lists of company and
 * ship IDs. The constructor writes four entries into the map, and getParams passes the map, the
 * POST type and the URL to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.panel;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PushAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    /**
     * Key names are kept in instance fields and read by the constructor when it fills the map.
     */
    private String COMPANY_IDS = "companyIds";
    private String LOAD_DATE_START = "loadDateStart";
    private String MATERIAL_ID = "materialId";
    private String PRICE = "price";
    private String SHIP_IDS = "shipIds";
    private String LOAD_DATE_END = "loadDateEnd";

    private Map<String, Object> params = new HashMap();

    /**
     * materId is boxed to a Long when stored. price stays a string, so no number parsing or
     * formatting happens here.
     */
    public PushAction(ArrayList<Long> companyIds, ArrayList<Long> shipIds, long materId, String price){
        params.put(COMPANY_IDS, companyIds);
        params.put(MATERIAL_ID, materId);
        params.put(PRICE, price);
        params.put(SHIP_IDS, shipIds);
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.MATERIAL_PUSH, type, params, true);
    }

}
