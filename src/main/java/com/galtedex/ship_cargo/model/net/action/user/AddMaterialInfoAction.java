/*
 * Builds the POST request that adds cargo details for a material category, with a density and a
 * temperature. The constructor stores the three values under fixed keys, and getParams sends them
 * to the ADD_MATERIAL_INFO URL through RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class AddMaterialInfoAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String DENSITY="density";
    private final String MATERIAL_CATEGORY_ID="materialCategoryId";
    private final String TEMPERATURE="temperature";
    private Map<String, Object>         params            = new HashMap<>();

  /**
   * 添加货物详情
   * @param materialCategoryId 货物品类
   * @param density
   * @param temperature
   */
    public AddMaterialInfoAction(int density,long materialCategoryId,int temperature) {
        // density and temperature are int and are stored as Integer, while the category id is long
        // and is stored as Long. For example, (850, 3, 20) gives
        // {"density":850,"materialCategoryId":3L,"temperature":20}.
        params.put(DENSITY,density);
        params.put(MATERIAL_CATEGORY_ID,materialCategoryId);
        params.put(TEMPERATURE,temperature);
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.ADD_MATERIAL_INFO, type, params, true);
    }
}
