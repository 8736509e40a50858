/*
 * Builds the POST request that changes the user's message setting, sending a single int under the
 * key "setting" to CHANGE_USER_MESSAGE_SETTING through RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class ChangeUserMessageSettingAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    /**
     * The constant is named EMAIL but holds the key "setting". So new
     * ChangeUserMessageSettingAction(1) yields {"setting":1}.
     */
    private final String EMAIL="setting";
    private Map<String, Object>         params            = new HashMap<>();

    public ChangeUserMessageSettingAction(int setting){
        params.put(EMAIL,setting);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.CHANGE_USER_MESSAGE_SETTING,type,params,true);
    }
}
