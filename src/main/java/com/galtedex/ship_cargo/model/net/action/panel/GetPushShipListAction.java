/*
 * Builds a filtered, paged query for the push ship list. The constructor always stores pageNum,
 * pageSize, keyword, both empty-date bounds, ship classes and job areas, even when they are null.
 * It adds publicType, intentionLoad, tradeStatus, relationType and the category list only when
 * each passes its own check. getParams then sends the map by POST with a true flag through
 * RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.panel;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetPushShipListAction implements IBaseAction
{
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private String LATES_MATERIAL_CATEGORY_IDS = "latestMaterialCategoryIds";
    private String PAGE_NUM = "pageNum";
    private String PAGE_SIZE = "pageSize";
    private String PUBLIC_TYPE = "publicType";
    private String KEY_WORD = "keyword";
    private String INTENTION_LOAD = "intentionLoad";
    private String RELATION_TYPE = "relationType";
    private String TRADE_STATUS = "tradeStatus";
    private String EMPTY_DATE_START = "emptyDateStart";
    private String EMPTY_DATE_END = "emptyDateEnd";
    private String SHIP_TYPE = "shipClasss";
    private String SHIP_ZONE = "shipJobAreas";
    private Map<String, Object> params;



    public GetPushShipListAction(int pageNum, int pageSize, int relationType, int publicType, int intentionLoad, ArrayList<String> shipClass, ArrayList<String> shipAreaNodeList, String keyWord, List<String> segmentationList, int tradeStatus, String emptyDateStart, String emptyDateEnd)
    {
        params = new HashMap<String, Object>();
        params.put(PAGE_NUM, pageNum);
        params.put(PAGE_SIZE, pageSize);
         // Only -1 drops publicType; any other value, including 0, is sent.
         if (publicType != -1)
        params.put(PUBLIC_TYPE, publicType);
        // The threshold here is 1, not -1. An intentionLoad of 0 or 1 is left out, while 2 or more
        // is sent; for example, 5 goes out as intentionLoad=5.
        if (intentionLoad > 1)
            params.put(INTENTION_LOAD, intentionLoad);
        // tradeStatus and relationType below share the same rule: a negative value such as -1 is
        // left out, and 0 or above is sent.
        if (tradeStatus > -1)
            params.put(TRADE_STATUS, tradeStatus);
        if (relationType > -1)
            params.put(RELATION_TYPE, relationType);
        params.put(KEY_WORD,keyWord);
        // The category list is added only when it is non-null and non-empty, so an empty list
        // sends no latestMaterialCategoryIds key at all.
        if (segmentationList !=null && segmentationList.size()>0)
        params.put(LATES_MATERIAL_CATEGORY_IDS,segmentationList);
        params.put(EMPTY_DATE_START,emptyDateStart);
        params.put(EMPTY_DATE_END,emptyDateEnd);
        // The shipClass list is stored under the key "shipClasss" exactly as spelled, and both
        // lists are stored even when null.
        params.put(SHIP_TYPE,shipClass);
        params.put(SHIP_ZONE,shipAreaNodeList);


    }

    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_PUSH_SHIP_LIST, type, params, true);
    }
}
