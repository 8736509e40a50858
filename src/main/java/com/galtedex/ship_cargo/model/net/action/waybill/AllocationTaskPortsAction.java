/*
 * Builds the POST request for the ports on a waybill's route, keyed by the waybill id as a string.
 * Each getParams call makes a new JSON-body request from the same one-entry map. The token header
 * is read when getParams runs, not when the action is created.
 */
package com.galtedex.ship_cargo.model.net.action.waybill;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 分配任务：查询运单线路的港口。
 */
public class AllocationTaskPortsAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public AllocationTaskPortsAction(String waybillId) {
        params.put("waybillId", waybillId);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.ALLOCATION_TASK_PORTS_URL, type, params, true);
    }
}
