/*
 * Holds the four text views of one sign report row; the constructor calls ButterKnife.bind, which
 * fills the annotated public fields from the given view.
 */
package com.qd.eldanix.sign.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Description 签到列表每一行
 */
public class QDSignReportHolder {
   @BindView(3671)
    public TextView tvName;

    @BindView(3673)
    public TextView tvTime;

    @BindView(3668)
    public TextView tvAddress;

    @BindView(3670)
    public TextView tvMsgTime;

    public QDSignReportHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
