/*
 * Contract every request action meets: build its HttpRequestParams on demand.
 */
package com.galtedex.ship_cargo.model.net.action;

import com.galtedex.ship_cargo.model.net.HttpRequestParams;

public interface IBaseAction {
	public String RSA_KEY = "rsaEncryptKey";

	HttpRequestParams getParams();
}
