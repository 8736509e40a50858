/*
 * Builds the POST request for one page of the home-screen waybill list. The page number and page
 * size go into the JSON body as integers.
 */
package com.galtedex.ship_cargo.model.net.action.waybill;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页运单列表（分页）。
 */
public class GetHomeWaybillListAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public GetHomeWaybillListAction(int pageNum, int pageSize) {
        // Neither value is checked here, so a zero or negative page number or size is sent as
        // given.
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.HOME_GET_WAYBILL_LIST, type, params, true);
    }
}
