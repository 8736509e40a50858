// The backend stand-in's side of the app's password encryption: the app sends the password
// AES-encrypted with a fresh key and that key RSA-encrypted with the project's public key
// (commonlib RSAUtils); this holds the matching private key, so login really checks passwords.
package com.galtedex.backend;

import com.galtedex.backend.BackendServer.ApiError;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Passwords {

    private Passwords() {
    }

    static String decrypt(String encryptedPassword, String rsaEncryptedKey) {
        if (encryptedPassword == null || rsaEncryptedKey == null) {
            throw new ApiError(2000, "密码不能为空");
        }
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, privateKey());
            String aesKey = new String(rsa.doFinal(Base64.getMimeDecoder().decode(rsaEncryptedKey)), StandardCharsets.UTF_8);
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(aes.doFinal(Base64.getMimeDecoder().decode(encryptedPassword)), StandardCharsets.UTF_8);
        } catch (ApiError e) {
            throw e;
        } catch (Exception e) {
            throw new ApiError(2005, "密码解密失败");
        }
    }

    private static PrivateKey privateKey() throws Exception {
        try (InputStream in = Passwords.class.getResourceAsStream("rsa_private_key.b64")) {
            String b64 = new String(BackendServer.readAll(in), StandardCharsets.US_ASCII).trim();
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(b64)));
        }
    }
}
