/*
 * Requests the log list for a waybill line at a port. The port id, log type, port type and line id
 * go into a map, which getParams hands with the POST type and task-log-list URL to
 * RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.task;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class TaskLogListAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<String, Object>();


    public TaskLogListAction(String portId, String logType, String portType, long waybillLineId) {

        try {

            params.put("portId", portId);
            // logType and portType are taken as Strings here, so the map holds them as text, not
            // as the Integer values that other actions in this package send for logType.
            params.put("logType", logType);
            params.put("portType", portType);
            params.put("waybillLineId", waybillLineId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(
                HttpUrlConstants.TASKLOGLIST_URL, type, params, true);
    }

}
