/*
 * Binds each MeetingSpeakBean to one list row of text views held by the inner ViewHolder. convert
 * first reads the stored user role from shared preferences to choose which of the name,
 * user-message and date views show and what they say. It then fills the state label and its colour
 * and sets the two flag labels from the edit and leader states. Last, it builds the title with an
 * orange bracketed type prefix whose run of leading spaces depends on how many flag labels are
 * visible.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gavin.giframe.utils.GISharedPreUtil;
import com.gavin.giframe.utils.GIStringUtil;
import com.gavin.giframe.widget.GITextView;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.bean.MeetingSpeakListBean;

public class PublicOpinionManageListAdapter extends BaseQuickAdapter<MeetingSpeakListBean.MeetingSpeakBean, PublicOpinionManageListAdapter.ViewHolder> {
    private Context context;
    private int intType;
    /**
     * resourceId is the row layout handed to the base adapter, and it must contain every view id
     * that ViewHolder looks up.
     */
    public PublicOpinionManageListAdapter(Context context, int intType, int resourceId) {
        super(resourceId);
        this.context = context;
        this.intType=intType;
    }

    @Override
    protected void convert(final PublicOpinionManageListAdapter.ViewHolder holder, final MeetingSpeakListBean.MeetingSpeakBean item) {
        // Normalised to a non-null string so the blank check and the equals test further down
        // always compare a real string.
        String state = GIStringUtil.nullToEmpty(item.getStrStateName());
        // The role is read again on every bind. Role 1 shows the source name with faction and
        // sector, and any other role shows the topic type when one is present.
        if(GISharedPreUtil.getInt(context,"intUserRole")==1){
            if(GIStringUtil.isNotBlank(item.getStrFaction()) || GIStringUtil.isNotBlank(item.getStrSector())){
                holder.tvUserMsg.setVisibility(View.VISIBLE);
                holder.name_TextView.setVisibility(View.GONE);
                // With source "A", faction "B" and sector "C", the text becomes "A    B   C". This
                // runs when either faction or sector is non-blank, so the other one may still be
                // blank.
                holder.tvUserMsg.setText(item.getStrSourceName()+"    "+item.getStrFaction()+"   "+item.getStrSector());
            }else if (GIStringUtil.isBlank(item.getStrSourceName())) {
                holder.name_TextView.setVisibility(View.GONE);
                holder.tvUserMsg.setText("");
            } else {
                holder.name_TextView.setText(item.getStrSourceName());
                holder.name_TextView.setVisibility(View.VISIBLE);
                holder.tvUserMsg.setText("");
            }
            holder.date_TextView.setVisibility(View.VISIBLE);
            holder.date_TextView.setText(item.getStrReportDate());
        }else{
            // A topic type switches the row to labelled text: the type, with the sub-type after a
            // dash when present, the browse status and a prefixed report time.
            if (GIStringUtil.isNotBlank(item.getStrTopicTypeName())) {
                if(GIStringUtil.isNotBlank(item.getStrSonTopicTypeName())){
                    holder.tvUserMsg.setText("类型:"+item.getStrTopicTypeName()+"-"+item.getStrSonTopicTypeName());
                }else{
                    holder.tvUserMsg.setText("类型:"+item.getStrTopicTypeName());
                }
                holder.tvUserMsg.setVisibility(View.VISIBLE);
                holder.name_TextView.setVisibility(View.VISIBLE);
                holder.name_TextView.setText("浏览状态:"+item.getAllyStatus());

                holder.date_TextView.setVisibility(View.VISIBLE);
                holder.date_TextView.setText("上报时间:"+item.getStrReportDate());
            } else {
                if (GIStringUtil.isBlank(item.getStrSourceName())) {
                    holder.name_TextView.setVisibility(View.GONE);
                    holder.tvUserMsg.setText("");
                } else {
                    holder.name_TextView.setText(item.getStrSourceName());
                    holder.name_TextView.setVisibility(View.VISIBLE);
                    holder.tvUserMsg.setText("");
                }
                holder.date_TextView.setVisibility(View.VISIBLE);
                holder.date_TextView.setText(item.getStrReportDate());
            }
        }

        // Resetting the colour before branching means a reused row that was last shown as adopted
        // does not stay green when its new item takes a fallback text.
        holder.state_TextView.setTextColor(context.getResources().getColor(R.color.font_source));
        // Fallback order for the state label: state name, then issue, then attend name, otherwise
        // empty.
        if (GIStringUtil.isNotBlank(state)) {
            holder.state_TextView.setText(state);
            if ("已采用".equals(state)) {
                holder.state_TextView.setTextColor(context.getResources().getColor(R.color.zxta_state_green));
            } else {
                holder.state_TextView.setTextColor(context.getResources().getColor(R.color.font_source));
            }
        } else if (GIStringUtil.isNotBlank(item.getStrIssue())) {
            holder.state_TextView.setText(item.getStrIssue());
        } else if (GIStringUtil.isNotBlank(item.getStrAttendName())) {
            holder.state_TextView.setText(item.getStrAttendName());
        } else {
            holder.state_TextView.setText("");
        }
        // Each of the four branches below assigns colorStr, so it is always set before the title
        // uses it.
        SpannableString colorStr;
        // Both flags "1" shows both labels and gives the title the longest run of leading spaces.
        // Either flag alone uses a shorter run of equal length, and neither flag uses none.
        if ("1".equals(item.getStrEditStatus()) && "1".equals(item.getStrLeaderState())) {
            holder.tv_deal.setVisibility(View.VISIBLE);
            holder.tv_deal.setText("已批示");
            holder.tv_receive.setVisibility(View.VISIBLE);
            holder.tv_receive.setText("已采编");
            if (GIStringUtil.isNotBlank(item.getStrType())) {
                colorStr = new SpannableString("                          [" + item.getStrType() + "]" + item.getStrTitle());
                // The first ']' ends the span, so the leading spaces and "[type]" turn orange. For
                // "[X]T", indexOf gives 2 and the span covers 0 to 3, which is "[X]". A type that
                // itself contains ']' ends the colour at that earlier bracket.
                int intBlank = colorStr.toString().indexOf("]");
                colorStr.setSpan(new ForegroundColorSpan(
                        context.getResources().getColor(R.color.zxta_state_orange)), 0, intBlank + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                colorStr = new SpannableString("                          " + item.getStrTitle());
            }
        } else if ("1".equals(item.getStrEditStatus())) {
            holder.tv_receive.setVisibility(View.VISIBLE);
            holder.tv_receive.setText("已采编");
            holder.tv_deal.setVisibility(View.GONE);
            if (GIStringUtil.isNotBlank(item.getStrType())) {
                colorStr = new SpannableString("             [" + item.getStrType() + "]" + item.getStrTitle());
                int intBlank = colorStr.toString().indexOf("]");
                colorStr.setSpan(new ForegroundColorSpan(
                        context.getResources().getColor(R.color.zxta_state_orange)), 0, intBlank + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                colorStr = new SpannableString("             " + item.getStrTitle());
            }
        } else if ("1".equals(item.getStrLeaderState())) {
            holder.tv_deal.setVisibility(View.VISIBLE);
            holder.tv_deal.setText("已批示");
            holder.tv_receive.setVisibility(View.GONE);
            if (GIStringUtil.isNotBlank(item.getStrType())) {
                colorStr = new SpannableString("             [" + item.getStrType() + "]" + item.getStrTitle());
                int intBlank = colorStr.toString().indexOf("]");
                colorStr.setSpan(new ForegroundColorSpan(
                        context.getResources().getColor(R.color.zxta_state_orange)), 0, intBlank + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                colorStr = new SpannableString("             " + item.getStrTitle());
            }
        } else {
            holder.tv_receive.setVisibility(View.GONE);
            holder.tv_deal.setVisibility(View.GONE);
            if (GIStringUtil.isNotBlank(item.getStrType())) {
                colorStr = new SpannableString("[" + item.getStrType() + "]" + item.getStrTitle());
                int intBlank = colorStr.toString().indexOf("]");
                colorStr.setSpan(new ForegroundColorSpan(
                        context.getResources().getColor(R.color.zxta_state_orange)), 0, intBlank + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                colorStr = new SpannableString(item.getStrTitle());
            }
        }
        // The check state shows inside 【】, and it is cleared otherwise so a recycled row drops the
        // previous value.
        if(GIStringUtil.isNotBlank(item.getStrCheckState())){
            holder.tvCheckState.setText("【"+item.getStrCheckState()+"】");
        }else {
            holder.tvCheckState.setText("");
        }

        // The title is set last, once the spanned text for whichever branch ran is complete.
        holder.title_TextView.setText(colorStr);
    }


    /**
     * Looks up each child view by id once, when the row view is created, so convert can reach them
     * directly on every bind.
     */
    public class ViewHolder extends BaseViewHolder {
        private TextView title_TextView;
        private GITextView name_TextView, date_TextView,state_TextView;
        private TextView tv_deal,tvType,tvUserMsg,tv_receive,tvCheckState;

        public ViewHolder(View view) {
            super(view);
            title_TextView = view.findViewById(R.id.tv_title);
            name_TextView = view.findViewById(R.id.tv_name);
            date_TextView = view.findViewById(R.id.tv_date);
            state_TextView = view.findViewById(R.id.tv_state);
            tv_deal = view.findViewById(R.id.tv_deal);
            tvType=view.findViewById(R.id.tv_type);
            tvUserMsg=view.findViewById(R.id.tv_user_msg);
            tv_receive=view.findViewById(R.id.tv_receive);
            tvCheckState=view.findViewById(R.id.tv_check_state);

        }
    }
}
