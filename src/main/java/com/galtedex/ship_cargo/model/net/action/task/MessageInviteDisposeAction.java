/*
 * Sends the response to a message invitation. The constructor records the invitation id and a
 * status code in a map. getParams turns that map, the POST type and the invite-dispose URL into a
 * request description through RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.task;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class MessageInviteDisposeAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public MessageInviteDisposeAction(long id, int status
    ){
        try{
            params.put("id",id);
            // status is stored as given; no range check happens here, so any int reaches the
            // request.
            params.put("status",status);
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(
                HttpUrlConstants.MESSAGE_INVITE_DISPOSE_URL, type, params, true);
    }


}
