/*
 * Builds the POST request that asks for the nodes at one port of a waybill and their delegation.
 * The constructor stores both ids as strings, and getParams wraps them as a JSON body with the
 * token header.
 */
package com.galtedex.ship_cargo.model.net.action.waybill;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 分配任务：查询运单某港口的节点及其委派情况。
 */
public class AllocationTaskNoteAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public AllocationTaskNoteAction(String waybillId, String portId) {
        params.put("waybillId", waybillId);
        params.put("portId", portId);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.ALLOCATION_TASK_NOTE_URL, type, params, true);
    }
}
