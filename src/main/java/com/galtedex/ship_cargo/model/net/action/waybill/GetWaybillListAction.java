/*
 * Builds the POST request for a page of waybills, filtered by keyword, in-progress or history
 * type, status and a time range. All seven values go into the JSON body as given.
 */
package com.galtedex.ship_cargo.model.net.action.waybill;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 运单列表：type 0 进行中的运单，1 历史运单；status、startTime、endTime为空串时不过滤。
 */
public class GetWaybillListAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    /**
     * Inside this constructor, the name type refers to the int parameter, which hides the
     * request-type field. So "type" in the map is the waybill list type, while getParams, outside
     * this scope, reads the field and still sends POST.
     */
    public GetWaybillListAction(String keyword, int type, int pageNum, int pageSize, String status, String startTime, String endTime) {
        params.put("keyword", keyword);
        params.put("type", type);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("status", status);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_WAYBILL_LIST, type, params, true);
    }
}
