/*
 * Builds a progress note for a task node on a waybill line. The constructor puts the node,
 * waybill, location, text and media fields into a map. getParams passes that map, the POST type
 * and the add-note-progress URL to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.task;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddNoteProgressAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<String, Object>();


    /**
     * imgThumUrl and imgUrl are raw Lists, so the compiler does not check their element type;
     * whatever they hold goes into the map unchanged.
     */
    public AddNoteProgressAction(String portId, int voiceTime, String extendParams, List imgThumUrl, List imgUrl, String lat, int logType, String lon, String remark, String voiceUrl, long waybillId, long waybillLineId, long waybillLineTaskId, long nodeId, String nodeName) {

        try {

            // nodeId is a long here and is boxed to Long, so the map holds a Long for it alongside
            // Integer values such as logType and voiceTime.
            params.put("nodeId", nodeId);
            params.put("nodeName", nodeName);

            params.put("waybillLineId", waybillLineId);
            params.put("waybillLineTaskId", waybillLineTaskId);
            params.put("waybillId", waybillId);
            params.put("portId", portId);
            params.put("logType", logType);
            params.put("extendParams", extendParams);
            params.put("remark", remark);
            params.put("lat", lat);
            params.put("lon", lon);
            params.put("imgUrl", imgUrl);
            params.put("imgThumUrl", imgThumUrl);
            params.put("voiceTime", voiceTime);
            params.put("voiceUrl", voiceUrl);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(
                HttpUrlConstants.ADDNOTEPROGRESS_URL, type, params, true);
    }


}
