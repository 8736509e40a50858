/*
 * Builds a POST request for the join-company flow endpoint from an admin phone, a list of role ids
 * and a user name, all stored in the map in plain form.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.commonlib.util.AESUtils;
import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JoinCompanyFlowAction implements IBaseAction
{


    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    //管理员账号
    private final String ADMIN_PHONE = "adminPhone";
    //角色
    private final String ROLEIDS = "roleIds";

    private final String USER_NAME = "userName";

    private Map<String, Object> params = new HashMap<>();

    public JoinCompanyFlowAction(String adminPhone,List<Integer> roleIds,String userName)
    {
        try {
            // This call runs before the puts, so an exception from it skips all three puts, and
            // getParams then passes an empty map.
            AESUtils.generateKey();
            params.put(ADMIN_PHONE,adminPhone);
            // The list is stored by reference, so later changes to the caller's list show up in
            // this map.
            params.put(ROLEIDS,roleIds);
            params.put(USER_NAME,userName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.JOIN_COMPANY_FLOW, type, params,true);
    }
}
