package com.huawei.hwmconf.presentation.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.conflogic.HwmSpeakerInfo;
import com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams;
import com.huawei.hwmconf.presentation.model.ParticipantModel;
import com.huawei.hwmconf.presentation.presenter.AudiencePresenter;
import com.huawei.hwmconf.presentation.view.AudienceView;
import com.huawei.hwmmobileconfui.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 网络研讨会的观众列表（从与会者列表进入）：每位观众一行，正在发言的标蓝；点一行由 AudiencePresenter
 * 弹出允许/禁止发言、静音和放下手
 */
public class AudienceActivity extends ConfBaseActivity implements AudienceView {
    private AudiencePresenter mPresenter;

    private LinearLayout mList;

    private List<ParticipantModel> mAudience = new ArrayList<>();

    private final Set<Integer> mSpeakers = new HashSet<>();

    @Override
    public int bindLayout() {
        return R.layout.hwmconf_activity_participant_layout;
    }

    @Override
    public void initView() {
        mList = findViewById(R.id.hwmconf_participant_list);
        findViewById(R.id.hwmconf_participant_toolbar).setVisibility(View.GONE);
    }

    @Override
    public void setPresenter() {
        mPresenter = new AudiencePresenter(this);
        mPresenter.onCreate(null);
    }

    @Override
    public void initNavigation() {
        initNavigationBar(getString(R.string.hwmconf_webinar_audience, 0), null);
    }

    @Override
    public void initData() {
        mPresenter.onCreateView();
    }

    @Override
    public void destroy() {
        mPresenter.onDestroy();
    }

    @Override
    public void showBaseTitleDialog(String title, String content, String buttonTxt,
        ButtonParams.OnDialogButtonClick onClick) {
        showBaseTitleDialog(title, content, getString(R.string.hwmconf_dialog_cancle_btn_str),
            (dialog, button, index) -> dialog.dismiss(), buttonTxt, onClick);
    }

    @Override
    public void updateAudienceList(List<ParticipantModel> audienceList) {
        runOnUiThread(() -> {
            mAudience = audienceList;
            showAudience();
        });
    }

    @Override
    public void updateAudienceSpeaker(List<HwmSpeakerInfo> speakerInfoList) {
        runOnUiThread(() -> {
            mSpeakers.clear();
            for (HwmSpeakerInfo speaker : speakerInfoList) {
                mSpeakers.add(speaker.getUserId());
            }
            showAudience();
        });
    }

    private void showAudience() {
        getNavigationBar().setTitle(getString(R.string.hwmconf_webinar_audience, mAudience.size()));
        mList.removeAllViews();
        for (ParticipantModel audience : mAudience) {
            TextView row = new TextView(this);
            StringBuilder text = new StringBuilder(audience.getDisplayName());
            if (audience.isAllowSpeak()) {
                text.append(' ').append(getString(R.string.hwmconf_webinar_allow_speak));
            }
            if (audience.isHandup()) {
                text.append(' ').append(getString(R.string.hwmconf_handup));
            }
            row.setText(text);
            row.setTextColor(mSpeakers.contains(audience.getUserId()) ? Color.rgb(0x0d, 0x94, 0xff) : Color.BLACK);
            row.setPadding(36, 30, 36, 30);
            row.setOnClickListener(v -> mPresenter.onAudienceItemClick(audience));
            mList.addView(row);
        }
    }
}
