/*
 * Builds the POST request that checks whether a company is unique, by its name and its
 * orgnazationCode. The constructor stores the two strings, and getParams sends them to
 * CHECK_COMPANY_UNIQUE through RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class CheckCompanyUniqueAction implements IBaseAction {
    /**
     * Here the request method field is named requestType rather than type, and it is passed the
     * same way in getParams.
     */
    private HttpRequestParams.RequestType requestType = HttpRequestParams.RequestType.POST;
    private Map<String, Object>         params            = new HashMap<>();

    /**
     * 验证公司
     * @param companyName
     * @param orgnazationCode
     */
    public CheckCompanyUniqueAction(String companyName,String orgnazationCode) {
        // The keys are written as literals, not as constants, so renaming a key means editing
        // these strings directly.
        params.put("companyName",companyName);
        params.put("orgnazationCode",orgnazationCode);
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.CHECK_COMPANY_UNIQUE,requestType,params,true);
    }
}
