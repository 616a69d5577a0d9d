/*
 * Lets the user pick the chat text size from three rows: small, normal and large. The arrow on a
 * row marks the size stored in QDSDKConfig, which QDChatAdapter applies to message text on each
 * bind. Each click stores the new size and moves the arrow.
 */
package com.qd.eldanix.activity;

import android.os.Bundle;
import android.view.View;
import butterknife.ButterKnife;
import com.eldanix.base.config.QDSDKConfig;
import com.qd.eldanix.R;
import com.qd.eldanix.holder.QDBaseInfoHolder;

/**
 * 聊天字号
 */
public class QDSetMsgTextSizeActivity extends QDBaseActivity {

    View viewTitle;
    View viewSmall;
    View viewNormal;
    View viewLarge;
    String strTitle;
    String strSmall;
    String strNormal;
    String strLarge;

    private QDBaseInfoHolder small;
    private QDBaseInfoHolder normal;
    private QDBaseInfoHolder large;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_msg_text_size);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        small = row(viewSmall, strSmall);
        normal = row(viewNormal, strNormal);
        large = row(viewLarge, strLarge);
        // If the stored size matches none of the three constants, no row is marked.
        showChecked(QDSDKConfig.getInstance().getMsgTextSize());
    }

    private QDBaseInfoHolder row(View view, String name) {
        QDBaseInfoHolder holder = new QDBaseInfoHolder(view);
        holder.tvItemName.setText(name);
        holder.ivItemIcon.setVisibility(View.GONE);
        return holder;
    }

    private void showChecked(int size) {
        small.ivItemArrow.setVisibility(size == QDSDKConfig.SIZE_SMALL ? View.VISIBLE : View.INVISIBLE);
        normal.ivItemArrow.setVisibility(size == QDSDKConfig.SIZE_NORMAL ? View.VISIBLE : View.INVISIBLE);
        large.ivItemArrow.setVisibility(size == QDSDKConfig.SIZE_LARGE ? View.VISIBLE : View.INVISIBLE);
    }

    void onClick(View v) {
        // Any click that isn't the small or large row selects the normal size.
        int size = v.getId() == R.id.view_ts_small ? QDSDKConfig.SIZE_SMALL : v.getId() == R.id.view_ts_large ? QDSDKConfig.SIZE_LARGE : QDSDKConfig.SIZE_NORMAL;
        QDSDKConfig.getInstance().setConfigMsgTextSize(size);
        showChecked(size);
    }
}
