/*
 * Builds a GET request for an IM token for one user. The constructor stores userId, and getParams
 * passes it with the get-token URL to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.chat;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class ImGetTokenAction implements IBaseAction {
	private String url = HttpUrlConstants.IM_GETTOKEN_URL;
	/**
	 * Uses GET, so the single userId entry is the only parameter the factory receives for this
	 * call.
	 */
	private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.GET;
	private Map<String, Object> params;

	public ImGetTokenAction(String userId) {
		params = new HashMap<String, Object>();
		try {
			params.put("userId",userId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public HttpRequestParams getParams() {
		return RequestParamsFactory.getParams(url, type, params, true);
	}
}
