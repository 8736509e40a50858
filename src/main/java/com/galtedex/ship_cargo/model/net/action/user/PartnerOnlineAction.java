/*
 * Builds a keyword-filtered, paged POST request for the online partner list. The three constructor
 * arguments make up the whole parameter map passed to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class PartnerOnlineAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private String KEY_WORD = "keyword";
    private String PAGE_NUM = "pageNum";
    private String PAGE_SIZE = "pageSize";

    private Map<String,Object> params = new HashMap<>();

    public PartnerOnlineAction(String keyWord,int pageNum,int pageSize) {
        // Here the keyword comes first, while PartnerIvitationAction takes it last. Because
        // pageNum and pageSize share a type, swapping those two at a call site compiles without
        // any error.
        params.put(KEY_WORD,keyWord);
        params.put(PAGE_NUM,pageNum);
        params.put(PAGE_SIZE,pageSize);

    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_PARTNER_ONLINE_LIST,type,params,true);
    }
}
