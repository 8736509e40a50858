/*
 * Builds the request for the app update call. The constructor fills a one-entry map with a fixed
 * appId literal. getParams hands the update endpoint, the POST type, that map and a true flag to
 * RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.common;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class AppUpdateAction implements IBaseAction
{
    /**
     * Created once in the constructor and never replaced, so repeated getParams calls pass the
     * same map instance.
     */
    private Map<String,Object> params;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String APP_ID = "appId";

    public AppUpdateAction()
    {
        params = new HashMap<String,Object>();
        try
        {
            params.put(APP_ID, "A001");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.APP_UPDATE,type,params,true);
    }
}
