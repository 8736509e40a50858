/*
 * Fetches the log info of one node on a waybill line at a given port. The constructor fills a map
 * with the port, node and line ids. getParams passes that map with the url field and the POST type
 * to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.task;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class NodeLogInfoAction implements IBaseAction {
    private String url = HttpUrlConstants.NODELOGINFO_URL;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public NodeLogInfoAction(String portId, long nodeId, long waybillLineId
    ){
        try{
            params.put("portId",portId);
            // nodeId and waybillLineId are boxed to Long, while portId stays a String.
            params.put("nodeId",nodeId);
            params.put("waybillLineId",waybillLineId);
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(
                url, type, params, true);
    }


}
