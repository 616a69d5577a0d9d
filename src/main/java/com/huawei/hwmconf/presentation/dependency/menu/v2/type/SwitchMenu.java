package com.huawei.hwmconf.presentation.dependency.menu.v2.type;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;

/**
 * 设置页的开关项
 */
public class SwitchMenu implements IConfMenu {
    private final int id;

    private final int textRes;

    private final boolean isChecked;

    public SwitchMenu(int id, int textRes, boolean isChecked) {
        this.id = id;
        this.textRes = textRes;
        this.isChecked = isChecked;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getTextRes() {
        return textRes;
    }

    @Override
    public int getUnCheckedText() {
        return textRes;
    }

    @Override
    public int getCheckedText() {
        return textRes;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
