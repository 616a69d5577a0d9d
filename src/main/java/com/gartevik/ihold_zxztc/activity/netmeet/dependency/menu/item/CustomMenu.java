/*
 * Supplies a conference toolbar entry through IConfMenu: a fixed menu id and an icon drawable. One
 * string resource serves as its label and as both its checked and unchecked texts, so the text
 * does not change with state.
 */
package com.gartevik.ihold_zxztc.activity.netmeet.dependency.menu.item;

import com.gartevik.ihold_zxztc.R;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;

/**
 * 会议工具栏上的自定义按钮：点击时向全体与会者发送自定义消息
 */
public class CustomMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.custom_menu;
    }

    @Override
    public int getImage() {
        return R.drawable.shape_red_bg;
    }

    @Override
    public int getTextRes() {
        return R.string.custom_menu;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.custom_menu;
    }

    @Override
    public int getCheckedText() {
        return R.string.custom_menu;
    }
}
