/*
 * Builds a paged keyword search for the push ship owner list. The constructor stores pageNum,
 * pageSize and keyword. getParams sends them by POST with a true flag through
 * RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.panel;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetPushCompanyListAction implements IBaseAction
{
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    /**
     * These key fields are neither final nor static, but field initializers run before the
     * constructor body, so the keys are set when the puts read them.
     */
    private String PAGE_NUM = "pageNum";
    private String PAGE_SIZE = "pageSize";
    private String KEY_WORD = "keyword";
    private Map<String,Object> params;

    public GetPushCompanyListAction(int pageNum,int pageSize,String keyWord)
    {
        params = new HashMap<>();
        params.put(PAGE_NUM, pageNum);
        params.put(PAGE_SIZE, pageSize);
        params.put(KEY_WORD, keyWord);
    }


    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_PUSH_SHIP_OWNER_LIST,type,params,true);
    }
}
