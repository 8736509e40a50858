/*
 * Builds a POST request for the material-info list endpoint from a density, a material category id
 * and a temperature. The constructor fills the map, and getParams passes it to
 * RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class ListMaterialInfoAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    private final String DENSITY = "density";
    private final String MATERIAL_CATEGORY_ID = "materialCategoryId";
    private final String TEMPERATURE = "temperature";

    private Map<String, Object> params = new HashMap<>();

    public  ListMaterialInfoAction(int density,long materialCategoryId,int temperature)
    {
        params.put(DENSITY,density);
        // The category id is a long, so it is boxed as Long, while density and temperature become
        // Integer; any code that reads the map by type must allow for both.
        params.put(MATERIAL_CATEGORY_ID,materialCategoryId);
        params.put(TEMPERATURE,temperature);
    }

    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.LIST_MATERIAL_INFO,type,params,true);
    }
}
