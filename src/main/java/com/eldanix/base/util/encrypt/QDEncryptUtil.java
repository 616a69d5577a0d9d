/*
 * Keeps the message secret and encryption type in a lazily created singleton; init stores them and
 * exit or reset clears them back to null and 0.
 */
package com.eldanix.base.util.encrypt;

/**
 * 登录应答给出的消息密钥（msgsecret）与加密方式（msgencrypt），登出时清除
 */
public class QDEncryptUtil {

    private static QDEncryptUtil instance;

    private String msgSecret;
    private int encryptType;

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized QDEncryptUtil getInstance() {
        if (instance == null) {
            instance = new QDEncryptUtil();
        }
        return instance;
    }

    public void init(String msgSecret, int encryptType) {
        this.msgSecret = msgSecret;
        this.encryptType = encryptType;
    }

    public void exit() {
        msgSecret = null;
        encryptType = 0;
    }

    public void reset() {
        // Same effect as exit.
        exit();
    }
}
