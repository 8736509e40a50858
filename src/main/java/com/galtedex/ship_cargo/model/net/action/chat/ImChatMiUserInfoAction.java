/*
 * Builds a POST request to IM_CHAT_MI_USER_INFO_URL that carries no parameters of its own.
 */
package com.galtedex.ship_cargo.model.net.action.chat;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class ImChatMiUserInfoAction implements IBaseAction {
	private String url = HttpUrlConstants.IM_CHAT_MI_USER_INFO_URL;
	private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
	private Map<String, Object> params;

	public ImChatMiUserInfoAction() {
		// The map is left empty but not null, so getParams always hands RequestParamsFactory a
		// real map.
		params = new HashMap<String, Object>();
	}

	@Override
	public HttpRequestParams getParams() {
		return RequestParamsFactory.getParams(url, type, params, true);
	}
}
