/*
 * Holds the views of one list row, from icon, name, subname and time texts to a marker image and a
 * separate layout with its own dot, so an adapter can refill a reused row; ButterKnife binds them
 * in the constructor.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class QDConversationHolder {
  public ImageView ivItemIcon;
  public TextView tvItemName;
  public TextView tvItemSubname;
  public TextView tvItemTime;
  public TextView tvItemPoint;
  public ImageView ivItemTop;
  public LinearLayout llItemNotDisturbLayout;
  public ImageView ivItemDisturbPoint;

  public QDConversationHolder(View itemView) {
    ButterKnife.bind(this, itemView);
  }
}
