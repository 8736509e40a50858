/*
 * Sends one dictionary code to the dictionary-item endpoint. The constructor stores the value
 * returned by getValue on the given DictManager.DictCode under "dictCode". getParams passes that
 * map, POST and a true flag to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.common;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.manager.DictManager;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetDictItemByCodeAction implements IBaseAction
{
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String,Object> params;

    public GetDictItemByCodeAction(DictManager.DictCode dictCode)
    {
        params = new HashMap<String, Object>();
        try
        {
            // A null dictCode makes getValue throw a NullPointerException, which the catch prints,
            // so the object is still built with an empty map.
            params.put("dictCode",dictCode.getValue());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.DICT_ITEM_BY_CODE,type,params,true);
    }
}
