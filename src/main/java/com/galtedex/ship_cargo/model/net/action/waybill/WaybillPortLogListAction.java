/*
 * Builds the POST request for a waybill's tracking log, narrowed by route line, port and log type.
 * All four values are sent as strings in a JSON body.
 */
package com.galtedex.ship_cargo.model.net.action.waybill;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 运单跟踪日志：按线路、港口（空串为全部）和日志类型（空串为全部）查询。
 */
public class WaybillPortLogListAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public WaybillPortLogListAction(String id, String lineId, String portId, String logType) {
        params.put("id", id);
        params.put("lineId", lineId);
        // Each value is put in as given, so a null one still appears in the map as a key with no
        // value.
        params.put("portId", portId);
        params.put("logType", logType);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.WAYBILL_LOGLIST_URL, type, params, true);
    }
}
