/*
 * Lists the co-signers of a proposal and hands their actions back to the owning fragment: each row
 * maps strAttendState to a label, and taps on the deal button or on the state label open the
 * fragment's dialogs.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.application.proposal.Proposal_JoinSupportListFragment;
import com.gartevik.ihold_zxztc.bean.JoinSupportListBean;

/**
 * 提案联名（附议）人员：待确认（0）的可处理，有答复内容的可查看
 */
public class Proposal_JoinSupport_RVAdapter extends BaseQuickAdapter<JoinSupportListBean.JoinSupport, BaseViewHolder> {
    private final Proposal_JoinSupportListFragment fragment;
    private final String strType;

    public Proposal_JoinSupport_RVAdapter(Context context, Proposal_JoinSupportListFragment fragment, String strType) {
        super(R.layout.item_join_support);
        this.fragment = fragment;
        this.strType = strType;
    }

    @Override
    protected void convert(BaseViewHolder holder, JoinSupportListBean.JoinSupport item) {
        holder.setText(R.id.tv_name, item.getStrUserName());
        holder.setText(R.id.tv_date, item.getStrDate());
        String state = item.getStrAttendState();
        // Any state other than "1" or "2", including "0" and null, shows the pending label.
        holder.setText(R.id.tv_state, "1".equals(state) ? "已同意" : "2".equals(state) ? "已拒绝" : "待确认");
        // The deal button is visible only for state "0"; a null state hides it.
        holder.setGone(R.id.tv_deal, !"0".equals(state));
        holder.getView(R.id.tv_deal).setOnClickListener(v -> fragment.showMyDialog(item.getStrUserName(), item.getStrId()));
        // A tap on the state opens the reply dialog whatever the state, passing the reply content
        // even when it is empty or null.
        holder.getView(R.id.tv_state).setOnClickListener(v -> fragment.showMyDialog(item.getStrReplyContent()));
    }
}
