/*
 * Receives the tapped PopWindowItem and its index in the builder's item list.
 */
package com.huawei.hwmcommonui.ui.popup.popupwindows;

public interface PopupWindowItemCallBack {
    void onItemClick(PopWindowItem item, int position);
}
