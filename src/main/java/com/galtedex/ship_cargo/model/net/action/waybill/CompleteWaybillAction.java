/*
 * Builds the POST request by which the cargo owner changes a waybill's state. The waybill id and
 * the handler code are sent in a JSON body with the token header.
 */
package com.galtedex.ship_cargo.model.net.action.waybill;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 货主处理运单状态：handlerType 0 取消，1 关闭，2 同意船东的申请，3 拒绝船东的申请。
 */
public class CompleteWaybillAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public CompleteWaybillAction(long waybillId, int handlerType) {
        // The id is a long here and goes into the map boxed as a Long, while actions such as
        // AllocationTaskPortsAction take the waybill id as a string.
        params.put("waybillId", waybillId);
        params.put("handlerType", handlerType);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.COMPLETE_WAYBILL, type, params, true);
    }
}
