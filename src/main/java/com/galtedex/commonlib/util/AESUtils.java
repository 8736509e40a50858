package com.galtedex.commonlib.util;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for passwords sent to the server: a fresh random key per request, AES/ECB/PKCS5Padding,
 * cipher text as Base64. The key itself travels RSA-encrypted (RSAUtils.encryptByPublicKey), and
 * the server turns it back into key bytes with UTF-8, so the key is plain ASCII text.
 */
public class AESUtils {

    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    /**
     * 16 ASCII characters give 16 key bytes, that is AES-128.
     */
    private static final int KEY_LENGTH = 16;

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * A new random key of 16 letters and digits.
     */
    public static String generateKey() throws Exception {
        StringBuilder builder = new StringBuilder(KEY_LENGTH);
        for (int i = 0; i < KEY_LENGTH; i++) {
            builder.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
        }
        return builder.toString();
    }

    /**
     * Encrypts the UTF-8 bytes of data with the key's UTF-8 bytes and returns Base64 without line
     * breaks. The key must be 16, 24 or 32 bytes long.
     */
    public static String encryptData(String key, String data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), ALGORITHM));
        byte[] encrypted = cipher.doFinal(data.getBytes("UTF-8"));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
