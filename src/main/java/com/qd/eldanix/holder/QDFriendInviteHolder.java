/*
 * Keeps the photo, name, info and button views of one friend invite row, filled by id through
 * ButterKnife; the iv_item_btn id must name a Button, not an ImageView.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qd.eldanix.R;

public class QDFriendInviteHolder {

    @BindView(R.id.iv_item_photo)
    public ImageView itemPhoto;
    @BindView(R.id.tv_item_name)
    public TextView itemName;
    @BindView(R.id.tv_item_info)
    public TextView itemInfo;
    @BindView(R.id.iv_item_btn)
    public Button itemBtn;

    public QDFriendInviteHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
