/*
 * A RecyclerView.ViewHolder for a contact navigation item whose icon and name views ButterKnife
 * binds from the item view.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R;

public class QDContactNavigationHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.iv_item_navigation_icon)
    public ImageView ivNavigationIcon;
    @BindView(R.id.tv_item_navigation_name)
    public TextView tvNavigationName;

    public QDContactNavigationHolder(View itemView) {
        // The superclass must receive itemView first; binding then fills both fields from that
        // same view.
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
