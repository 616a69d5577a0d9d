/*
 * Holds the text and image views of one menu item, looked up by the ids text and image when
 * constructed.
 */
package com.qd.eldanix.acc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R;

public class QDAccMenuHolder {


    @BindView(R.id.text)
    public TextView textView;

    @BindView(R.id.image)
    public ImageView imageView;

    public QDAccMenuHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
