/*
 * Binds theme list items to item_rv_theme_footer rows that show an optional image, a title and a
 * publish date. Its ViewHolder finds the three views once per row, and convert fills them for each
 * item.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gavin.giframe.utils.GIImageUtil;
import com.gavin.giframe.utils.GIStringUtil;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.bean.ThemeListBean;
import com.gartevik.ihold_zxztc.utils.Utils;

public class Theme_RVAdapter extends BaseQuickAdapter<ThemeListBean.ThemeBean, Theme_RVAdapter.ViewHolder> {
    private Context context;

    public Theme_RVAdapter(Context context) {
        super(R.layout.item_rv_theme_footer);
        this.context = context;
    }

    @Override
    protected void convert(Theme_RVAdapter.ViewHolder helper, ThemeListBean.ThemeBean item) {
        // Rows are recycled, so the image is hidden when the URL is blank and shown otherwise. The
        // raw URL passes through Utils.formatFileUrl before GIImageUtil loads it.
        if (GIStringUtil.isNotBlank(item.getStrHotImgUrl())) {
            helper.ivImg.setVisibility(View.VISIBLE);
            GIImageUtil.loadImg(context, helper.ivImg, Utils.formatFileUrl(context, item.getStrHotImgUrl()), 0);
        } else {
            helper.ivImg.setVisibility(View.GONE);
        }
        helper.tvContent.setText(item.getStrTitle());
        helper.tvDate.setText(item.getStrPubDate());
    }

    /**
     * Holds the row's views, found by id when the holder is created, for use by convert.
     */
    public class ViewHolder extends BaseViewHolder {
        private ImageView ivImg;
        private TextView tvContent;
        private TextView tvDate;

        public ViewHolder(View view) {
            super(view);
            ivImg = (ImageView) view.findViewById(R.id.iv_img);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvDate = (TextView) view.findViewById(R.id.tv_date);

        }
    }
}
