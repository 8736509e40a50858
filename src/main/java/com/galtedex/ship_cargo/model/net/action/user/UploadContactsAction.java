/*
 * Wraps the contacts to upload in a POST request whose JSON body holds them under the single key
 * "list". Each getParams call builds that request from the same map and adds the token header.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.entity.common.ContactInfoEntity;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传通讯录：list 为 [{name, phone}]。
 */
public class UploadContactsAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public UploadContactsAction(List<ContactInfoEntity> list) {
        // HashMap.put stores the list object itself, not a copy of its entries.
        params.put("list", list);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.UPLOAD_CONTACTS, type, params, true);
    }
}
