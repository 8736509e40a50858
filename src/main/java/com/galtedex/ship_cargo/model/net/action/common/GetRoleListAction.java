/*
 * Requests the role list with one fixed parameter. The constructor puts type=0 into the map, and
 * getParams passes it with the role-list endpoint, POST and a true flag to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.common;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetRoleListAction implements IBaseAction
{
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    /**
     * This holds the parameter key string, not the request method, which is held in the type field
     * above.
     */
    private final String TYPE = "type";
    private Map<String,Object> params;

    public GetRoleListAction()
    {
        params = new HashMap<String, Object>();
        try
        {
            params.put(TYPE, 0);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_ROLE_LIST, type, params, true);
    }
}
