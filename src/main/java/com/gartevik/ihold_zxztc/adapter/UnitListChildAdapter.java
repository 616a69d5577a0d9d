/*
 * Shows units in item_unit_child rows, each with a subscribe toggle. convert sets the toggle's
 * text, colour and background from the item's count field. A click flips that field in place,
 * restyles the toggle and asks the hosting UnitListActivity to send the subscription change.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.hot.UnitListActivity;
import com.gartevik.ihold_zxztc.bean.ObjUnitBean;

public class UnitListChildAdapter extends BaseQuickAdapter<ObjUnitBean, UnitListChildAdapter.ViewHolder> {
    private Context context;

    public UnitListChildAdapter(Context context) {
        super(R.layout.item_unit_child);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder viewHolder, final ObjUnitBean objInfo) {
        viewHolder.tvName.setText(objInfo.getStrUnit_name());
        // A count of "0" styles the toggle as not subscribed (red); any other value styles it as
        // subscribed (grey). getIntCount must not return null, or equals throws
        // NullPointerException.
        if (objInfo.getIntCount().equals("0")) {
            viewHolder.tvState.setText(context.getString(R.string.string_subscription));
            viewHolder.tvState.setTextColor(context.getResources().getColor(R.color.view_head_bg));
            viewHolder.tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_red_bg));
        } else {
            viewHolder.tvState.setText(context.getString(R.string.string_subscribed));
            viewHolder.tvState.setTextColor(context.getResources().getColor(R.color.font_content));
            viewHolder.tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_grey_bg));
        }
        // The listener is attached again on each bind, so it always acts on the item currently
        // bound to this recycled row.
        viewHolder.tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writing the new value back into objInfo keeps the row correct when it is rebound
                // after scrolling, because convert reads the same field. After this local flip,
                // the handler casts the context to UnitListActivity and passes the unit id and
                // false to doSubscribeNews. Any other kind of Context makes that cast throw
                // ClassCastException.
                if (objInfo.getIntCount().equals("1")) {
                    objInfo.setIntCount("0");
                    viewHolder.tvState.setText(context.getString(R.string.string_subscription));
                    viewHolder.tvState.setTextColor(context.getResources().getColor(R.color.view_head_bg));
                    viewHolder.tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_red_bg));
                } else {
                    objInfo.setIntCount("1");
                    viewHolder.tvState.setText("已" + context.getString(R.string.string_subscription));
                    viewHolder.tvState.setTextColor(context.getResources().getColor(R.color.font_content));
                    viewHolder.tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_grey_bg));
                }
                ((UnitListActivity) context).doSubscribeNews(objInfo.getStrUnit_id(), false);
            }
        });
    }

    public class ViewHolder extends BaseViewHolder {
        private TextView tvName;
        private TextView tvState;

        public ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvState = (TextView) view.findViewById(R.id.tv_follow);

        }
    }
}
