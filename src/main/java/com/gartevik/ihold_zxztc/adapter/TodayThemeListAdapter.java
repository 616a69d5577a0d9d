/*
 * Shows each history message as an item_today_theme row with its title and a date line.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.bean.chat.ZYHistoryMessageListData;

public class TodayThemeListAdapter extends BaseQuickAdapter<ZYHistoryMessageListData.ZYHistoryMessageData, BaseViewHolder> {
    private Context context;

    public TodayThemeListAdapter(Context context) {
        super(R.layout.item_today_theme);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZYHistoryMessageListData.ZYHistoryMessageData item) {

        TextView tvTheme = (TextView) holder.findView(R.id.tv_theme);
        tvTheme.setText(item.getStrTitle());

        TextView tvDate = (TextView) holder.findView(R.id.tv_date);
        // Equal begin and end dates are printed once; otherwise both are joined with a separator,
        // as in A至B. getStrBeginDate must not return null, or equals throws NullPointerException.
        if (item.getStrBeginDate().equals(item.getStrEndDate())) {
            tvDate.setText(item.getStrBeginDate());
        } else {
            tvDate.setText(item.getStrBeginDate() + "至" + item.getStrEndDate());
        }
    }
}
