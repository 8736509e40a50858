/*
 * Builds the POST request that removes delegated nodes from one port of a waybill. getParams sends
 * the id, the port id and the list of node ids as a JSON body with the token header.
 */
package com.galtedex.ship_cargo.model.net.action.waybill;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分配任务：移除已委派的节点。
 */
public class DelHasAllocationTaskNoteAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public DelHasAllocationTaskNoteAction(String id, String portId, List<String> deleteNodeIds) {
        params.put("id", id);
        params.put("portId", portId);
        // The caller's list is put into the map as is, not copied.
        params.put("deleteNodeIds", deleteNodeIds);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.DEL_HAS_ALLOCATION_TASK_NOTE_URL, type, params, true);
    }
}
