package com.galtedex.commonlib.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with the server's public key, used to send the AES key of a password (see AESUtils). Only
 * the server holds the matching private key.
 */
public class RSAUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * The server's 1024-bit public key, X.509 (SubjectPublicKeyInfo) DER in Base64.
     */
    private static final String PUBLIC_KEY =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC9pmulZTqcYYPrXF9FJcf5AfmPt17dHtZ6tz3+eAD/Sip2b4au7AP7XJ7g1O3unhuYDdxp6ho31tNdZ0G/0fSHzeIE4vyoUgw/6z2eW65Ompq8ZLsVJF2YnZUuYamPi6oJpNyk9m1AGuxc8mMjpBLzceBcFK1+6qe6tTYwlTUTRQIDAQAB";

    private static PublicKey publicKey;

    private static synchronized PublicKey getPublicKey() throws Exception {
        if (publicKey == null) {
            byte[] encoded = Base64.decode(PUBLIC_KEY, Base64.DEFAULT);
            publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
        }
        return publicKey;
    }

    /**
     * Encrypts the UTF-8 bytes of data (at most 117 bytes with this key) and returns Base64 without
     * line breaks.
     */
    public static String encryptByPublicKey(String data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, getPublicKey());
        byte[] encrypted = cipher.doFinal(data.getBytes("UTF-8"));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
