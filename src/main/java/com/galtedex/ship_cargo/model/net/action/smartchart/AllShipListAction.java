/*
 * Turns a ship search keyword into a POST request description for the ship lookup endpoint. The
 * constructor stores the keyword under "keyword" in the parameter map. getParams then passes the
 * URL, the method and that map to RequestParamsFactory each time it is called.
 */
package com.galtedex.ship_cargo.model.net.action.smartchart;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 船舶智能配载——查找所有的网络请求参数以及封装
 */
public class AllShipListAction implements IBaseAction {

    private String url = HttpUrlConstants.FIND_SHIP_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<String, Object>();

    public AllShipListAction(String keyword) {
        try {
            // HashMap accepts null values, so a null keyword is stored as given.
            params.put("keyword", keyword);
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
