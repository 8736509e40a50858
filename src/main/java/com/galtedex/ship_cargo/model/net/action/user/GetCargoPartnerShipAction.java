/*
 * Builds the POST request that fetches the ships of one cargo partner, sending the partner id
 * under "partnerId" to GET_CARGO_PARTNER_SHIP.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetCargoPartnerShipAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String PARTNER_ID="partnerId";
    private Map<String, Object>           params            = new HashMap<>();

    public GetCargoPartnerShipAction(long partnerId){
        // The long id is boxed to Long. For example, 88 is sent as {"partnerId":88L}.
        params.put(PARTNER_ID,partnerId);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_CARGO_PARTNER_SHIP,type,params,true);
    }
}
