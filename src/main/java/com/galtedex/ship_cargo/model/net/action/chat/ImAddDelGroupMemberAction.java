/*
 * Builds a POST request to the add/del group member URL carrying a user id, a chat user name, a
 * group id and an integer action code. The constructor fills these four entries, and getParams
 * forwards them to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.chat;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class ImAddDelGroupMemberAction implements IBaseAction {
	private String url = HttpUrlConstants.IM_ADD_DEL_GROUPMEMBER_URL;
	private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
	private Map<String, Object> params;

	public ImAddDelGroupMemberAction(String userId, String chatUserName, String chatGroupId, int action) {
		params = new HashMap<String, Object>();
		try {
			// The single userId and chatUserName strings are stored as given under the keys
			// userIds and chatUserNames.
			params.put("userIds",userId);
			params.put("chatUserNames",chatUserName);
			params.put("chatGroupId",chatGroupId);
			params.put("action", action);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public HttpRequestParams getParams() {
		return RequestParamsFactory.getParams(url, type, params, true);
	}
}
