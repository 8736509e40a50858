/*
 * Collects the fields of a waybill line task log entry into a map when constructed, such as
 * position, media links and node name. On request, it hands the fixed POST type, the add-note-log
 * URL and that map to RequestParamsFactory to build the request description. The map is only
 * filled in the constructor, so construction comes before getParams.
 */
package com.galtedex.ship_cargo.model.net.action.task;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddNoteLogAction implements IBaseAction {
    private String url = "";
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();


    public AddNoteLogAction(String portId, int voiceTime, int ishidden,int isopen, String eventInfo, int eventType, String extendParams, List<String> imgThumUrl, List<String> imgUrl, String lat, int level, int logType, String lon, int nodeId, String nodeName, String remark, int taskPortType, String voiceUrl, long waybillId, long waybillLineId, long waybillLineTaskId) {

        try {

            params.put("portId", portId);
            params.put("voiceTime", voiceTime);
            params.put("isopen", isopen);
            params.put("extendParams", extendParams);
            // The image lists are stored by reference, so if the caller changes a list after
            // construction, the request built later sees those changes.
            params.put("imgThumUrl", imgThumUrl);
            params.put("imgUrl", imgUrl);
            params.put("lat", lat);
            params.put("logType", logType);
            params.put("lon", lon);
            params.put("nodeName", nodeName);
            params.put("remark", remark);
            params.put("taskPortType", taskPortType);
            params.put("voiceUrl", voiceUrl);
            params.put("waybillId", waybillId);
            params.put("waybillLineId", waybillLineId);
            params.put("waybillLineTaskId", waybillLineTaskId);

        } catch (Exception e) {
            // If a put throws, the stack trace is printed and the object stays usable with only
            // the keys added before the failure.
            e.printStackTrace();
        }
    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(
                HttpUrlConstants.ADDNOTELOG_URL, type, params, true);
    }


}
