/*
 * Builds the POST request for one page of the company's user list, sending the page number and
 * page size to GET_COMPANY_USER_LIST.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetCompanyUserListAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String PAGE_NUM="pageNum";
    private final String PAGE_SIZE="pageSize";
    private Map<String, Object>         params            = new HashMap<>();

    public GetCompanyUserListAction(int pageNum,int pageSize  ){
        // Both values are stored as Integer exactly as given, with no range check. For example,
        // (1, 20) gives {"pageNum":1,"pageSize":20}.
        params.put(PAGE_NUM,pageNum);
        params.put(PAGE_SIZE,pageSize);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_COMPANY_USER_LIST,type,params,true);
    }
}
