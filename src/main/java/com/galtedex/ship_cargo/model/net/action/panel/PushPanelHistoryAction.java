/*
 * Asks for one page of a material's push history. The constructor stores the material ID, page
 * number and page size, and getParams posts them to GET_PUSH_HISTORY_LIST_URL through
 * RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.panel;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class PushPanelHistoryAction implements IBaseAction {

    private String url = HttpUrlConstants.GET_PUSH_HISTORY_LIST_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<String, Object>();

    /**
     * pageNum and pageSize are not range-checked, so zero or negative values are sent exactly as
     * given.
     */
    public PushPanelHistoryAction(long materialId, int pageNum,int pageSize){
        // The catch only prints the stack trace, and getParams can still be called afterwards.
        try {
            params.put("materialId",materialId);
            params.put("pageNum",pageNum);
            params.put("pageSize", pageSize);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(url, type, params, true);
    }
}
