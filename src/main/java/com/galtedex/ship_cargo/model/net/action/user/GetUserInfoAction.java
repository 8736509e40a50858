/*
 * Requests the user-info endpoint by POST, with a single boolean placed under the key needChatPwd.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetUserInfoAction implements IBaseAction
{


    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private Map<String, Object> params = new HashMap<>();

    public GetUserInfoAction(boolean needChatPwd)
    {
            // The primitive boolean is autoboxed to Boolean, so this entry is always present in
            // the map and is never null.
            params.put("needChatPwd",needChatPwd);
    }

    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_USER_INFO,type,params,true);
    }
}
