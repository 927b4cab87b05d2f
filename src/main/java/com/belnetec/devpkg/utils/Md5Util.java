/*
 * Hashes text with MD5 over its UTF-8 bytes and returns lowercase hex.
 */
package com.belnetec.devpkg.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5
 */
public class Md5Util {

    /**
     * @return 32 位小写十六进制
     */
    public static String MD51(String text) {
        try {
            // A null text is hashed as the string "null".
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // %02x prints a byte as two unsigned hex digits, e.g. -1 as "ff" and 10 as "0a".
                // This gives 32 characters for 16 bytes.
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
