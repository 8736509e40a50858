/*
 * Updates the state of one message. The constructor puts the message id and the read, delete and
 * agree flags into a map. getParams combines that map with the URL held in the url field and the
 * POST type through RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.task;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class MessageStatusChangeAction implements IBaseAction {
    /**
     * The URL is assigned from HttpUrlConstants when each instance is initialised, and getParams
     * reads this field rather than the constant.
     */
    private String url = HttpUrlConstants.MESSAGE_STATUS_CHANGE_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public MessageStatusChangeAction(long msgId, int isRead, int isDelete, int isAgree
    ){
        try{
            params.put("msgId",msgId);
            params.put("isRead",isRead);
            params.put("isDelete",isDelete);
            params.put("isAgree",isAgree);
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(
                url, type, params, true);
    }


}
