/*
 * Keeps the icon, name and right-hand icon views of one bucket row; the constructor fills them by
 * id through ButterKnife, so the view must contain all three ids.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R;

public class QDBucketHolder {

    @BindView(R.id.bucket_icon)
    public ImageView icon;
    @BindView(R.id.bucket_name)
    public TextView name;
    @BindView(R.id.bucket_right_icon)
    public ImageView rightIcon;

    public QDBucketHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
