/*
 * Posts a single bidId to SUBMIT_REPLY_CONFIRM_STOWAGE. The map holds the one entry set in the
 * constructor, and getParams forwards it to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.panel;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class ReplyConfirmStowageAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private String BID_ID = "bidId";

    private Map<String, Object> params = new HashMap();

    /**
     * The ID is boxed and always stored, so a bidId of 0 is still sent. This differs from the
     * shipment details action, which drops zero IDs.
     */
    public ReplyConfirmStowageAction(long bidId){
        params.put(BID_ID, bidId);
}
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.SUBMIT_REPLY_CONFIRM_STOWAGE,type,params,true);
    }
}
