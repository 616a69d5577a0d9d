package com.gartevik.ihold_zxztc.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.eldanix.base.QDClient;
import com.huawei.hwmconf.sdk.HWMConf;

/**
 * 启动页：初始化各 SDK 后进入首页
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HWMConf.getInstance().init(getApplication());
        QDClient.getInstance().init(getApplicationContext());
        com.gartevik.ihold_zxztc.ApiManager.init(this);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
