/*
 * Quick adapter for group search results: each row shows the group name and creation date. It also
 * loads a picture whose stored path goes through Utils.formatFileUrl first.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.bean.AcademyListBean;
import com.gartevik.ihold_zxztc.utils.Utils;
import com.gavin.giframe.utils.GIImageUtil;

/**
 * 读书群搜索结果：群头像、名称、创建日期
 */
public class AcademySearchListAdapter extends BaseQuickAdapter<AcademyListBean.AcademyList, BaseViewHolder> {
    private final Context context;

    public AcademySearchListAdapter(Context context) {
        super(R.layout.item_academy_group);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AcademyListBean.AcademyList item) {
        holder.setText(R.id.tv_name, item.getStrName());
        holder.setText(R.id.tv_date, item.getDtCreatDate());
        // The default group icon drawable is passed to the loader along with the resolved URL.
        GIImageUtil.loadImg(context, (ImageView) holder.getView(R.id.iv_img), Utils.formatFileUrl(context, item.getStrPic()),
                context.getResources().getDrawable(R.mipmap.im_recent_group_icon));
    }
}
