/*
 * Holds the views of one file list row, including a date header layout and name, time, size and
 * tag texts; the constructor binds them through ButterKnife.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class QDSelfFileHolder {
  public LinearLayout itemTimeLayout;
  public TextView itemDate;
  public ImageView itemIcon;
  public TextView itemName;
  public TextView itemTime;
  public TextView itemSize;
  public TextView itemTag;

  public QDSelfFileHolder(View itemView) {
    ButterKnife.bind(this, itemView);
  }
}
