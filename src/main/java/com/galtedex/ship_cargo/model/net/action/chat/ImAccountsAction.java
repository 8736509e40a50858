/*
 * Builds a GET request for the IM accounts of one chat group, keyed by chatGroupId. getParams
 * hands the one-entry map to RequestParamsFactory along with the IM accounts URL.
 */
package com.galtedex.ship_cargo.model.net.action.chat;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class ImAccountsAction implements IBaseAction {
	private String url = HttpUrlConstants.IM_ACCOUNTS_URL;
	/**
	 * Uses GET, unlike the POST used by the group info and invite-friends actions, which send the
	 * same chatGroupId key.
	 */
	private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.GET;
	private Map<String, Object> params;

	public ImAccountsAction(String chatGroupId) {
		params = new HashMap<String, Object>();
		try {
			params.put("chatGroupId", chatGroupId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public HttpRequestParams getParams() {
		return RequestParamsFactory.getParams(url, type, params, true);
	}
}
