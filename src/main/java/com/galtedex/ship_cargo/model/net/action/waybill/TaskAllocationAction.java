/*
 * Builds the POST request that delegates a set of nodes at one port of a waybill to one user.
 * getParams sends the six values as a JSON body with the token header.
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
 * 分配任务：把港口的节点委派给一个用户；portType "0" 装货港，"1" 卸货港。
 */
public class TaskAllocationAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * Both the port id and the port name go in, and the port type is a string code. nodeIds is
     * stored as the caller's list, not a copy.
     */
    public TaskAllocationAction(String id, String portType, String portId, String portName, String userId, List<String> nodeIds) {
        params.put("id", id);
        params.put("portType", portType);
        params.put("portId", portId);
        params.put("portName", portName);
        params.put("userId", userId);
        params.put("nodeIds", nodeIds);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.TASK_ALLOCATION_URL, type, params, true);
    }
}
