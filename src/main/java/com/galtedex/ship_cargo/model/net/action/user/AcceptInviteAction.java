/*
 * Builds the POST request that accepts an invitation, carrying a company id, an id and a type
 * string. The constructor first calls AESUtils.generateKey and then fills the map. getParams
 * passes the map with the ACCEPT_INVITE URL to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.commonlib.util.AESUtils;
import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class AcceptInviteAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String                  COMPANY_ID        = "companyId";
    private final String ID="id";
    private final String TYPE="type";
    private Map<String, Object>           params            = new HashMap<>();

    public AcceptInviteAction(int companyId,int id,String type){
        try {
            // This call runs before any put. If it throws, the catch prints the trace and the map
            // stays empty, yet the object is still built and getParams still makes a request from
            // the empty map.
            AESUtils.generateKey();
            // Both int arguments are boxed to Integer, so for example (7, 12, "a") gives
            // {"companyId":7,"id":12,"type":"a"}.
            params.put(COMPANY_ID,companyId);
            params.put(ID,id);
            params.put(TYPE,type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.ACCEPT_INVITE,type,params,true);
    }
}
