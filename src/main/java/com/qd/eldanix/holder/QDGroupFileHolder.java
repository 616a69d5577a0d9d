/*
 * Keeps the six views of a group file row (icon, name, sender, size, time and separator line),
 * which ButterKnife fills by id when the holder is constructed from the row view; each id must
 * exist in that view.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R;

public class QDGroupFileHolder {

    @BindView(R.id.iv_item_icon)
    public ImageView ivItemIcon;
    @BindView(R.id.tv_item_name)
    public TextView tvItemName;
    @BindView(R.id.tv_item_sender)
    public TextView tvItemSender;
    @BindView(R.id.tv_item_size)
    public TextView tvItemSize;
    @BindView(R.id.tv_item_time)
    public TextView tvItemTime;
    @BindView(R.id.iv_item_line)
    public ImageView ivItemLine;

    public QDGroupFileHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
