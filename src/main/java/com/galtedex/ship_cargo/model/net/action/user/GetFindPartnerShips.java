/*
 * Builds the POST request that looks up a partner's ships, sending the partner id string together
 * with a fixed port type to GET_FIND_PARTNER_SHIPS.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetFindPartnerShips implements IBaseAction {
    private HttpRequestParams.RequestType type=HttpRequestParams.RequestType.POST;
    private final String PARTNER_ID="partnerId";
    private final String PORT_TYPE="portType";
    private Map<String,Object> params=new HashMap<>();

    public GetFindPartnerShips(String partnerId){
        params.put(PARTNER_ID,partnerId);
        // The port type is always the String "0", not an int, whatever partner is passed. So ("9")
        // gives {"partnerId":"9","portType":"0"}.
        params.put(PORT_TYPE,"0");
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_FIND_PARTNER_SHIPS,type,params,true);
    }
}
