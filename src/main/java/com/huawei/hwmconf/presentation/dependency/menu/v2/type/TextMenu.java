/*
 * Base for settings entries that show only text: id and one text resource are fixed in the
 * constructor, and subclasses add their own data.
 */
package com.huawei.hwmconf.presentation.dependency.menu.v2.type;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;

/**
 * 设置页中只有文字的菜单项：选中与否文字不变，没有图标
 */
public abstract class TextMenu implements IConfMenu {
    private final int id;

    private final int textRes;

    protected TextMenu(int id, int textRes) {
        this.id = id;
        this.textRes = textRes;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getImage() {
        // Zero is returned in place of an icon resource for every subclass.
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
}
