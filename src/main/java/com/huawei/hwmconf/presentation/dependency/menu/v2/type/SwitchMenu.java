/*
 * Adds an on/off value to a text-only settings entry; it is fixed at construction, so a changed
 * state needs a new instance.
 */
package com.huawei.hwmconf.presentation.dependency.menu.v2.type;

/**
 * 设置页的开关项
 */
public class SwitchMenu extends TextMenu {
    private final boolean isChecked;

    public SwitchMenu(int id, int textRes, boolean isChecked) {
        super(id, textRes);
        this.isChecked = isChecked;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
