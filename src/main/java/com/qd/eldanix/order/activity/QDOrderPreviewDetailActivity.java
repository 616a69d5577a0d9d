/*
 * Shows a read-status screen for an order, with unread and read tabs over one list. The list
 * adapter is empty and never filled, so switching tabs only changes which label is colored and
 * which marker image shows. The unread tab is selected at start.
 */
package com.qd.eldanix.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDBaseActivity;

/**
 * 工单阅读情况：未读 / 已读两页
 */
public class QDOrderPreviewDetailActivity extends QDBaseActivity {

    View viewTitle;
    TextView tvUnread;
    ImageView ivUnread;
    TextView tvRead;
    ImageView ivRead;
    ListView lvList;
    int colorUnSelected;
    int colorSelected;
    String strTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_preview_detail);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strTitle);
        tvUnread.setText(R.string.order_unread);
        tvRead.setText(R.string.order_read);
        // 工单的阅读回执没有数据来源，两个列表都是空的
        lvList.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1));
        select(true);
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden marker's space, so the tabs do not shift when
     * switching.
     */
    private void select(boolean unread) {
        tvUnread.setTextColor(unread ? colorSelected : colorUnSelected);
        tvRead.setTextColor(unread ? colorUnSelected : colorSelected);
        ivUnread.setVisibility(unread ? View.VISIBLE : View.INVISIBLE);
        ivRead.setVisibility(unread ? View.INVISIBLE : View.VISIBLE);
    }

    void onClick(View v) {
        // Any click other than the unread layout selects the read tab.
        select(v.getId() == R.id.rl_pd_unread_layout);
    }
}
