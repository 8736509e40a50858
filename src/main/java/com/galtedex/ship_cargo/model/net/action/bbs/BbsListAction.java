/*
 * Requests one page of the bbs list by POST. The constructor records the page number and page
 * size, and getParams passes them with the bbs list URL to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.bbs;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class BbsListAction implements IBaseAction {

	private String url = HttpUrlConstants.BBSLIST_URL;
	private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
	private Map<String, Object> params;

	public BbsListAction(int pageNum, int pageSize) {
		params = new HashMap<String, Object>();
		try {
			// Both values go in unchecked, so a page number or size of zero or below reaches the
			// request as given.
			params.put("pageNum", pageNum);
			params.put("pageSize", pageSize);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public HttpRequestParams getParams() {
		return RequestParamsFactory.getParams(url, type, params, true);
	}

}
