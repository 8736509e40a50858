package com.galtedex.ship_cargo.model.net.action.user;

import android.text.TextUtils;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改当前用户的职位、头像与用户名。
 */
public class UpdateCurUserAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public UpdateCurUserAction(String position, String headUrl, String userName) {
        // Empty values are left out, so the server keeps the stored ones (PersonalActivity sends
        // an empty user name when it changes only the head image).
        if (!TextUtils.isEmpty(position)) {
            params.put("position", position);
        }
        if (!TextUtils.isEmpty(headUrl)) {
            params.put("headUrl", headUrl);
        }
        if (!TextUtils.isEmpty(userName)) {
            params.put("userName", userName);
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.UPDATE_CUR_USER, type, params, true);
    }
}
