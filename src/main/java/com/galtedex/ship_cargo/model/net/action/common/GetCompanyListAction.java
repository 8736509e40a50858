/*
 * Packs a paged company search into a map and passes it, with the company list endpoint, POST and
 * a true flag, to RequestParamsFactory. The constructor fills the map once, and getParams reads it
 * on every call without changing it.
 */
package com.galtedex.ship_cargo.model.net.action.common;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetCompanyListAction implements IBaseAction
{
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String COMPANY_NAME = "companyName";
    private final String PAGE_NUM = "pageNum";
    private final String PAGE_SIZE = "pageSize";
    private final String COMPANY_ROLE = "companyRole";
    private Map<String,Object> params;

    /**
     * The companydRole argument is stored under the companyRole key. The int values are boxed to
     * Integer, so a call with page 2 and pageSize 20 stores pageNum=2 and pageSize=20.
     */
    public GetCompanyListAction(String companyName , int page , int pageSize , int companydRole)
    {
        params = new HashMap<String, Object>();
        try
        {
            params.put(COMPANY_NAME, companyName);
            params.put(PAGE_NUM, page);
            params.put(PAGE_SIZE,pageSize);
            params.put(COMPANY_ROLE,companydRole);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_COMPANY_LIST, type, params, true);
    }
}
