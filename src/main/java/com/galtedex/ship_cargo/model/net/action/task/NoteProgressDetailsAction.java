/*
 * Requests the details of one progress node, storing its id in a map and handing that map, the
 * POST type and the note-progress-details URL to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.task;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class NoteProgressDetailsAction implements IBaseAction {
    private String url = "";
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();


    public NoteProgressDetailsAction(long taskNodeId
                                     ){
        try{
            // The taskNodeId argument is sent under the key nodeId, so a caller passing 15
            // produces the single entry nodeId=15 as a Long.
            params.put("nodeId",taskNodeId);
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(
                HttpUrlConstants.NOTEPROGRESSDETAILS_URL, type, params, true);
    }


}
