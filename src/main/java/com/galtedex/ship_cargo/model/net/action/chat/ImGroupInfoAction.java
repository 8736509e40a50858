/*
 * Builds a POST request for one chat group's info, keyed by chatGroupId. getParams passes the
 * one-entry map with the group info URL to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.chat;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class ImGroupInfoAction implements IBaseAction {
	private String url = HttpUrlConstants.IM_GROUP_INFO_URL;
	/**
	 * Uses the same chatGroupId key as the accounts action, but sends it by POST rather than GET.
	 */
	private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
	private Map<String, Object> params;

	public ImGroupInfoAction(String chatGroupId) {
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
