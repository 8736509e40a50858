/*
 * Issues a POST to the send-invite-code endpoint with no parameters; the map is created empty, and
 * nothing in this class fills it.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class SendInviteCodeAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String,Object> params = new HashMap<>();
    /**
     * The constructor does nothing; all request content comes from the field initialisers.
     */
    public SendInviteCodeAction() {
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.SEND_INVITE_CODE,type,params,true);
    }
}
