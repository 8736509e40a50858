/*
 * Builds the change-password POST request. The constructor fills the parameter map once, with the
 * mobile number, an RSA-wrapped AES key and the AES-encrypted password. getParams turns that map
 * into a JSON-body request that carries the login token header.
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

/**
 * 修改密码（手机号码与新密码）。
 */
public class UpdatePasswordAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private Map<String, Object> params = new HashMap<>();

    public UpdatePasswordAction(String mobile, String password) {
        // Any exception is only printed, and the map is left as far as it got: if key generation
        // fails the map is empty, and if an encryption step fails only the entries before it are
        // there. getParams still builds a request from that map.
        try {
            // As in ResetPasswordAction: the password is AES-encrypted with a fresh key, which is
            // sent RSA-encrypted under rsaEncryptKey.
            String aesKey = AESUtils.generateKey();
            params.put("mobile", mobile);
            params.put(RSA_KEY, RSAUtils.encryptByPublicKey(aesKey));
            // The same key that was wrapped on the line above encrypts the password, so the
            // receiver can unwrap the key and then decrypt.
            params.put("password", AESUtils.encryptData(aesKey, password));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.UPDATE_PASSWORD, type, params, true);
    }
}
