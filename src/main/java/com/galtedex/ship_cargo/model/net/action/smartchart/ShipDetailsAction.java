/*
 * Turns a ship id into a POST request description for the ship detail endpoint. The constructor
 * boxes the id as a Long under "shipId" in the parameter map. getParams asks RequestParamsFactory
 * for a request built from the URL, the method and that map on every call.
 */
package com.galtedex.ship_cargo.model.net.action.smartchart;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 船舶智能配载——获取船舶详情再封装的请求参数以及封装
 */
public class ShipDetailsAction implements IBaseAction {

    private String url = HttpUrlConstants.GET_SHIP_DETAIL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<String, Object>();

    public ShipDetailsAction(long shipId) {
        try {
            params.put("shipId", shipId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        HttpRequestParams params = RequestParamsFactory.getParams(url, type, this.params, true);
        return params;
    }

}
