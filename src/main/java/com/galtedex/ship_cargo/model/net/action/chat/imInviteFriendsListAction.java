/*
 * Builds a POST request to the invite-friends URL for one chat group. The constructor stores
 * chatGroupId, and getParams forwards the map to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.chat;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class imInviteFriendsListAction implements IBaseAction {
	private String url = HttpUrlConstants.IM_INVITE_FRIENDS_URL;
	private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
	private Map<String, Object> params;

	public imInviteFriendsListAction(String chatGroupId) {
		params = new HashMap<String, Object>();
		try {
			params.put("chatGroupId", chatGroupId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public HttpRequestParams getParams() {
		// Passes true as the last flag, like every action here except UploadFileAction.
		return RequestParamsFactory.getParams(url, type, params, true);
	}
}
