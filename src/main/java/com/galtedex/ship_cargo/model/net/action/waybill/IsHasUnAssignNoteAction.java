/*
 * Builds the POST request that checks whether a waybill still has required nodes that are not
 * delegated. The chat group id and the waybill id are sent as strings in a JSON body.
 */
package com.galtedex.ship_cargo.model.net.action.waybill;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询运单是否还有未委派的必需节点。
 */
public class IsHasUnAssignNoteAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public IsHasUnAssignNoteAction(String chatGroupId, String waybillId) {
        params.put("chatGroupId", chatGroupId);
        params.put("waybillId", waybillId);
    }

    @Override
    public HttpRequestParams getParams() {
        // The headers hold the token only if one is stored when this runs; with no token the
        // header map is empty.
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_IS_HAS_UN_ASSIGN_NOTE, type, params, true);
    }
}
