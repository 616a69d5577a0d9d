/*
 * Holds the title, info, content and unread-marker views of one order row, which the order adapter
 * fills.
 */
package com.qd.eldanix.order.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R;

public class QDOrderHolder {

    @BindView(R.id.tv_item_title)
    public TextView itemTitle;
    @BindView(R.id.tv_item_info)
    public TextView itemInfo;
    @BindView(R.id.tv_item_content)
    public TextView itemContent;
    @BindView(R.id.tv_item_unread)
    public TextView itemUnread;

    /**
     * Throws if the row layout lacks any of the four ids.
     */
    public QDOrderHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
