/*
 * Each constant carries its rotation index explicitly, and the indices equal the ordinals.
 */
package com.huawei.hwmconf.sdk.model.conf.entity;

/**
 * 画面旋转方向，序号与 Surface.ROTATION_* 相同
 */
public enum DisplayRotation {
    ROTATION_0(0),
    ROTATION_90(1),
    ROTATION_180(2),
    ROTATION_270(3);

    private final int index;

    DisplayRotation(int index) {
        this.index = index;
    }

    /**
     * Returns 0 to 3, not the angle in the name; ROTATION_90 gives 1.
     */
    public int getIndex() {
        return index;
    }
}
