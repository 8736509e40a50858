/*
 * Builds the POST request that removes a user from the company's users, sending the user id and a
 * type number to DELETE_USER_FROM_COMPANY_USER.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class DeleteUserFromCompanyUserAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String USER_ID="userId";
    private final String TYPE="type";
    private Map<String, Object>         params            = new HashMap<>();

    public DeleteUserFromCompanyUserAction(long userId,int type){
        params.put(USER_ID,userId);
        // The parameter type hides the RequestType field here, so the int goes into the map under
        // "type" while the field stays POST for getParams.
        params.put(TYPE,type);
    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.DELETE_USER_FROM_COMPANY_USER,type,params,true);
    }
}
