/*
 * Posts a materialId to SUBMIT_PANEL_CANCEL. The constructor stores that one entry, and getParams
 * forwards the map, the POST type and the URL to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.panel;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class SubmitPanelCancelAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private String MATERIAL_ID = "materialId";

    private Map<String, Object> params = new HashMap();

    /**
     * The same materialId key is used by the complete, reply-list and push-history actions, so all
     * of these requests identify the material the same way.
     */
    public SubmitPanelCancelAction(long materialId){
        params.put(MATERIAL_ID, materialId);
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.SUBMIT_PANEL_CANCEL,type,params,true);
    }

}
