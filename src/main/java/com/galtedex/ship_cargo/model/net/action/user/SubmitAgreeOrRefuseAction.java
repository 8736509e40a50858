/*
 * Builds a POST that submits an agree-or-refuse decision for a partner, carrying a handler source,
 * a handler type and the partner id in the parameter map.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class SubmitAgreeOrRefuseAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String HANDLER_SOURCE = "handlerSource";
    private final String HANDLER_TYPE = "handlerType";
    private final String IS_OPEN_SHIP = "isOpenShip";
    private final String PARTNER_ID = "partnerId";
    private Map<String,Object> params = new HashMap<>();

    /**
     * The values go in as given, with no range check; partnerId is boxed as Long, and the other
     * two are boxed as Integer.
     */
    public SubmitAgreeOrRefuseAction(int handlerSource,int handlerType,long partnerId) {
        params.put(HANDLER_SOURCE,handlerSource);
        params.put(HANDLER_TYPE,handlerType);
        params.put(PARTNER_ID,partnerId);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.SUBMIT_AGREE_OR_REFUSE, type, params,true);
    }
}
