/*
 * Asks for home banner data with no parameters. The constructor creates an empty map and nothing
 * is ever added to it. getParams passes that map with the banner endpoint, an inline POST type and
 * a true flag to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.common;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class HomeBannerDataAction implements IBaseAction
{
    private Map<String, Object> params;

    public HomeBannerDataAction()
    {
        params = new HashMap<String, Object>();
    }

    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.HOME_GET_BANNER, HttpRequestParams.RequestType.POST, params, true);
    }
}
