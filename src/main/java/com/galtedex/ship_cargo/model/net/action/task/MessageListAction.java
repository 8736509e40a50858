/*
 * Requests one page of the message list. The constructor stores the page number and page size, and
 * getParams passes them with the POST type and message-list URL to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.task;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class MessageListAction implements IBaseAction{
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();


    public MessageListAction(int pageIndex, int pageSize
                           ){
        try{
            // pageIndex is sent under the key pageNum. For example, new MessageListAction(2, 20)
            // yields pageNum=2 and pageSize=20, with no zero- or one-based adjustment made here.
            params.put("pageNum",pageIndex);
            params.put("pageSize",pageSize);

        }catch(Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(
                HttpUrlConstants.MESSAGELIST_URL, type, params, true);
    }


}
