/*
 * Binds each AcademyList record to an item_essence_list row showing its title and creation date,
 * and gives the row a delete control. Tapping delete opens a confirmation dialog. Cancelling only
 * closes it, while confirming hands the record's id to the hosting EssenceExtraListActivity and
 * then drops the record from the adapter's list. The Context given to the adapter is also cast to
 * that activity, so it must be one.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.gavin.giframe.widget.GITextView;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.academy.EssenceExtraListActivity;
import com.gartevik.ihold_zxztc.bean.AcademyListBean;

public class EssenceExtraListAdapter extends BaseQuickAdapter<AcademyListBean.AcademyList, EssenceExtraListAdapter.ViewHolder> {
    private String chooseCode;
    private Context context;

    /**
     * The layout id passed up is the row the base adapter inflates for every item. The context is
     * kept for resources, for the dialog and for the activity callback.
     */
    public EssenceExtraListAdapter(Context context) {
        super(R.layout.item_essence_list);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, final AcademyListBean.AcademyList objInfo) {
        holder.tvContent.setText(objInfo.getStrTitle());
        holder.tvTime.setText(objInfo.getDtCreatDate());
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int colorTitle = context.getResources().getColor(R.color.font_title);
                BaseAnimatorSet bas_in = new BounceTopEnter();
                BaseAnimatorSet bas_out = new BounceTopEnter();
                // Reflection swaps in bounce-in and zoom-out animations. If instantiation throws,
                // the BounceTopEnter pair built above stays in use.
                try {
                    bas_in = BounceEnter.class.newInstance();
                    bas_out = ZoomOutExit.class.newInstance();
                } catch (Exception e) {
                    // keep the default animations
                }
                MaterialDialog dialog = new MaterialDialog(context);
                dialog.title("确定删除记录？").titleTextColor(colorTitle).content("记录删除后无法恢复")
                        .contentTextColor(context.getResources().getColor(R.color.font_source))
                        .btnText(context.getString(R.string.string_cancle), context.getString(R.string.string_delete))
                        .showAnim(bas_in)
                        .dismissAnim(bas_out)
                        .show();
                // The first listener pairs with the cancel button text and the second with the
                // delete text, matching the order given to btnText.
                dialog.setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                }, new OnBtnClickL() {
                    // Confirming casts context to EssenceExtraListActivity to call deleteData. It
                    // then removes the bound record from the adapter data and refreshes the whole
                    // list before closing.
                    @Override
                    public void onBtnClick() {
                        ((EssenceExtraListActivity) context).deleteData(objInfo.getStrId());
                        remove(objInfo);
                        notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    public class ViewHolder extends BaseViewHolder {
        private TextView tvContent;
        private TextView tvTime;
        private GITextView tvDelete;

        /**
         * Views are looked up once per holder, so convert only has to set the text and the
         * listener.
         */
        public ViewHolder(View view) {
            super(view);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvDelete = view.findViewById(R.id.tv_delete);
        }
    }
}
