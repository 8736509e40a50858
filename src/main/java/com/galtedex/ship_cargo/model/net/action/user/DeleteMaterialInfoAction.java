/*
 * Builds the POST request that deletes the cargo details of one material category, sending its id
 * under "materialCategoryId" to DELETE_MATERIAL_INFO.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class DeleteMaterialInfoAction implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String MATERIAL_CATEGORY_ID="materialCategoryId";
    private Map<String, Object>         params            = new HashMap<>();

    public DeleteMaterialInfoAction(long materialCategoryId) {
        // The long id is boxed to Long. For example, 3 is stored as 3L.
        params.put(MATERIAL_CATEGORY_ID,materialCategoryId);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.DELETE_MATERIAL_INFO, type, params, true);
    }
}
