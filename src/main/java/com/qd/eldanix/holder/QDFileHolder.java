/*
 * Keeps the icon, name, size and time views of a file row; the constructor has ButterKnife find
 * each one by id in the given view.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R;

public class QDFileHolder {

    @BindView(R.id.iv_file_icon)
    public ImageView ivFileIcon;
    @BindView(R.id.tv_file_name)
    public TextView tvFileName;
    @BindView(R.id.tv_file_size)
    public TextView tvFileSize;
    @BindView(R.id.tv_file_time)
    public TextView tvFileTime;

    public QDFileHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
