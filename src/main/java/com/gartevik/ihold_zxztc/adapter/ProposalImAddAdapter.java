/*
 * Shows each ImUserBean of a proposal's consultation contacts as an item_proposal_add row holding
 * only the user's name; the constructor takes no data, so items are supplied later through the
 * base adapter.
 */
package com.gartevik.ihold_zxztc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.bean.ProposalViewBean;

/**
 * 协商人员名单
 */
public class ProposalImAddAdapter extends BaseQuickAdapter<ProposalViewBean.talkUser.ImUserBean, BaseViewHolder> {
    public ProposalImAddAdapter() {
        super(R.layout.item_proposal_add);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProposalViewBean.talkUser.ImUserBean item) {
        holder.setText(R.id.tv_name, item.getStrUserName());
    }
}
