/*
 * Shows one work order found by the orderId extra and marks it read as soon as it loads; an
 * unknown id closes the screen. The feedback count is recomputed on every resume from
 * QDOrderFeedbackListActivity.loadFeedback. Taps lead to the feedback list or to the read-status
 * screen, both with the same orderId.
 */
package com.qd.eldanix.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.eldanix.base.databases.QDOrderHelper;
import com.eldanix.base.model.QDOrder;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDBaseActivity;
import com.qd.eldanix.util.QDDateUtil;

/**
 * 工单详情：进入时标为已读
 */
public class QDOrderDetailActivity extends QDBaseActivity {

    View viewTitle;
    TextView tvTitle;
    TextView tvSenderInfo;
    TextView tvDate;
    TextView tvCount;
    TextView tvContent;
    TextView tvFileTag;
    LinearLayout llAttachLayout;
    Button btnPreview;
    String strTitle;

    private QDOrder order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        order = QDOrderHelper.getOrderById(getIntent().getStringExtra("orderId"));
        if (order == null) {
            finish();
            return;
        }
        // Marked read before the fields are filled, so the list screen sees the change on its next
        // load.
        QDOrderHelper.setOrderRead(order.getOrderId());
        tvTitle.setText(order.getTitle());
        tvSenderInfo.setText(order.getUserName());
        // createTime is scaled by 1000 before formatting; the L suffix keeps the product in long
        // arithmetic, so large values do not overflow int.
        tvDate.setText(QDDateUtil.longToString(order.getCreateTime() * 1000L, "yyyy-MM-dd HH:mm"));
        tvContent.setText(order.getContent());
        // 工单消息不带附件
        tvFileTag.setVisibility(View.GONE);
        llAttachLayout.setVisibility(View.GONE);
        btnPreview.setText(R.string.im_text_order_preview_detail);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // order is null only when onCreate finished early; the count is refreshed here so feedback
        // sent from the list is counted on return.
        if (order != null) {
            tvCount.setText(getString(R.string.order_feedback_count, QDOrderFeedbackListActivity.loadFeedback(order).size()));
        }
    }

    void onClick(View v) {
        // Only the count text opens the feedback list; every other click goes to the read-status
        // screen.
        Class<?> target = v.getId() == R.id.tv_od_count ? QDOrderFeedbackListActivity.class : QDOrderPreviewDetailActivity.class;
        startActivity(new Intent(context, target).putExtra("orderId", order.getOrderId()));
    }
}
