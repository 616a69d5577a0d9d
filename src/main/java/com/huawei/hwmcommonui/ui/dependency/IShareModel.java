/*
 * One share-popup entry: its item ID, icon and name resources, and the action run with a Context
 * when the entry is chosen.
 */
package com.huawei.hwmcommonui.ui.dependency;

import android.content.Context;

/**
 * 分享弹窗中的一项：id、图标、名称和点击后的分享动作
 */
public interface IShareModel {
    int getPopupWinItemId();

    int getPopupWinIconRes();

    int getPopupWinItemNameRes();

    void handleShareAction(Context context);
}
