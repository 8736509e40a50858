/*
 * Builds a POST request that adds a bbs entry from its text and two lists of image URLs. The
 * constructor fills the map, and getParams passes it with the ADDBBS URL to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.bbs;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddBbsInfoAction implements IBaseAction {

	private String url = HttpUrlConstants.ADDBBS_URL;
	private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
	private Map<String, Object> params;

	public AddBbsInfoAction(String content, List<String> imgThumUrls, List<String> imgUrls) {
		params = new HashMap<String, Object>();
		try {
			params.put("content", content);
			// The two URL lists are kept as separate entries, null included, since HashMap accepts
			// null values.
			params.put("imgThumUrls", imgThumUrls);
			params.put("imgUrls", imgUrls);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public HttpRequestParams getParams() {
		return RequestParamsFactory.getParams(url, type, params, true);
	}

}
