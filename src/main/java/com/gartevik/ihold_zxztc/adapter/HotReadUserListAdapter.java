/*
 * Binds users to small header items showing a photo and name, and opens that user's contact detail
 * screen when the photo is tapped.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gavin.giframe.utils.GIImageUtil;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.message.Contact_DetailActivity;
import com.gartevik.ihold_zxztc.bean.HotReadUserBean;
import com.gartevik.ihold_zxztc.utils.Utils;

public class HotReadUserListAdapter extends BaseQuickAdapter<HotReadUserBean.HotReadUser, BaseViewHolder> {
    private Context context;

    public HotReadUserListAdapter(Context context) {
        super(R.layout.item_rv_circle_main_header_follow);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotReadUserBean.HotReadUser objInfo) {
        ImageView circleIv = (ImageView) helper.getView(R.id.iv_img);
        // The photo URL goes through Utils.formatFileUrl before it is loaded.
        GIImageUtil.loadImg(context, circleIv, Utils.formatFileUrl(context, objInfo.getStrReplyUserPhoto()), 1);
        helper.setText(R.id.tv_name, objInfo.getStrReplyUserName());
        // A fresh listener is set on each bind and replaces the one from the row's previous item,
        // so it always captures the objInfo shown now.
        helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Contact_DetailActivity receives the user ID under strLinkUserId and
                // isShowChatBtn set to true, and the intent is started from the stored context.
                intent.putExtra("strLinkUserId", objInfo.getStrReplyUserId());
                intent.putExtra("isShowChatBtn", true);
                intent.setClass(context, Contact_DetailActivity.class);
                context.startActivity(intent);

            }
        });
    }
}
