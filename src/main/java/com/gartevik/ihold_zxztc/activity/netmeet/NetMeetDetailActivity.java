/*
 * Meeting detail screen reusing the contact detail layout: it shows the strId extra as the meeting
 * number. The chat button becomes a join button that starts the conference SDK's password join
 * with that id.
 */
package com.gartevik.ihold_zxztc.activity.netmeet;

import android.widget.TextView;

import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.huawei.cloudlink.openapi.api.impl.PasswordJoinConfAction;
import com.huawei.cloudlink.openapi.api.param.PasswordJoinConfParam;
import com.huawei.hwmconf.presentation.interactor.JoinConfInteractorImpl;
import com.huawei.hwmfoundation.callback.HwmCancelableCallBack;

/**
 * 网络会议详情：extras strId（会议 id），点“加入会议”按会议 id 入会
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
        String strId = getIntent().getStringExtra("strId");
        ((TextView) findViewById(R.id.tv_name)).setText("会议号：" + strId);
        TextView tvJoin = findViewById(R.id.tv_chat);
        tvJoin.setText("加入会议");
        // Each click builds a new join action and runs it. Only failures are reported, as a toast
        // with the SDK's description; success and cancel do nothing here.
        tvJoin.setOnClickListener(v -> new PasswordJoinConfAction(new PasswordJoinConfParam().setConfId(strId),
            new JoinConfInteractorImpl(), new HwmCancelableCallBack<Void>() {
                @Override
                public void onSuccess(Void result) {
                }

                @Override
                public void onFailed(int retCode, String desc) {
                    showToast(desc);
                }

                @Override
                public void onCancel() {
                }
            }).actionPerformed());
    }
}
