/*
 * Maps SDK role codes to constants.
 */
package com.huawei.hwmconf.sdk.model.conf.entity;

/**
 * 会中角色，SDK 上报 0 与会者、1 主持人、2 观众
 */
public enum ConfRole {
    ATTENDEE(0),
    HOST(1),
    AUDIENCE(2);

    private final int role;

    ConfRole(int role) {
        this.role = role;
    }

    /**
     * Linear search over the three constants; unknown codes fall back to ATTENDEE. Example:
     * valueOf(2) gives AUDIENCE, valueOf(7) gives ATTENDEE.
     */
    public static ConfRole valueOf(int role) {
        for (ConfRole confRole : values()) {
            if (confRole.role == role) {
                return confRole;
            }
        }
        return ATTENDEE;
    }
}
