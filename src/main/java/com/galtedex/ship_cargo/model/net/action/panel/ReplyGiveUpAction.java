/*
 * Posts one bidId to SUBMIT_REPLY_GIVE_UP. It has the same shape as the confirm-stowage action and
 * differs only in the URL constant.
 */
package com.galtedex.ship_cargo.model.net.action.panel;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class ReplyGiveUpAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private String BID_ID = "bidId";

    private Map<String, Object> params = new HashMap();

    /**
     * This single entry is the whole parameter map handed to the factory on each getParams call.
     */
    public ReplyGiveUpAction(long bidId){
        params.put(BID_ID, bidId);
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.SUBMIT_REPLY_GIVE_UP,type,params,true);
    }
}
