/*
 * Packs the details of a reported exception event on a waybill line into a key-value map when the
 * object is constructed. getParams then hands the add-note-error URL, the fixed POST type and that
 * map to RequestParamsFactory. Only the constructor writes to the map, so it must run before
 * getParams, which only reads it here.
 */
package com.galtedex.ship_cargo.model.net.action.task;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddNoteErrorAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();


    public AddNoteErrorAction(String exceptTime, String portId, int voiceTime, String eventInfo, int eventType, List<String> imgThumUrl, List<String> imgUrl, String lat, int logType, String lon, String remark, String voiceUrl, long waybillId, long waybillLineId) {

        try {
            // Primitive arguments such as voiceTime, logType and waybillId are boxed to Integer
            // and Long as they enter the map. Null Strings or lists are stored as null values,
            // which HashMap accepts, instead of leaving the key out.
            params.put("exceptTime", exceptTime);
            params.put("waybillLineId", waybillLineId);
            params.put("waybillId", waybillId);
            params.put("portId", portId);
            params.put("logType", logType);
            // The eventType argument goes out under the key excepType; the request carries the map
            // key, not the parameter name.
            params.put("excepType", eventType);
            params.put("eventInfo", eventInfo);
            params.put("remark", remark);
            params.put("lat", lat);
            params.put("lon", lon);
            params.put("imgUrl", imgUrl);
            params.put("imgThumUrl", imgThumUrl);
            params.put("voiceUrl", voiceUrl);
            params.put("voiceTime", voiceTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(
                HttpUrlConstants.ADDNOTEERROR_URL, type, params, true);
    }

}
