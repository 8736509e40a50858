/*
 * Asks for the task note list of one port on one waybill, putting both identifiers into a map.
 * That map goes, with the POST type and the my-task-note-list URL, to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.task;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class MyTaskNoteListAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<String, Object>();


    public MyTaskNoteListAction(String portId,String waybillId) {

        try {
            params.put("portId", portId);
            // Unlike the long waybill ids in other actions of this package, waybillId is taken and
            // stored as a String, so the map value is exactly the String passed in.
            params.put("waybillId", waybillId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(
                HttpUrlConstants.MYTASKNOTELIST_URL, type, params, true);
    }

}
