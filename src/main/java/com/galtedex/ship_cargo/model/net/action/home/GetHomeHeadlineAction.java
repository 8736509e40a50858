/*
 * Builds a parameterless POST request for the home headline endpoint. The map created in the
 * constructor stays empty, and getParams passes it with a true flag to RequestParamsFactory each
 * time it is called.
 */
package com.galtedex.ship_cargo.model.net.action.home;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetHomeHeadlineAction implements IBaseAction
{
    private Map<String, Object> params;

    public GetHomeHeadlineAction()
    {
        this.params = new HashMap<>();
    }

    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_HOME_HEADLINE,
                HttpRequestParams.RequestType.POST,
                params,
                true);
    }
}
