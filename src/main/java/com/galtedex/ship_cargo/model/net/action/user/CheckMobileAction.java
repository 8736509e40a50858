/*
 * Builds the POST request that checks a mobile number, storing the phone number under "mobile" for
 * the SSO_CHECK_MOBILE URL.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class CheckMobileAction  implements IBaseAction {

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String MOBILE="mobile";
    private Map<String, Object>           params            = new HashMap<>();

    public CheckMobileAction(String phoneNo){
        try {
          // The number is stored exactly as given, with no trimming or format check. Any exception
          // is only printed, so the object is still built.
          params.put(MOBILE,phoneNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.SSO_CHECK_MOBILE,type,params,true);
    }
}
