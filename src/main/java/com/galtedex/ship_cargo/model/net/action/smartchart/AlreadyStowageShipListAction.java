/*
 * Requests the list of ships already stowed by POST to MAP_LOAD_SHIP. The parameter map stays
 * empty because there is no constructor and no code that fills it.
 */
package com.galtedex.ship_cargo.model.net.action.smartchart;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class AlreadyStowageShipListAction  implements IBaseAction{
    private String url = HttpUrlConstants.MAP_LOAD_SHIP;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    /**
     * Always empty. It is created here so the factory receives a map rather than null.
     */
    private Map<String, Object> params = new HashMap<String, Object>();

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(url, type, params, true);
    }
}
