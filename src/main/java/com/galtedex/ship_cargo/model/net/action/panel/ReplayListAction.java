/*
 * Requests one page of replies for a material by POST to GET_REPLY_LIST. It uses the same
 * materialId, pageNum and pageSize keys as the push-history action, but without a try/catch around
 * the puts.
 */
package com.galtedex.ship_cargo.model.net.action.panel;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class ReplayListAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private String MATERIAL_ID = "materialId";
    private String PAGE_NUM = "pageNum";
    private String PAGE_SIZE = "pageSize";

    private Map<String, Object> params = new HashMap();

    /**
     * The map is private and has no setters, so each instance always asks for the same page. To
     * fetch another page, create a new action.
     */
    public ReplayListAction(long materialId, int pageNum, int pageSize){
        params.put(MATERIAL_ID, materialId);
        params.put(PAGE_NUM, pageNum);
        params.put(PAGE_SIZE, pageSize);
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_REPLY_LIST,type,params,true);
    }
}
