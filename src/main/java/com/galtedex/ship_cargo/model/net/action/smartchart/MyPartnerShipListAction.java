/*
 * Requests the partner ship list by POST to MYPARTNER_SHIP_LIST_URL. There is no constructor, so
 * the request carries an empty parameter map.
 */
package com.galtedex.ship_cargo.model.net.action.smartchart;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class MyPartnerShipListAction implements IBaseAction {

    private String url = HttpUrlConstants.MYPARTNER_SHIP_LIST_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    /**
     * Never written to, so getParams always forwards an empty map.
     */
    private Map<String, Object> params = new HashMap<String, Object>();


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(url, type, params, true);
    }
}
