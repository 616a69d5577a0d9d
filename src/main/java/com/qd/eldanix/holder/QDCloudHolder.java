/*
 * Holds the views of one list row with an icon, text fields and a progress bar, so an adapter can
 * refill a reused row; the constructor binds them through ButterKnife.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class QDCloudHolder {
  public ImageView ivItemIcon;
  public TextView tvItemName;
  public TextView tvItemInfo;
  public ProgressBar pbItemProgress;
  public ImageView ivItemMore;
  public TextView tvItemSize;

  public QDCloudHolder(View itemView) {
    ButterKnife.bind(this, itemView);
  }
}
