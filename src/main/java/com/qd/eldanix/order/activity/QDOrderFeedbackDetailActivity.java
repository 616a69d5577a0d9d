/*
 * Shows one feedback message found by the msgId extra and closes when none matches. The subject is
 * split by QDOrderFeedbackListActivity.split into state and note, the same layout the list rows
 * read, and the attachment area is hidden.
 */
package com.qd.eldanix.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDMessageHelper;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDBaseActivity;
import com.qd.eldanix.util.QDDateUtil;

/**
 * 一条工单反馈
 */
public class QDOrderFeedbackDetailActivity extends QDBaseActivity {

    View viewTitle;
    ImageView ivIcon;
    TextView tvName;
    TextView tvState;
    TextView tvTime;
    TextView tvContent;
    TextView tvTag;
    LinearLayout llAttachLayout;
    String strTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_feedback_detail);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        QDMessage message = QDMessageHelper.getMessageById(getIntent().getStringExtra("msgId"));
        if (message == null) {
            finish();
            return;
        }
        String[] parts = QDOrderFeedbackListActivity.split(message.getSubject());
        tvName.setText(message.getSenderName());
        tvState.setText(parts[0]);
        // The create date is divided by 1000 before getMsgTime, the same scaling the list rows
        // use.
        tvTime.setText(QDDateUtil.getMsgTime(message.getCreateDate() / 1000));
        tvContent.setText(parts[1]);
        tvTag.setVisibility(View.GONE);
        llAttachLayout.setVisibility(View.GONE);
    }
}
