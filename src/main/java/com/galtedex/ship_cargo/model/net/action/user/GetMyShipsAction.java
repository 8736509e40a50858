/*
 * Requests one page from the my-ships endpoint by putting a page number and page size into the map
 * that is passed to RequestParamsFactory as a POST.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetMyShipsAction implements IBaseAction {
    private Map<String,Object> params = new HashMap<>();
    public GetMyShipsAction( int pageNum, int pageSize) {
        try {
            // Both values are boxed as Integer with no range check, so zero or negative page
            // values reach the factory unchanged.
            params.put("pageNum",pageNum);
            params.put("pageSize",pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_MY_SHIPS,HttpRequestParams.RequestType.POST,params,true);
    }
}
