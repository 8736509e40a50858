/*
 * Carries a response to a join-company message. The constructor stores the flow id, the operator
 * string and the push message id. getParams sends them by POST to the deal-message endpoint
 * through RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.message;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class DealMessageAction implements IBaseAction
{
    private Map<String, Object> params;

    public DealMessageAction(long joinCompanyFlowId, String operator, long pushMsgId)
    {
        params = new HashMap<String, Object>();
        params.put("joinCompanyFlowId", joinCompanyFlowId);
        // The operator argument goes out under the key "requestType".
        params.put("requestType", operator);
        params.put("pushMsgId", pushMsgId);
    }

    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.DEAL_MESSAGE, HttpRequestParams.RequestType.POST, params, true);
    }
}
