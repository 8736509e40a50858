/*
 * Builds the POST request that invites a person to be delegated to. The name, phone number and
 * task role id are sent as a JSON body with the token header.
 */
package com.galtedex.ship_cargo.model.net.action.waybill;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 邀请委派人员：名称、手机号码与任务角色（字典TaskRole的itemValue）。
 */
public class SubmitAnInvitationAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public SubmitAnInvitationAction(String assignName, String phone, String taskRoleId) {
        // The phone number is sent as given; nothing here checks its format or whether it is
        // empty.
        params.put("assignName", assignName);
        params.put("phone", phone);
        params.put("taskRoleId", taskRoleId);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.SUBMIT_AN_INVITATION, type, params, true);
    }
}
