/*
 * Treats a null list and a list with no elements alike as empty.
 */
package com.huawei.hwrouter.audiorouter;

import java.util.List;

public class CustomUtil {

    private CustomUtil() {
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
