/*
 * Holds the time, icon, title, sender and content views of one list row; the constructor binds
 * them from the row view with ButterKnife.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class QDNoticeHolder {
  public TextView tvTime;
  public ImageView ivIcon;
  public TextView tvTitle;
  public TextView tvSenderTag;
  public TextView tvSender;
  public TextView tvSenderTime;
  public TextView tvContent;

  public QDNoticeHolder(View itemView) {
    ButterKnife.bind(this, itemView);
  }
}
