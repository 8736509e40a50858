/*
 * Builds a password-reset POST from a mobile number, a new password and an SMS code with its id.
 * The URL is held in a field and passed with the map to RequestParamsFactory.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.commonlib.util.AESUtils;
import com.galtedex.commonlib.util.RSAUtils;
import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordAction implements IBaseAction {
    private String url = HttpUrlConstants.RESET_PASSWORD;
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String MOBILE = "mobile";
    private final String PASSWORD = "password";
    private final String SSM_CAPTCHA = "ssmCaptcha";
    private final String SSM_CAPTCHA_ID = "ssmCaptchaId";
    private final String RSA_ENCRYPT_KEY = "rsaEncryptKey";
    private Map<String, Object> params = new HashMap<>();

    public ResetPasswordAction(String mobile, String password, String smsCode, String smsCodeId) {
        try {
            // Only the AES key's RSA-encrypted form is sent.
            String aesKey = AESUtils.generateKey();
            params.put(MOBILE, mobile);
            // Here the key is RSA-encrypted and stored before the password is AES-encrypted, the
            // reverse of the order in LoginAction and RegisterAction. A failure in AES encryption
            // therefore leaves mobile and rsaEncryptKey in the map, without the password or SMS
            // fields.
            params.put(RSA_ENCRYPT_KEY, RSAUtils.encryptByPublicKey(aesKey));
            password = AESUtils.encryptData(aesKey, password);
            params.put(PASSWORD, password);
            params.put(SSM_CAPTCHA, smsCode);
            params.put(SSM_CAPTCHA_ID, smsCodeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(url, type, params, true);
    }
}
