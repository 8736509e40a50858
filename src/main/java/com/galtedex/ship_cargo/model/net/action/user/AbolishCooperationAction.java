/*
 * Builds the POST request that ends a cooperation with one partner, named by a partner id string.
 * The constructor stores the id once in a map under the key "partnerId", and getParams hands that
 * map, the SUBMIT_ABOLOSH_COOPERATION URL and the method to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class AbolishCooperationAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private  String PARTNER_ID = "partnerId";
    private Map<String, Object>         params            = new HashMap<>();

    /**
     *  解除合作关系
     * @param partnerId
     */
    public AbolishCooperationAction(String partnerId) {
        // The id goes in as given, so a null partnerId becomes a null value under "partnerId",
        // since HashMap accepts null values.
        params.put(PARTNER_ID,partnerId);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.SUBMIT_ABOLOSH_COOPERATION, type, params, true);
    }
}
