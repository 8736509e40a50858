/*
 * Builds the POST request that records a partner company entered by hand. It carries the contact
 * person, the contact phone, a creation-mode number, the invite text and the partner company's
 * name. The constructor writes all five values into one map, and getParams passes that map to
 * RequestParamsFactory with the ADD_OFFLINE_PARTNER URL.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class AddOfflinePartnerAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private String CONTACTS = "contacts";
    private String CONTACTS_PHONE = "contactsPhone";
    private String CREATE_TYPE = "createType";
    private String INVITE_INFO = "inviteInfo";
    private String INVITED_COMPANY_NAME = "invitedCompanyName";
    private Map<String, Object> params = new HashMap<>();

    /**
     * @param contacts            联系人
     * @param contactsPhone       联系人电话
     * @param createType          创建方式
     * @param inviteInfo          内容
     * @param invitedCompanyName  合作公司名称
     */
    public AddOfflinePartnerAction(String contacts, String contactsPhone, int createType, String inviteInfo, String invitedCompanyName) {
        // Each argument is stored as given under its own key, so null strings travel as null
        // values and no argument is checked here.
        params.put(CONTACTS, contacts);
        params.put(CONTACTS_PHONE, contactsPhone);
        // createType is the only numeric value and is boxed to Integer. The four strings are
        // stored unchanged.
        params.put(CREATE_TYPE, createType);
        params.put(INVITE_INFO, inviteInfo);
        params.put(INVITED_COMPANY_NAME, invitedCompanyName);
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.ADD_OFFLINE_PARTNER, type, params, true);
    }
}
