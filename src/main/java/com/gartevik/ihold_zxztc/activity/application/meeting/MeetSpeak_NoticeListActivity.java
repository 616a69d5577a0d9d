/*
 * Reuses the contact-detail layout as a notice page. The name field shows a fixed notice, and the
 * chat button, relabelled, opens MeetSpeak_AddActivity to write a speech.
 */
package com.gartevik.ihold_zxztc.activity.application.meeting;

import android.view.View;

import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;

/**
 * 大会发言：发言须知，可由此去写发言
 */
public class MeetSpeak_NoticeListActivity extends BaseActivity {
    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_contact_detail);
    }

    @Override
    public void initData() {
        super.initData();
        setHeadTitle("大会发言");
        ((android.widget.TextView) findViewById(R.id.tv_name)).setText("发言须知：请在会议开始前提交发言稿。");
        // tv_chat is cast to TextView for its label, so the layout must keep that view a TextView.
        View add = findViewById(R.id.tv_chat);
        ((android.widget.TextView) add).setText("写发言");
        add.setOnClickListener(v -> showActivity(activity, MeetSpeak_AddActivity.class));
    }
}
