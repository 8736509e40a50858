/*
 * Describes a POST request for the exception log entries of one waybill line. The constructor puts
 * the exception type string under "excepType" and the line id, boxed as a Long, under
 * "waybillLineId". getParams combines this map with HttpUrlConstants.TASKLOGLIST_URL through
 * RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.waybill;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 运单跟踪——查看异常情况封装网络请求参数
 */
public class TaskLogListAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String LOGTYPE = "logType";
    private final String TASKID = "taskId";
    private Map<String, Object> params = new HashMap<String, Object>();

    public TaskLogListAction(String excepType, String portType, long waybillLineId) {
        try {
            params.put("excepType", excepType);
            params.put("waybillLineId", waybillLineId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        // The factory is asked again on every call, so the same action object can be turned into a
        // request more than once.
        HttpRequestParams params = RequestParamsFactory.getParams(HttpUrlConstants.TASKLOGLIST_URL, type, this.params, true);
        return params;
    }
}
