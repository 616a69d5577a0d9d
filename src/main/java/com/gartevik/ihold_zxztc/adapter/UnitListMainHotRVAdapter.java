/*
 * Binds ObjUnitBean items into a row showing the unit name, a one-based rank and the unit icon,
 * loaded from a URL formatted by Utils.formatFileUrl.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseFragment;
import com.gartevik.ihold_zxztc.bean.ObjUnitBean;
import com.gartevik.ihold_zxztc.utils.Utils;
import com.gavin.giframe.utils.GIImageUtil;

/**
 * 新闻页的热门单位横条：单位图标与名称
 */
public class UnitListMainHotRVAdapter extends BaseQuickAdapter<ObjUnitBean, BaseViewHolder> {
    public UnitListMainHotRVAdapter(BaseFragment fragment) {
        super(R.layout.item_rv_news_unit_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ObjUnitBean item) {
        holder.setText(R.id.tv_name, item.getStrUnit_name());
        // The rank is the item's position in the adapter data plus one, so the first unit shows 1;
        // it follows the data order, not any field of the bean.
        holder.setText(R.id.tv_sort, String.valueOf(getItemPosition(item) + 1));
        GIImageUtil.loadImg(getContext(), (ImageView) holder.getView(R.id.iv_img),
                Utils.formatFileUrl(getContext(), item.getStrUnit_IconPathUrl()), 1);
    }
}
