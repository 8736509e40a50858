/*
 * Builds a filtered, paged task-list query. The constructor copies the waybill id, date ranges,
 * port filters, keyword, status and paging values into a map, and adds laydaysRange only under a
 * condition. getParams passes that map with the POST type and task-list URL to
 * RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.task;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class TaskListAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<String, Object>();


    /**
     * Most filters arrive as Strings and are stored unchanged. A null filter is kept as a key with
     * a null value instead of being left out.
     */
    public TaskListAction(long waybillId, String endLoadTime, String endTime, String eventType,
                          String fromPort, String keyword, int pageIndex, int pageSize,
                          String portType, String startLoadTime, String startTime, String status,
                          String toPort, int laydaysRange) {

        try {
            params.put("waybillId", waybillId);
            params.put("endLoadTime", endLoadTime);
            params.put("endTime", endTime);
            params.put("eventType", eventType);
            params.put("fromPort", fromPort);
            params.put("keyword", keyword);
            params.put("pageNum", pageIndex);
            params.put("pageSize", pageSize);
            params.put("portType", portType);
            params.put("startLoadTime", startLoadTime);
            params.put("startTime", startTime);
            params.put("status", status);
            params.put("toPort", toPort);
            // laydaysRange is only sent when set
            if(laydaysRange!=0){
                params.put("laydaysRange", laydaysRange);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(
                HttpUrlConstants.TASKLIST_URL, type, params, true);
    }

}
