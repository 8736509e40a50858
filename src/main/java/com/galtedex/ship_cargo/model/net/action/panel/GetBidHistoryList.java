/*
 * Builds a paged POST request for the history of one bid. The constructor stores bidId, pageNum
 * and the page size. getParams sends them with a true flag to the bid history endpoint through
 * RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.panel;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class GetBidHistoryList implements IBaseAction
{
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String BID_ID = "bidId";
    private final String PAGE_NUM = "pageNum";
    private final String PAGE_SIZE = "pageSize";
    private Map<String, Object> params;

    public GetBidHistoryList(long bidId, int pageNum, int num)
    {
        params = new HashMap<>();
        params.put(BID_ID, bidId);
        params.put(PAGE_NUM, pageNum);
        // The num argument becomes pageSize; for example, GetBidHistoryList(7, 1, 10) yields
        // bidId=7, pageNum=1 and pageSize=10.
        params.put(PAGE_SIZE, num);
    }

    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.GET_BID_HISTORY_LIST, type, params, true);
    }
}
