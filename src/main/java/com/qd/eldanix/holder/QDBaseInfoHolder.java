/*
 * Holds the five views of one info row, found in the row view the constructor receives;
 * ButterKnife fills the annotated fields through the matching _ViewBinding class.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R;

public class QDBaseInfoHolder {

    @BindView(R.id.iv_item_icon)
    public ImageView ivItemIcon;
    @BindView(R.id.tv_item_name)
    public TextView tvItemName;
    @BindView(R.id.tv_item_info)
    public TextView tvItemInfo;
    @BindView(R.id.iv_item_arrow)
    public ImageView ivItemArrow;
    @BindView(R.id.iv_item_line)
    public ImageView ivItemLine;

    public QDBaseInfoHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
