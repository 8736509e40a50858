/*
 * Builds a paged, keyword-filtered POST request for the offline partner list. The constructor
 * fills the map once, and getParams hands that same map to RequestParamsFactory each time it is
 * called.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetPartnerOfflineAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private final String KEY_WORD = "keyword";
    private final String PAGE_NUM = "pageNum";
    private final String PAGE_SIZE = "pageSize";
    private Map<String,Object> params = new HashMap<>();

    public GetPartnerOfflineAction(String keyWord,int pageNum,int pageSize) {
        // A null keyword is accepted, because HashMap allows null values, so an absent filter
        // reaches the factory as a null entry rather than being left out of the map.
        params.put(KEY_WORD,keyWord);
        params.put(PAGE_NUM,pageNum);
        params.put(PAGE_SIZE,pageSize);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_PARTNER_OFFLINE,type,params,true);
    }
}
