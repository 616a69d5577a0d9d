/*
 * Holds the views of one transfer-list row, bound once by ButterKnife when the row view is first
 * inflated. The adapter keeps this holder in the view's tag and reuses it on every redraw instead
 * of looking up the views again.
 */
package com.qd.eldanix.cloud.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.qd.eldanix.R;

/**
 * 传输列表的一行
 */
public class QDCloudTranFileHolder {
    @BindView(R.id.ll_item_title_layout)
    public LinearLayout itemTitleLayout;
    @BindView(R.id.tv_item_title)
    public TextView tvItemTitle;
    @BindView(R.id.tv_item_right)
    public TextView tvItemRight;
    @BindView(R.id.iv_item_icon)
    public ImageView ivItemIcon;
    @BindView(R.id.tv_item_name)
    public TextView tvItemName;
    @BindView(R.id.tv_item_info)
    public TextView tvItemInfo;
    @BindView(R.id.pb_item_progress)
    public ProgressBar pbItemBar;

    public QDCloudTranFileHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
