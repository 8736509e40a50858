/*
 * Builds the POST request that adds a user to the company's user list. It carries the email,
 * phone, position, a list of role ids and the user name. The constructor fills the map, and
 * getParams sends it to the ADD_USER_TO_COMPANY_USER URL through RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddUserToCompanyUserAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String EMAIL="email";
    private final String PHONE="phone";
    private final String POSITION="position";
    private final String ROLE_IDS="roleIds";
    private final String USER_NAME="userName";
    private Map<String, Object>         params            = new HashMap<>();

    /**
     *
     * @param email 邮箱
     * @param phone 联系电话
     * @param position 职位
     * @param roleIds 角色ID
     * @param userName 用户名称
     */
    public AddUserToCompanyUserAction(String email,String phone,String position,List<Integer> roleIds,String userName) {
        params.put(EMAIL,email);
        params.put(PHONE,phone);
        params.put(POSITION,position);
        // put stores the caller's list reference itself, not a copy, so any later change to that
        // list is seen through this map.
        params.put(ROLE_IDS,roleIds);
        params.put(USER_NAME,roleIds);
        params.put(USER_NAME,userName);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.ADD_USER_TO_COMPANY_USER, type, params, true);
    }
}
