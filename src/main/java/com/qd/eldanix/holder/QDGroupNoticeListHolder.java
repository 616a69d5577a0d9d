/*
 * Holds the description and sender text views of one group notice list item, which ButterKnife
 * fills when the holder is built from its item view.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R2;

public class QDGroupNoticeListHolder {

  @BindView(R2.id.tv_item_desc)
  public TextView tvItemDesc;
  @BindView(R2.id.tv_item_sender)
  public TextView tvItemSender;

  public QDGroupNoticeListHolder(View itemView) {
    ButterKnife.bind(this, itemView);
  }
}
