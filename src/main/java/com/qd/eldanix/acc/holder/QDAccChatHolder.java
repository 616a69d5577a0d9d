/*
 * Holds the time text and container layout of one chat row, found in the row view when
 * constructed.
 */
package com.qd.eldanix.acc.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R;

public class QDAccChatHolder {


    @BindView(R.id.tv_acc_msg_time)
    public TextView tvMsgTime;

    @BindView(R.id.ll_acc_container)
    public LinearLayout llContainerLayout;

    /**
     * Binding fails with an exception if view lacks either id.
     */
    public QDAccChatHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
