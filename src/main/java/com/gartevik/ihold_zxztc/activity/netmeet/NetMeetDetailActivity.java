package com.gartevik.ihold_zxztc.activity.netmeet;

import android.widget.TextView;

import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;

/**
 * 网络会议详情：extras strId（会议 id）
 */
public class NetMeetDetailActivity extends BaseActivity {
    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_contact_detail);
    }

    @Override
    public void initData() {
        super.initData();
        setHeadTitle("会议详情");
        ((TextView) findViewById(R.id.tv_name)).setText("会议号：" + getIntent().getStringExtra("strId"));
        findViewById(R.id.tv_chat).setVisibility(android.view.View.GONE);
    }
}
