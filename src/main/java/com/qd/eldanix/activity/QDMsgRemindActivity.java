/*
 * Shows two switch rows, one for new-message sound and one for vibration. Each row starts from the
 * current QDSDKConfig value and writes the new state back to it on every tap.
 */
package com.qd.eldanix.activity;

import android.os.Bundle;
import android.view.View;
import butterknife.ButterKnife;
import com.eldanix.base.config.QDSDKConfig;
import com.qd.eldanix.R;
import com.qd.eldanix.holder.QDBaseInfoHolder;

/**
 * 新消息提醒：声音、振动
 */
public class QDMsgRemindActivity extends QDBaseActivity {

    View viewTitle;
    View viewSound;
    View viewVibrate;
    String strTitle;
    String strSound;
    String strVibrate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_remind);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        initSwitch(viewSound, strSound, QDSDKConfig.getInstance().isHaveSound(), true);
        initSwitch(viewVibrate, strVibrate, QDSDKConfig.getInstance().isHaveVibrate(), false);
    }

    /**
     * The arrow ImageView acts as the switch: its selected state holds on or off, and its image is
     * swapped to match. isSound picks whether a tap updates the sound setting or the vibrate
     * setting. Each tap reads v.isSelected() and flips it, so the stored state, the drawable and
     * the config stay in step without an extra field.
     */
    private void initSwitch(View view, String name, boolean on, final boolean isSound) {
        final QDBaseInfoHolder holder = new QDBaseInfoHolder(view);
        holder.tvItemName.setText(name);
        holder.ivItemIcon.setVisibility(View.GONE);
        holder.ivItemArrow.setImageResource(on ? R.mipmap.im_switcher_open : R.mipmap.im_switcher_close);
        holder.ivItemArrow.setSelected(on);
        holder.ivItemArrow.setOnClickListener(v -> {
            boolean now = !v.isSelected();
            v.setSelected(now);
            holder.ivItemArrow.setImageResource(now ? R.mipmap.im_switcher_open : R.mipmap.im_switcher_close);
            if (isSound) {
                QDSDKConfig.getInstance().setConfigSound(now);
            } else {
                QDSDKConfig.getInstance().setConfigVibrate(now);
            }
        });
    }
}
