/*
 * Fills item_spiner rows from SessionBean items, showing either the session name or the meeting
 * name, chosen by the intType fixed in the constructor.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.bean.SessionListBean;

/**
 * 届次（intType 0）或会议（intType 1）选择列表
 */
public class SelectSessionListAdapter extends BaseQuickAdapter<SessionListBean.SessionBean, BaseViewHolder> {
    private final int intType;

    public SelectSessionListAdapter(Context context, int intType) {
        super(R.layout.item_spiner);
        this.intType = intType;
    }

    @Override
    protected void convert(BaseViewHolder holder, SessionListBean.SessionBean item) {
        // Only 0 selects the session name; any other value, not just 1, shows the meeting name.
        holder.setText(R.id.tv_name, intType == 0 ? item.getStrSessionName() : item.getStrMeetName());
    }
}
