/*
 * Decodes a Base64 string into a Bitmap, returning null for null, empty or undecodable input.
 */
package com.huawei.hwmfoundation.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Base64 文本转图片；无法解码时返回 null
 */
public class BitmapUtil {

    private BitmapUtil() {
    }

    public static Bitmap stringToBitmap(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
