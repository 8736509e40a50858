/*
 * Posts a materialId to SUBMIT_PANEL_COMPLETE. It is built exactly like the cancel action, and
 * only the URL constant differs between them.
 */
package com.galtedex.ship_cargo.model.net.action.panel;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class SubmitPanelCompleteAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private String MATERIAL_ID = "materialId";

    private Map<String, Object> params = new HashMap();

    /**
     * No zero or range check is made, so any long, including 0, is sent as the materialId value.
     */
    public SubmitPanelCompleteAction(long materialId){
        params.put(MATERIAL_ID, materialId);
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.SUBMIT_PANEL_COMPLETE,type,params,true);
    }

}
