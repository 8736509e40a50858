/*
 * Prepares a login POST in which the password never enters the map as given. It is AES-encrypted
 * with a key from AESUtils.generateKey, and that key is itself RSA-encrypted and stored alongside
 * under rsaEncryptKey.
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

public class LoginAction implements IBaseAction
{

    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;

    //电话号码
    private final String PHONE_NO = "username";
    //加密密码
    private final String PWD = "password";

    private Map<String, Object> params = new HashMap<>();

    public LoginAction(String phoneNo, String pwd)
    {
        try
        {
            // One key serves both encryption steps below, so the encrypted password and
            // rsaEncryptKey must come from this same call to belong together.
            String key = AESUtils.generateKey();
            params.put(PHONE_NO, phoneNo);
            //pwd用AES加密，rsaEncryptKey用RSA(AES key)
            pwd = AESUtils.encryptData(key, pwd);
            params.put(PWD, pwd);
            // If encryption throws, the catch leaves the map holding the username only, or the
            // username and password without the key, depending on which step failed.
            String aesKeyRsa = RSAUtils.encryptByPublicKey(key);
            String shipKey = aesKeyRsa;
            params.put("rsaEncryptKey", shipKey);

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams()
    {
        return RequestParamsFactory.getParams(HttpUrlConstants.SSO_LOGIN,type,params,true);
    }
}
