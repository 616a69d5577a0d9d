/*
 * Holds the icon, name, state, time and content views of one feedback row, filled by ButterKnife
 * from the annotated ids.
 */
package com.qd.eldanix.order.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R;

public class QDFeedbackHolder {

    @BindView(R.id.iv_item_icon)
    public ImageView ivItemIcon;
    @BindView(R.id.tv_item_name)
    public TextView tvItemName;
    @BindView(R.id.tv_item_state)
    public TextView tvItemState;
    @BindView(R.id.tv_item_time)
    public TextView tvItemTime;
    @BindView(R.id.tv_item_content)
    public TextView tvItemContent;

    /**
     * Binding throws if the row layout lacks any of the five ids or a view has the wrong type.
     */
    public QDFeedbackHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
