/*
 * Builds the POST request that adds a ship company as a cooperation partner of the cargo company.
 * It sends the invite text and the ship company's id and name. The constructor fills a three-key
 * map once, and getParams wraps that map with the ADD_CARGO_PARTNER URL through
 * RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class AddCargoPartnerAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private String INVITE_INFO="inviteInfo";
    private String SHIP_COMPANY_ID="shipCompanyId";
    private String SHIP_COMPANY_NAME="shipCompanyName";
    private Map<String, Object>         params            = new HashMap<>();

    /**
     * 添加货代企业的合作船代
     * @param inviteInfo
     * @param shipCompanyId
     * @param shipCompanyName
     */
    public AddCargoPartnerAction(String inviteInfo, long shipCompanyId, String shipCompanyName) {
        params.put(INVITE_INFO,inviteInfo);
        // The long id is boxed to Long, so 1024 is stored as 1024L rather than as an Integer.
        params.put(SHIP_COMPANY_ID,shipCompanyId);
        params.put(SHIP_COMPANY_NAME,shipCompanyName);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.ADD_CARGO_PARTNER, type, params, true);
    }
}
