/*
 * Holds the views of one search result row: a section title with its divider, the entry itself and
 * a trailing more layout. An adapter can refill a reused row through them, and ButterKnife binds
 * them in the constructor.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class QDSearchHolder {
  public TextView tvItemTitle;
  public ImageView ivItemTileLine;
  public ImageView ivItemIcon;
  public TextView tvItemName;
  public TextView tvItemSubname;
  public TextView tvItemTime;
  public ImageView ivItemContentLine;
  public LinearLayout llItemMoreLayout;
  public ImageView ivItemSpace;
  public TextView tvItemMore;

  public QDSearchHolder(View itemView) {
    ButterKnife.bind(this, itemView);
  }
}
