/*
 * Initialises, in order, the conference SDK, its in-meeting observers, the IM client and
 * ApiManager. It then opens MainActivity and finishes, so the back key cannot return here.
 */
package com.gartevik.ihold_zxztc.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.eldanix.base.QDClient;
import com.gartevik.ihold_zxztc.ApiManager;
import com.huawei.hwmconf.presentation.presenter.ConfObserver;
import com.huawei.hwmconf.presentation.presenter.DeviceObserver;
import com.huawei.hwmconf.sdk.HWMConf;

/**
 * 启动页：初始化各 SDK 后进入首页
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HWMConf.getInstance().init(getApplication());
        // 会中界面的会议/设备观察者：来会、入会、离会的提示与状态
        ConfObserver.getInstance();
        DeviceObserver.getInstance();
        QDClient.getInstance().init(getApplicationContext());
        ApiManager.init(this);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
