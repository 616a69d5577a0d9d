/*
 * Holds the time text, photo image and selection mark of one photo picker item, filled by
 * ButterKnife from the item view in the constructor.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R2;

public class QDPhotoSelectHolder {
  @BindView(R2.id.tv_time)
  public TextView tvTime;
  @BindView(R2.id.photo)
  public ImageView photo;
  @BindView(R2.id.photo_select)
  public ImageView photoSelect;

  public QDPhotoSelectHolder(View itemView) {
    ButterKnife.bind(this, itemView);
  }
}
