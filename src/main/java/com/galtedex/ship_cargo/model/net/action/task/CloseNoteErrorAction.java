/*
 * Wraps a single log id into a POST request description for the close-note-error endpoint, built
 * by RequestParamsFactory from a one-entry map.
 */
package com.galtedex.ship_cargo.model.net.action.task;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class CloseNoteErrorAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();


    public CloseNoteErrorAction(long logId) {

        try {
            // After construction the map holds the single key logId with a Long value.
            params.put("logId", logId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(
                HttpUrlConstants.CLOSENOTEERROR_URL, type, params, true);
    }

}
