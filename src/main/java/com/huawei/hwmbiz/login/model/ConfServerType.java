/*
 * Maps the integer server type reported by the SDK to a constant by a linear search over values().
 */
package com.huawei.hwmbiz.login.model;

/**
 * 会议服务器类型，SDK 上报 0 为 MCU、1 为 RTC
 */
public enum ConfServerType {
    CONF_SERVER_MCU(0),
    CONF_SERVER_RTC(1),
    CONF_SERVER_UNKNOWN(-1);

    private final int value;

    ConfServerType(int value) {
        this.value = value;
    }

    /**
     * Any unmatched value, e.g. 2, returns CONF_SERVER_UNKNOWN; passing -1 gives the same constant
     * through the search.
     */
    public static ConfServerType valueOf(int value) {
        for (ConfServerType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return CONF_SERVER_UNKNOWN;
    }
}
