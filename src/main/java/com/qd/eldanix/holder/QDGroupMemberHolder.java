/*
 * Keeps the icon and name views of a group member row; the constructor asks ButterKnife to find
 * both by id in the given view.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R;

public class QDGroupMemberHolder {

    @BindView(R.id.iv_item_icon)
    public ImageView itemIcon;
    @BindView(R.id.tv_item_name)
    public TextView itemName;

    public QDGroupMemberHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
