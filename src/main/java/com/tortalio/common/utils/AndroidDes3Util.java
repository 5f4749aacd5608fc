package com.tortalio.common.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Triple DES (DESede/CBC/PKCS5Padding, Base64 text) for the consignee's name, phone and address,
 * which go to the server encoded and are decoded after reading.
 */
public class AndroidDes3Util {
    private static final String TAG = "AndroidDes3Util";
    // The project's own 24-byte key and 8-byte IV.
    private static final byte[] KEY = "vallalix-order-des3-key!".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "vx260101".getBytes(StandardCharsets.UTF_8);

    /** The text encrypted and Base64-encoded ("" for null or empty text). */
    public static String encode(String plainText) {
        // Empty input gives "", the same as decode gives for "".
        if (plainText == null || plainText.isEmpty()) return "";
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP writes one line without newlines; decode must use the same flag.
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "encode", e);
            // A failure returns "", which callers cannot tell from empty input.
            return "";
        }
    }

    /** The text encode() made, decrypted ("" for null or empty text, or text it cannot decrypt). */
    public static String decode(String encryptText) {
        if (encryptText == null || encryptText.isEmpty()) return "";
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encryptText, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e(TAG, "decode", e);
            // Bad Base64, a wrong length or bad padding all end here with "".
            return "";
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        // A new Cipher for each call, since one Cipher instance must not be used by two threads at
        // once.
        SecretKeyFactory factory = SecretKeyFactory.getInstance("desede");
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        cipher.init(mode, factory.generateSecret(new DESedeKeySpec(KEY)), new IvParameterSpec(IV));
        return cipher;
    }
}
