/*
 * Encrypts a password string into a Base64 ciphertext with a key derived inside the method.
 */
package com.eldanix.base.util.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 密码加密：AES-256/ECB/PKCS5Padding，密钥为 UTF-8 文本 "QDIMPWD" 的 SHA-256 字节，结果为 Base64
 */
public class QDAES256 {

    private static final String KEY_TEXT = "QDIMPWD";

    public static String encryptPwd(String pwd) {
        try {
            // A SHA-256 digest is 32 bytes, giving a 256-bit AES key; it is recomputed on every
            // call.
            byte[] key = MessageDigest.getInstance("SHA-256").digest(KEY_TEXT.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            // A null password is encrypted as the text "null"; PKCS5 padding rounds up to 16-byte
            // blocks, so a 5-byte password gives 16 bytes (24 Base64 characters) and a 16-byte one
            // gives 32 bytes (44 characters).
            byte[] out = cipher.doFinal(String.valueOf(pwd).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            // Algorithm or key failures are rethrown unchecked rather than returned as a value.
            throw new IllegalStateException(e);
        }
    }
}
