/*
 * Holds the server-supplied RSA public key parts and rkey in static fields and encrypts text with
 * them. fetchKeys asks the server for the keys, stores e, n and rkey, and reports success to the
 * listener. encrypt rebuilds the public key from the stored hex strings on every call, so it
 * depends on a fetch having completed first.
 */
package com.welsanor.android.utils.encrypt;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

public final class RSA {
    public static String e = null;// 公钥指数
    public static String n = null;// 模
    public static String rkey = null;

    /**
     * 对外提供的与服务端保持握手
     *
     * @param listener
     */
    public static void fetchKeys(final IInitStatusListener listener) {
        ApiRequestFactory.getEncryptionKey(AppInfo.getContext(), RSAItem.class, new ApiRequestListener() {
            @Override
            public void onResponse(Object response) {
                // e and n are stored whenever a response arrives, but success is reported only
                // when rkey is non-empty; every other path, including a network error, reports
                // false.
                if (response != null){
                    RSAItem responseInf = (RSAItem) response;
                    RSA.e = responseInf.getE();
                    RSA.n = responseInf.getN();
                    RSA.rkey = responseInf.getRkey();
                    if (listener!=null&&!TextUtils.isEmpty(RSA.rkey)) {
                        listener.onInitResult(true);
                        return;
                    }
                }
                if (listener!=null) {
                    listener.onInitResult(false);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if(listener!=null){
                    listener.onInitResult(false);
                }
            }
        });

    }

    public interface IInitStatusListener{
        void onInitResult(boolean isSuccess);
    }

    /**
     * 从16进制表示的模和指数中，构造出公钥
     *
     * @param hexModulus          16进制表示的模
     * @param hexPublicExponent   16进制表示的指数
     * @return RSAPublicKey 公钥
     * @throws Exception
     */

    private static RSAPublicKey buildPublicKey(String hexModulus, String hexPublicExponent)
            throws Exception {
        KeyFactory kf = KeyFactory.getInstance("RSA");
        // Both strings are parsed as hexadecimal, so a null or non-hex value throws before the key
        // factory is used.
        RSAPublicKeySpec keySpec = new RSAPublicKeySpec(new BigInteger(
                hexModulus, 16), new BigInteger(hexPublicExponent, 16));
        RSAPublicKey publicKey;
        try {
            publicKey = (RSAPublicKey) kf.generatePublic(keySpec);
        } catch (InvalidKeySpecException e) {
            throw new Exception(e.getMessage());
        }
        return publicKey;
    }

    /**
     * 加密
     *
     * @param plainText
     * @return String
     * @throws Exception
     */
    public static String encrypt(String plainText) throws Exception {
        // PKCS#1 v1.5 padding limits the plaintext to the modulus length in bytes minus 11, and
        // getBytes uses the platform default charset.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, buildPublicKey(n, e));
        return byteArrayToHexString(cipher.doFinal(plainText.getBytes()));
    }

    private static String byteArrayToHexString(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++)
            resultSb.append(Integer.toString((b[i] & 0xff) + 256, 16).substring(1));

        return resultSb.toString();
    }

    public static String getRkey() {
        return rkey;
    }

    public static void init() {
        // Fetches the keys with no listener, so the outcome is not reported to anyone.
        fetchKeys(null);
    }
}
