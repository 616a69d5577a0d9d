/*
 * Binds each meeting item into an item_base_meet row: the title, a date range that joins the begin
 * and end strings with a fixed separator, and a state label whose text depends on the strType
 * fixed at construction.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.bean.BaseMeetBean;

/**
 * 会议列表：名称、时间、状态；strType "1" 为网络视频会议
 */
public class BaseMeet_Main_RVAdapter extends BaseQuickAdapter<BaseMeetBean.BaseMeet, BaseViewHolder> {
    private final String strType;

    public BaseMeet_Main_RVAdapter(Context context, String strType) {
        super(R.layout.item_base_meet);
        this.strType = strType;
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseMeetBean.BaseMeet item) {
        holder.setText(R.id.tv_title, item.getStrName());
        holder.setText(R.id.tv_date, item.getStrBeginDate() + " 至 " + item.getStrEndDate());
        // Only the exact string "1" adds the video-meeting prefix; a null or any other strType
        // shows the bare state text.
        holder.setText(R.id.tv_state, "1".equals(strType) ? "视频会议 · " + item.getStrState() : item.getStrState());
    }
}
