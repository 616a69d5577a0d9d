/*
 * Holds the tag text, icon, name text and line image of one list item, looked up from the item
 * view when constructed.
 */
package com.qd.eldanix.acc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R;

public class QDAccHolder {


    @BindView(R.id.tv_item_tag)
    public TextView tvItemTag;

    @BindView(R.id.iv_item_icon)
    public ImageView ivItemIcon;

    @BindView(R.id.tv_item_name)
    public TextView tvItem_name;

    @BindView(R.id.iv_item_line)
    public ImageView ivItemLine;

    /**
     * Binding fails with an exception if view lacks any of the four ids.
     */
    public QDAccHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
