/*
 * Builds the POST request description for the task-is-finish endpoint from a port type, port id
 * and waybill line id, which the constructor stores in a map and getParams hands to
 * RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.task;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class TaskIsFinishAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<String, Object>();

    public TaskIsFinishAction(String portId, int portType, long waybillLineId
    ) {

        try {

            // portType is an int here and is boxed to Integer, whereas TaskLogListAction sends
            // portType as a String.
            params.put("portType", portType);
            params.put("portId", portId);
            params.put("waybillLineId", waybillLineId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(
                HttpUrlConstants.TASKISFINISH_URL, type, params, true);
    }

}
