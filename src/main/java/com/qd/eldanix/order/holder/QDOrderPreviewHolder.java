/*
 * Holds the icon, name, info and divider-line views of one order preview row, bound by ButterKnife
 * from their ids.
 */
package com.qd.eldanix.order.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R;

public class QDOrderPreviewHolder {

    @BindView(R.id.iv_item_icon)
    public ImageView ivItemIcon;
    @BindView(R.id.tv_item_name)
    public TextView tvItemName;
    @BindView(R.id.tv_item_info)
    public TextView tvItemInfo;
    @BindView(R.id.iv_item_line)
    public ImageView ivItemLine;

    /**
     * Throws if the layout lacks any of the four ids.
     */
    public QDOrderPreviewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
