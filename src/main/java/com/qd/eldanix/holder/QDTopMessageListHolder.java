/*
 * Gathers five text views of a top message list item by findViewById on the item view, with each
 * result cast to TextView at construction.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.TextView;

import com.qd.eldanix.R;

public class QDTopMessageListHolder {

  public TextView ivSort;
  public TextView tvTime;
  public TextView tvContent;
  public TextView tvName;
  public TextView tvMore;

  public QDTopMessageListHolder(View itemView) {

    // Each cast throws ClassCastException if the view with that id is not a TextView. A missing id
    // leaves the field null without error.
    ivSort = (TextView) itemView.findViewById(R.id.iv_sort);
    tvName = (TextView) itemView.findViewById(R.id.tv_name);
    tvTime = (TextView) itemView.findViewById(R.id.tv_time);
    tvContent = (TextView) itemView.findViewById(R.id.tv_content);
    tvMore = (TextView) itemView.findViewById(R.id.tv_more);
  }
}
