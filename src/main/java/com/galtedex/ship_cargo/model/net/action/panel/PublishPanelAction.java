/*
 * Packs a basic-info entity, a detail-info entity and two ID lists into one parameter map, then
 * hands that map to RequestParamsFactory as a POST to the ADD_PANEL URL. The constructor fills the
 * map once and getParams only reads it, so every call builds its request from the same four
 * entries.
 */
package com.galtedex.ship_cargo.model.net.action.panel;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.entity.currency.MaterialBasicInfoReqEntity;
import com.galtedex.ship_cargo.entity.currency.MaterialDetailInfoReqEntity;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PublishPanelAction implements IBaseAction {

    /**
     * Filled only by the constructor. Keys are the request field names, and the entities and lists
     * are stored by reference with no conversion.
     */
    private Map<String, Object> params = new HashMap<String, Object>();

    public PublishPanelAction(MaterialBasicInfoReqEntity infoReqEntity, MaterialDetailInfoReqEntity detailInfoReqEntity, ArrayList<Long> CompanyIDs, ArrayList<Long> ShipIDs){
        // The catch only prints the stack trace, so construction never fails; a failed put would
        // leave the map partly filled.
        try{
            params.put("basicInfo", infoReqEntity );
            params.put("detailInfo", detailInfoReqEntity );
            params.put("companyIds", CompanyIDs);
            params.put("shipIds", ShipIDs);
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        // The trailing true is passed through unchanged, as in every other action shown; what it
        // controls is decided inside RequestParamsFactory.
        return RequestParamsFactory.getParams(HttpUrlConstants.ADD_PANEL, HttpRequestParams.RequestType.POST, params, true);
    }
}
