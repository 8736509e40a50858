/*
 * Builds the POST request that shares a waybill, sending its id under the key "id". getParams
 * wraps the one-entry map as a JSON body and leaves the url as is, because only GET requests get a
 * query string.
 */
package com.galtedex.ship_cargo.model.net.action.waybill;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 转发运单，返回分享页地址。
 */
public class ShareWaybillAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public ShareWaybillAction(String id) {
        params.put("id", id);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.SHARE_WAYBILL, type, params, true);
    }
}
