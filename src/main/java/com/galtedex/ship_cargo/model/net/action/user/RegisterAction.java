/*
 * Builds a registration POST from a mobile number, a password, an image captcha, an SMS captcha
 * and its id. The password goes into the map only in AES-encrypted form, and the AES key is stored
 * under rsaEncryptKey after RSA encryption, so the two entries belong together. Failures are
 * written through LogUtils rather than as a stack trace.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.commonlib.util.AESUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.RSAUtils;
import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class RegisterAction implements IBaseAction
{


    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    //电话号码
    private final String USERNAME = "username";
    //加密密码
    private final String PASSWORD = "password";
    //图形验证码
    private final String CAPTCHA = "captcha";
    //短信验证码
    private final String SMS_CAPTCHA = "ssmCaptcha";
    //AES密码，使用RSA加密
    private final String RSA_ENCRYPT_KEY = "rsaEncryptKey";

    private final String SMS_CAPTCHA_ID = "ssmCaptchaId";

    private Map<String, Object> params = new HashMap<>();

    public RegisterAction(String mobile, String password, String captcha, String smsCaptcha, String smsCaptchaId) {
        try {
            // A new key is created for each instance; the same key must go to encryptData and to
            // RSAUtils below, or the password entry cannot be paired with its key.
            String aesKey = AESUtils.generateKey();
            String aesPass = AESUtils.encryptData(aesKey, password);
            params.put(USERNAME, mobile);
            params.put(PASSWORD, aesPass);
            params.put(CAPTCHA, captcha);
            params.put(SMS_CAPTCHA, smsCaptcha);    //短信验证码未加密
            String rsaKey = RSAUtils.encryptByPublicKey(aesKey);
            params.put(RSA_ENCRYPT_KEY, rsaKey);
            // The puts happen in order, so an exception from RSA encryption leaves the username,
            // the password and the captcha and SMS captcha entries in the map, but no key and no
            // captcha id.
            params.put(SMS_CAPTCHA_ID, smsCaptchaId);
        }catch (Exception e){
            LogUtils.e(e.toString());
        }
    }

    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.REGISTER_URL,type,params,true);
    }
}
