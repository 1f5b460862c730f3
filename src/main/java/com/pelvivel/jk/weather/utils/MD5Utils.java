/*
 * Hashes text with MD5 and returns a shortened lowercase hex form of the digest.
 */
package com.pelvivel.jk.weather.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    private MD5Utils() {
    }

    /** The 16-character MD5: the middle 16 (8..23) of the 32 lowercase hex digits of the UTF-8 text. */
    public static String getMD5Min16(String text) {
        try {
            // A null text throws NullPointerException here.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255, so each byte gives exactly two hex
                // digits; for example, -1 gives "ff".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.substring(8, 24);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Java platforms must provide both MD5 and UTF-8, so these exceptions are rethrown
            // unchecked instead of being declared.
            throw new IllegalStateException(e);
        }
    }
}
