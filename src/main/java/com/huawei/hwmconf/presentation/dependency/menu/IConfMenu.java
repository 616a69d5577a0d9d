/*
 * Common shape of each in-meeting menu entry; builders return lists of it and click callbacks
 * receive it.
 */
package com.huawei.hwmconf.presentation.dependency.menu;

/**
 * 会中菜单项：视图 id、图标和文字资源（选中、未选中各一份）
 */
public interface IConfMenu {
    int getId();

    int getImage();

    int getTextRes();

    int getUnCheckedText();

    int getCheckedText();
}
