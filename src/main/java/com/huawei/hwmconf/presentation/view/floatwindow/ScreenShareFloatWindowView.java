/*
 * Red float window showing the stop-share text; a tap, as detected by the base class, asks the
 * SDK's screen-share API to stop sharing.
 */
package com.huawei.hwmconf.presentation.view.floatwindow;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.huawei.hwmconf.sdk.HWMConf;

/**
 * 共享屏幕时的小窗：轻点停止共享
 */
public class ScreenShareFloatWindowView extends BaseFloatWindowView {
    public ScreenShareFloatWindowView(Context context) {
        super(context);
        // Replaces the blue background that the base constructor set.
        setBackgroundColor(Color.rgb(0xe8, 0x4a, 0x3c));
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setText(com.huawei.cloudlink.permission.R.string.hwmconf_toolbar_btn_stop_share_str);
        addView(textView);
    }

    @Override
    void onClick() {
        // Needs HWMConf.init to have run first, since getConfSdkApi returns null before that.
        HWMConf.getInstance().getConfSdkApi().getScreenShareApi().stopShareScreen();
    }
}
