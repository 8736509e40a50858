/*
 * Sends an update of the current user's profile, but with only one changed field per request. The
 * constructor compares each argument with the value UserManager holds and stores the first one
 * that differs.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class ModifyTheMailboxAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String EMAIL = "email";
    private final String POSITION = "position";
    private final String HEADURL = "headUrl";
    private final String USER_NAME = "userName";
    private Map<String,Object> params = new HashMap<>();

    public ModifyTheMailboxAction(String email, String position, String headUrl, String userName) {
        // The order is head URL, then email, then user name, then position; for example, if both
        // email and userName differ, only email is put. headUrl, email and userName must be
        // non-null or equals throws; only position is null-checked. If nothing differs, the map
        // stays empty.
        if ( !headUrl.equals(UserManager.getInstance().getHeadUrl())){
            params.put(HEADURL,headUrl);
        }else if (!email.equals(UserManager.getInstance().getEmail())){
            params.put(EMAIL,email);
        }else if (!userName.equals(UserManager.getInstance().getUsername())){
            params.put(USER_NAME,userName);
        }else if (position != null && !position.equals(UserManager.getInstance().getPosition())){
            params.put(POSITION,position);
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.UPDATE_CUR_USER,type,params,true);
    }
}
