/*
 * Holds the icon, name and remove text of one selected member entry, filled by ButterKnife from
 * the item view on construction.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R2;

public class QDSelectedMemberHolder {

  @BindView(R2.id.iv_item_icon)
  public ImageView ivItemIcon;
  @BindView(R2.id.tv_item_name)
  public TextView tvItemName;
  @BindView(R2.id.tv_item_remove)
  public TextView tvItemRemove;

  public QDSelectedMemberHolder(View itemView) {
    ButterKnife.bind(this, itemView);
  }
}
