/*
 * Fetches ship search suggestions by posting the typed text under keywords to
 * SEARCH_SHIP_SUGGESTION_LIST through RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.smartchart;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class SearchShipSuggestionAction implements IBaseAction {

    private String url = HttpUrlConstants.SEARCH_SHIP_SUGGESTION_LIST;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<String, Object>();

    /**
     * The text is stored unchanged under the plural key keywords. No trimming or length check is
     * done, so empty or null input is sent as is.
     */
    public SearchShipSuggestionAction(String str){
        try {
            params.put("keywords", str);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(url, type, params, true);
    }

}
