/*
 * Holds the views of one sign-record row, bound by ButterKnife from the ids in the row layout so
 * the adapter can fill them without repeated lookups.
 */
package com.qd.eldanix.sign.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.qd.eldanix.R;

/**
 * 签到记录的一行
 */
public class QDSignHolder {
    @BindView(R.id.iv_record_photo)
    public ImageView ivItemIcon;
    @BindView(R.id.tv_record_name)
    public TextView tvItemName;
    @BindView(R.id.tv_record_address)
    public TextView tvItemAddress;
    @BindView(R.id.tv_record_time)
    public TextView tvItemTime;
    @BindView(R.id.tv_record_note)
    public TextView tvItemNote;
    @BindView(R.id.tv_record_receivers)
    public TextView tvItemReveivers;
    @BindView(R.id.iv_record_img)
    public ImageView ivItemImg;

    /**
     * The view passed in must contain every bound id, because ButterKnife fails when a required
     * view is missing.
     */
    public QDSignHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
