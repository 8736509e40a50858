/*
 * Builds a POST request for the ship leaderboard endpoint from two integer selectors, each placed
 * in the parameter map under its own key when the action is constructed.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetLeaderboardsAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String ,Object> params = new HashMap<>();

    public GetLeaderboardsAction(int userTpye,int type) {
        try {
            // The key keeps the spelling "userTpye" exactly; changing it here changes the map key
            // the factory receives.
            params.put("userTpye",userTpye);
            params.put("type",type);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.SHIP_LEADER_BOARDS,type,params,true);
    }
}
