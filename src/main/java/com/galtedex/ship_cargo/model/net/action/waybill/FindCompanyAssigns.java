/*
 * Builds the POST request that searches the company's delegable people by keyword. The keyword is
 * sent as a one-entry JSON body.
 */
package com.galtedex.ship_cargo.model.net.action.waybill;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询本公司可委派的人员，按关键字筛选。
 */
public class FindCompanyAssigns implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public FindCompanyAssigns(String keyword) {
        // The keyword goes in even when it is null or empty, unlike UpdateCurUserAction, which
        // leaves empty values out.
        params.put("keyword", keyword);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_FIND_COMPANY_ASSIGNS, type, params, true);
    }
}
