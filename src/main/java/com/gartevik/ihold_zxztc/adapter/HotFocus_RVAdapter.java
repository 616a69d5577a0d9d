/*
 * Shows hot-focus entries, each with a cover image, title, praise and comment counts, end date,
 * state label and an optional top marker. The adapter is built with only a layout, so its items
 * arrive later through the base adapter's data methods. For each row, the base adapter hands
 * convert the inner ViewHolder type, whose views are looked up once per holder. Convert then fills
 * those views from the bean and styles the state label by its text.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gavin.giframe.utils.GIImageUtil;
import com.gavin.giframe.widget.GITextView;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseFragment;
import com.gartevik.ihold_zxztc.bean.HotFocusListBean;
import com.gartevik.ihold_zxztc.utils.Utils;

public class HotFocus_RVAdapter extends BaseQuickAdapter<HotFocusListBean.listBean, HotFocus_RVAdapter.ViewHolder> {
    private Context context;
    private BaseFragment fragment;


    public HotFocus_RVAdapter(Context context) {
        super(R.layout.item_hot_focus_list);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder helper, HotFocusListBean.listBean item) {
        // The cover URL is first passed through Utils.formatFileUrl, and the default_hotfocus
        // drawable is handed to the loader as its default image.
        GIImageUtil.loadImg(context, helper.imageView, Utils.formatFileUrl(context, item.getStrCoverPicUrl()), context.getResources().getDrawable(R.mipmap.default_hotfocus));
        helper.tvTitle.setText(item.getStrTitle());
        // Counts are joined with an empty string so that setText gets text, because passing the
        // int directly would make a TextView read it as a string resource ID.
        helper.tvZanCount.setText(item.getIntPraiseNum()+"");
        helper.tvCommentCount.setText(item.getIntCommentsNum()+"");
        helper.tvDate.setText("截止时间："+item.getStrEndDate());
        helper.tvState.setText(item.getStrState());
        // Only a value of 1 shows the top marker. Both branches set visibility because a recycled
        // row keeps whatever the previous item left.
        if(item.getIntIsTop() ==1){
            helper.tvTop.setVisibility(View.VISIBLE);
        }else{
            helper.tvTop.setVisibility(View.GONE);
        }
        // The label is matched against three fixed state strings, and a state that matches none of
        // them keeps the color and background the view already had.
        if("进行中".equals(item.getStrState())){
            helper.tvState.setTextColor(context.getResources().getColor(R.color.zxta_state_green));
            helper.tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_border_green));
        }else if("已结束".equals(item.getStrState())){
            helper.tvState.setTextColor(context.getResources().getColor(R.color.font_content));
            helper.tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_border_finished));
        }else if("未开始".equals(item.getStrState())){
            helper.tvState.setTextColor(context.getResources().getColor(R.color.view_head_bg));
            helper.tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_border_unstart));
        }

    }


    /**
     * Caches the row's views with findViewById when the holder is created, so convert can use the
     * fields directly on every bind.
     */
    public class ViewHolder extends BaseViewHolder {
        private ImageView imageView;
        private TextView tvTitle,tvState,tvDate,tvTop;
        private GITextView tvZanCount,tvCommentCount;


        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.iv_simple_image);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            tvCommentCount = (GITextView) view.findViewById(R.id.tv_comment_count);
            tvZanCount = (GITextView) view.findViewById(R.id.tv_zan_count);
            tvState = (TextView) view.findViewById(R.id.tv_state);
            tvTop = (TextView) view.findViewById(R.id.tv_top);

        }
    }


}
