/*
 * Builds the POST request that deletes processed records for one partner, given the company's role
 * number and the partner id. The constructor stores both values, and getParams sends them to
 * DELETE_PROCESSED_RECORDS through RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class DeleteRecordAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String COMPANYROLE = "companyRole";
    private final String PARTNER_ID = "partnerId";
    private Map<String, Object> params = new HashMap<>();

    /**
     * @param companyRole 公司角色
     * @param partnerId 合作伙伴ID
     */
    public DeleteRecordAction(int companyRole, long partnerId) {
        // companyRole becomes an Integer and partnerId becomes a Long. For example, (2, 15) gives
        // {"companyRole":2,"partnerId":15L}.
        params.put(COMPANYROLE, companyRole);
        params.put(PARTNER_ID, partnerId);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.DELETE_PROCESSED_RECORDS, type, params, true);
    }
}
