/*
 * Unit detail screen that reuses the contact detail layout, shows the strUnitName extra as both
 * title and name, and hides the chat button.
 */
package com.gartevik.ihold_zxztc.activity.hot;

import android.widget.TextView;

import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;

/**
 * 单位详情：extras strRootUnitId、strState、strPhotoUrl、strUnitName、strBgUrl
 */
public class UnitDetailActivty extends BaseActivity {
    @Override
    public void setRootView() {
        // Set here because BaseActivity reads it right after setRootView returns.
        isShowBackBtn = true;
        setContentView(R.layout.activity_contact_detail);
    }

    @Override
    public void initData() {
        super.initData();
        String name = getIntent().getStringExtra("strUnitName");
        setHeadTitle(name);
        ((TextView) findViewById(R.id.tv_name)).setText(name);
        findViewById(R.id.tv_chat).setVisibility(android.view.View.GONE);
    }
}
