/*
 * Shows a collected item from the Intent extras: the sender name, the content as a TextView added
 * to the container, and an info line made of a prefix plus the creation date.
 */
package com.qd.eldanix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.qd.eldanix.R;

/**
 * 收藏详情
 */
public class QDCollectDetailActivity extends QDBaseActivity {

    View viewTitle;
    ImageView ivIcon;
    TextView tvName;
    FrameLayout flContainer;
    TextView tvInfo;
    String strDetail;
    String strAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_detail);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(strDetail);
        tvName.setText(getIntent().getStringExtra("senderName"));
        TextView content = new TextView(context);
        content.setText(getIntent().getStringExtra("content"));
        flContainer.addView(content);
        // The date is read untyped, so any stored type prints through String.valueOf; with no
        // extras or no date only the prefix shows.
        Object date = getIntent().getExtras() == null ? null : getIntent().getExtras().get("createDate");
        tvInfo.setText(strAt + (date == null ? "" : String.valueOf(date)));
    }
}
