/*
 * Keeps a collect row's frame container and info text, bound by id through ButterKnife when the
 * holder is built from its row view.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R;

public class QDCollectHolder {

    @BindView(R.id.fl_collect_container)
    public FrameLayout itemContainer;
    @BindView(R.id.tv_collect_info)
    public TextView itemInfo;

    public QDCollectHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
