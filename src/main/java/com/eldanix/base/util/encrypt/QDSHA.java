/*
 * Hashes text with SHA-256 and returns the digest as hex.
 */
package com.eldanix.base.util.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class QDSHA {

    /**
     * SHA-256 的小写十六进制串
     */
    public static String SHA256(String str) {
        try {
            // A null argument is hashed as the text "null".
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(String.valueOf(str).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff treats each byte as 0 to 255, so a byte of -1 prints as "ff";
                // 32 bytes give 64 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
