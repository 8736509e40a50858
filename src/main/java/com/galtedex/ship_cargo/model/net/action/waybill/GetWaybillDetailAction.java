/*
 * Builds the POST request for one waybill's details. It is keyed by the waybill's numeric id and
 * can carry a chat group id.
 */
package com.galtedex.ship_cargo.model.net.action.waybill;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 运单详情；chatGroupId可为空。
 */
public class GetWaybillDetailAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public GetWaybillDetailAction(long waybillId, String chatGroupId) {
        params.put("waybillId", waybillId);
        // A null chatGroupId is still put in the map. HashMap accepts null values, so the key is
        // present with no value.
        params.put("chatGroupId", chatGroupId);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_WAYBILL_DETAIL, type, params, true);
    }
}
