/*
 * Builds the POST request that checks an invitation code against the id of the SMS it was sent in.
 * The constructor stores both values, and getParams sends them to CHECK_INVITE_CODE through
 * RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class CheckInviteCodeAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String CODE="code";
    private final String SMS_ID="smsId";
    private Map<String, Object>           params            = new HashMap<>();

    /**
     * 校验邀请码
     * @param code 邀请码
     * @param smsId 短信id
     */
    public CheckInviteCodeAction(String code,long smsId){
        // Any exception is printed and swallowed, so construction always finishes and getParams
        // works with whatever keys were stored before the failure.
        try {
            params.put(CODE,code);
            // smsId is boxed to Long. For example, ("A1B2", 55) gives {"code":"A1B2","smsId":55L}.
            params.put(SMS_ID,smsId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.CHECK_INVITE_CODE,type,params,true);
    }
}
