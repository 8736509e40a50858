/*
 * Builds a POST request that looks up one chat user by chatUserName. The constructor stores that
 * name, and getParams passes the one-entry map with the chat user info URL to
 * RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.chat;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class ImChatUserInfoAction implements IBaseAction {
	private String url = HttpUrlConstants.IM_CHAT_USER_INFO_URL;
	private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
	private Map<String, Object> params;

	public ImChatUserInfoAction( String chatUserName) {
		params = new HashMap<String, Object>();
		try {
			// A null name is stored as a null value rather than leaving the key out.
			params.put("chatUserName", chatUserName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public HttpRequestParams getParams() {
		return RequestParamsFactory.getParams(url, type, params, true);
	}
}
