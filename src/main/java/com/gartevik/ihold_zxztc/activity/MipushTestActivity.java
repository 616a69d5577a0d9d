/*
 * Push notification click target on the Umeng base class: onCreate opens SplashActivity then
 * finishes, and onMessage only calls the base handler.
 */
package com.gartevik.ihold_zxztc.activity;

import android.content.Intent;
import android.os.Bundle;

import com.umeng.message.UmengNotifyClickActivity;

/**
 * 推送通知点击后的中转页：打开启动页后关闭自身
 */
public class MipushTestActivity extends UmengNotifyClickActivity {


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startActivity(new Intent(this,SplashActivity.class));
        this.finish();
    }
    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
    }

}
