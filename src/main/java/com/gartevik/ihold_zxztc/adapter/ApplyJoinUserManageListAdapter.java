/*
 * Join-request list adapter: each row shows the applicant and date, and rows whose state is 0 show
 * agree and refuse buttons. Pressing one sets the state locally, redraws the row and asks the host
 * activity to save the decision.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.academy.ApplyGroupUserManageListActivity;
import com.gartevik.ihold_zxztc.bean.AcademyListBean;

/**
 * 入群申请：申请人、日期；待处理（0）的显示同意/拒绝，处理后为 1 已同意、2 已拒绝
 */
public class ApplyJoinUserManageListAdapter extends BaseQuickAdapter<AcademyListBean.AcademyList, BaseViewHolder> {
    private final Context context;

    public ApplyJoinUserManageListAdapter(Context context) {
        super(R.layout.item_apply_join);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AcademyListBean.AcademyList item) {
        holder.setText(R.id.tv_name, item.getStrAttendMemName());
        holder.setText(R.id.tv_date, item.getDtCreatDate());
        boolean pending = "0".equals(item.getStrAttendState());
        holder.setGone(R.id.tv_agree, !pending);
        holder.setGone(R.id.tv_refuse, !pending);
        // Any non-pending state other than 1, including null, shows 已拒绝.
        holder.setText(R.id.tv_state, pending ? "" : "1".equals(item.getStrAttendState()) ? "已同意" : "已拒绝");
        // Listeners are set on every row; on handled rows the buttons are gone and receive no
        // clicks.
        holder.getView(R.id.tv_agree).setOnClickListener(v -> deal(item, "1"));
        holder.getView(R.id.tv_refuse).setOnClickListener(v -> deal(item, "2"));
    }

    private void deal(AcademyListBean.AcademyList item, String state) {
        item.setStrAttendState(state);
        // The row is redrawn from the updated item before saving. The save step casts the context
        // to ApplyGroupUserManageListActivity, so this adapter must be created with that activity;
        // it passes state 1 or 2 as an int with the item id.
        notifyItemChanged(getItemPosition(item));
        ((ApplyGroupUserManageListActivity) context).saveData(Integer.parseInt(state), item.getStrId());
    }
}
