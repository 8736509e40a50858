/*
 * Builds a paged POST request for the partner invitation list from a page number, a page size and
 * a keyword, stored in a map that getParams hands to RequestParamsFactory unchanged.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class PartnerIvitationAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    /**
     * These key fields are instance strings and not final; their initialisers run before the
     * constructor body, so the map keys are whatever values these fields hold at that point.
     */
    private String PAGE_NUM = "pageNum";
    private String PAGE_SIZE = "pageSize";
    private String KEYWORD = "keyword";
    private String STATUS = "status";

    private Map<String,Object> params = new HashMap<String,Object>();

    public PartnerIvitationAction(int pageNum,int pageSize,String keyWord) {
        params.put(PAGE_NUM,pageNum);
        params.put(PAGE_SIZE,pageSize);
        params.put(KEYWORD,keyWord);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GRT_PARTNER_IVITATION,type,params,true);
    }
}
