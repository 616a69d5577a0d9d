/*
 * Keeps the check mark, time, icon and container views of one mass chat item. ButterKnife.bind
 * fills them at construction, and because the returned Unbinder is dropped, the fields stay set.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R2;

public class QDMassChatHolder {
  @BindView(R2.id.iv_chat_check)
  public ImageView ivCheck;
  @BindView(R2.id.tv_chat_msg_time)
  public TextView tvTime;
  @BindView(R2.id.iv_chat_icon)
  public ImageView ivIcon;
  @BindView(R2.id.ll_chat_container)
  public LinearLayout llContainer;
  public QDMassChatHolder(View itemView) {
    ButterKnife.bind(this, itemView);
  }
}
