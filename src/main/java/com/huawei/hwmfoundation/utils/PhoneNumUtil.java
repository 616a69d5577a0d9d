/*
 * Whole-string digit check, so a plus sign, spaces or null all fail.
 */
package com.huawei.hwmfoundation.utils;

/**
 * 手机号格式：6 到 15 位数字
 */
public class PhoneNumUtil {

    private PhoneNumUtil() {
    }

    public static boolean checkFormat(String phoneNumber) {
        return phoneNumber != null && phoneNumber.matches("[0-9]{6,15}");
    }
}
