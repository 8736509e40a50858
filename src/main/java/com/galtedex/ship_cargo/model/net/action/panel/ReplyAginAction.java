/*
 * Sends a follow-up reply on one bid. The bid ID and feedback text go into the map under bidId and
 * feedback, and getParams posts them to SUBMIT_REPLY_AGIN via RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.panel;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class ReplyAginAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private String BID_ID = "bidId";
    private String FEED_BACK = "feedback";

    private Map<String, Object> params = new HashMap();

    /**
     * A null feedback is stored as a null value under its key, since HashMap accepts it and
     * nothing here checks for it.
     */
    public ReplyAginAction(long bidId,  String feedback){
        params.put(BID_ID, bidId);
        params.put(FEED_BACK, feedback);
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.SUBMIT_REPLY_AGIN,type,params,true);
    }
}
