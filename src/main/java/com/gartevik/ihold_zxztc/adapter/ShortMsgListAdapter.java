/*
 * Binds each short-message record to an item_short_list row through the BaseQuickAdapter convert
 * callback. Rows with a sender name get a top bar with the sender, the time and an icon. Rows
 * without a sender name hide that bar and show the date in a separate field below the content. A
 * second check, independent of the first, uses the state value to toggle two badges.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gavin.giframe.utils.GIStringUtil;
import com.gavin.giframe.widget.GITextView;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.bean.ShortMsgListBean;

public class ShortMsgListAdapter extends BaseQuickAdapter<ShortMsgListBean.shortBean, BaseViewHolder> {
    /**
     * Stored from the constructor; convert does not read it.
     */
    private Context context;

    public ShortMsgListAdapter(Context context) {
        super(R.layout.item_short_list);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, ShortMsgListBean.shortBean item) {
        GITextView tvTime = (GITextView) holder.findView(R.id.tv_time);
        GITextView tvTitle = (GITextView) holder.findView(R.id.tv_title);
        GITextView tvUser = (GITextView) holder.findView(R.id.tv_user);
        GITextView tvIcon = (GITextView) holder.findView(R.id.tv_icon);
        GITextView tvNoRead = (GITextView) holder.findView(R.id.tv_no_read);
        GITextView tvState = (GITextView) holder.findView(R.id.tv_state);
        GITextView tvSendTime = (GITextView) holder.findView(R.id.tv_send_time);
        TextView tvLine1 = (TextView) holder.findView(R.id.tv_line1);
        TextView tvLine2 = (TextView) holder.findView(R.id.tv_line2);
        LinearLayout llTop = (LinearLayout) holder.findView(R.id.ll_top);
        // Rows are recycled, so both branches set the visibility of llTop, tvSendTime and the two
        // divider lines. A blank or whitespace-only name falls to the else branch, which clears
        // tvUser so an earlier sender name cannot linger in a reused row.
        if (GIStringUtil.isNotBlank(item.getStrSendUserName())) {
            tvUser.setText(item.getStrSendUserName());
            tvTime.setText(item.getDtSendDate());
            tvIcon.setVisibility(View.VISIBLE);
            tvTitle.setText(item.getStrContent());
            llTop.setVisibility(View.VISIBLE);
            tvSendTime.setVisibility(View.GONE);
            tvLine1.setVisibility(View.VISIBLE);
            tvLine2.setVisibility(View.GONE);
        } else {
            tvUser.setText("");
            tvTitle.setText(item.getStrContent());
            tvSendTime.setText(item.getDtSendDate());
            llTop.setVisibility(View.GONE);
            tvSendTime.setVisibility(View.VISIBLE);
            tvLine1.setVisibility(View.GONE);
            tvLine2.setVisibility(View.VISIBLE);
        }
        // The state is compared as a string: "0" shows tv_no_read and "2" shows tv_state. Any
        // other value, null included, hides both, because "0".equals(null) is false.
        if ("0".equals(item.getIntState())) {
            tvNoRead.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
        } else if ("2".equals(item.getIntState())) {
            tvNoRead.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
        } else {
            tvNoRead.setVisibility(View.GONE);
            tvState.setVisibility(View.GONE);
        }

    }

}
