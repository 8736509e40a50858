/*
 * Packs a partner ship update into a POST request. The constructor fills a key-value map once, and
 * getParams hands that map, the HANDLER_PARTNER_SHIPS URL and the POST type to
 * RequestParamsFactory with the last flag set to true.
 */
package com.galtedex.ship_cargo.model.net.action;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.entity.user.PartnerShipReqEntity;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HandlerPartnerShipsAction implements IBaseAction {
	private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
	private final String IS_OPEN_SHIP = "isOpenShip";
	private final String PARTNER_ID = "partnerId";
	private final String PARTNER_SHIP_FROM_LIST = "partnerShipFromList";
	private final String COMPANY_ROLE = "companyRole";
	private Map<String, Object> params;

	public HandlerPartnerShipsAction(int isOpenShip, long partnerId, List<PartnerShipReqEntity> partnerShipFromList) {
		params = new HashMap<String, Object>();
		// companyRole is always sent as 0, and no constructor argument can change it.
		params.put(COMPANY_ROLE, 0);
		params.put(IS_OPEN_SHIP, isOpenShip);
		params.put(PARTNER_ID, partnerId);
		// The list is stored by reference, so changes the caller makes to it before getParams runs
		// still show up in the map.
		params.put(PARTNER_SHIP_FROM_LIST, partnerShipFromList);
	}

	@Override
	public HttpRequestParams getParams() {
		return RequestParamsFactory.getParams(HttpUrlConstants.HANDLER_PARTNER_SHIPS, type, params, true);
	}
}
