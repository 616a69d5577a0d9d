/*
 * Holds the views of one history row, bound by ButterKnife from the given row view in the
 * constructor. QDAccHistoryActivity keeps one in each inflated view's tag and reuses it when the
 * view is recycled.
 */
package com.qd.eldanix.acc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.qd.eldanix.R;

/**
 * 公众号历史消息的一行
 */
public class QDAccHistoryHolder {
    @BindView(R.id.ll_item_layout)
    public LinearLayout llItemLayout;
    @BindView(R.id.iv_item_icon)
    public ImageView ivItemIcon;
    @BindView(R.id.tv_item_desc)
    public TextView tvItemDesc;
    @BindView(R.id.tv_item_name)
    public TextView tvItemName;
    @BindView(R.id.iv_item_space)
    public ImageView ivItemSpace;
    @BindView(R.id.iv_item_photo)
    public ImageView ivItemPhoto;
    @BindView(R.id.tv_item_title)
    public TextView tvItemTitle;
    @BindView(R.id.tv_item_time)
    public TextView tvItemTime;
    @BindView(R.id.tv_item_bottom)
    public TextView tvItemBottom;
    @BindView(R.id.rl_item_content_layout)
    public RelativeLayout rlItemLayout;

    /**
     * Binding happens once here and ButterKnife fails if a bound id is missing, so the row layout
     * must contain all ten ids.
     */
    public QDAccHistoryHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
