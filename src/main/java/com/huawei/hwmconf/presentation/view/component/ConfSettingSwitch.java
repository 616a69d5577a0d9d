/*
 * An Android Switch that also holds a string resource id for the setting it stands for. textRes is
 * only stored and returned here, and it stays 0 until setTextRes is called.
 */
package com.huawei.hwmconf.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * 会议设置页的开关，记住它代表的设置项文字
 */
public class ConfSettingSwitch extends Switch {
    private int textRes;

    public ConfSettingSwitch(Context context) {
        super(context);
    }

    public ConfSettingSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTextRes() {
        return textRes;
    }

    public void setTextRes(int textRes) {
        this.textRes = textRes;
    }
}
