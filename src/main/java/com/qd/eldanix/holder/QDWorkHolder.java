/*
 * Holds the icon and name views of one work item, filled by ButterKnife from the item view when
 * the holder is constructed.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R2;

public class QDWorkHolder {

  @BindView(R2.id.iv_work_icon)
  public ImageView itemIcon;
  @BindView(R2.id.tv_work_name)
  public TextView itemName;

  public QDWorkHolder(View itemView) {
    ButterKnife.bind(this, itemView);
  }
}
