/*
 * Builds the POST request for the log of one waybill route line, filtered by log type and port
 * type strings. The line id is a long and goes into the map boxed as a Long.
 */
package com.galtedex.ship_cargo.model.net.action.waybill;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 运单线路日志：按日志类型与港口类型筛选。
 */
public class GetWaybillLineDetailAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public GetWaybillLineDetailAction(String logType, String portType, long waybillLineId) {
        params.put("logType", logType);
        params.put("portType", portType);
        params.put("waybillLineId", waybillLineId);
    }

    /**
     * Each call makes a new request, with the token read at that moment.
     */
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_WAYBILL_LINE_LOG, type, params, true);
    }
}
