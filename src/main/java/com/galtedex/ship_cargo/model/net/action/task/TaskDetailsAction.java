/*
 * Requests the details of one order by putting its id into a map and handing that map, the POST
 * type and the task-details URL to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.task;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class TaskDetailsAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public TaskDetailsAction(long orderId
                            ){
        try{
           // orderId is boxed to a Long, and the map ends up with this single entry.
           params.put("orderId",orderId);
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(
                HttpUrlConstants.TASKDETAILS_URL, type, params, true);
    }


}
