/*
 * Binds whole-search results into a single-layout list. Each row maps its type code to a Chinese
 * category tag, renders the title and content through GIUtil.showHtmlInfo, and shows source and
 * date as plain text. Every field is shown or hidden each time, since holders are recycled.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gavin.giframe.utils.GIStringUtil;
import com.gavin.giframe.utils.GIUtil;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.bean.OverSearchBean;

/**
 * 全部搜索结果
 */

public class OverSearch_RVAdapter extends BaseQuickAdapter<OverSearchBean.OverSearchList, BaseViewHolder> {
    public OverSearch_RVAdapter(Context context) {
        // Every row uses the same layout, item_rv_oversearch_list.
        super(R.layout.item_rv_oversearch_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OverSearchBean.OverSearchList item) {
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvDate = helper.getView(R.id.tv_date);

        // Type codes must match exactly. An unknown code hides the tag, and so does a null one,
        // since equals is called on the literal. Adding a category means adding another branch
        // here.
        if ("proposal".equals(item.getType())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("提案");
        } else if ("scpo".equals(item.getType())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("社情民意");
        } else if ("meeting".equals(item.getType())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("会议");
        } else if ("activity".equals(item.getType())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("活动");
        } else if ("cppccinfo".equals(item.getType())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("政协信息");
        } else if ("meetspeak".equals(item.getType())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("大会发言");
        } else if ("hotattention".equals(item.getType())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("热点关注");
        } else if ("news".equals(item.getType())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("新闻");
        } else {
            tvType.setVisibility(View.GONE);
        }

        // The title is hidden rather than left empty when blank. Both branches set visibility, so
        // a recycled row cannot keep the previous result's state.
        if (GIStringUtil.isNotBlank(item.getTitle())) {
            tvTitle.setVisibility(View.VISIBLE);
            // Title and content go through showHtmlInfo, so markup in them is interpreted, while
            // source and date below are set as raw strings.
            tvTitle.setText(GIUtil.showHtmlInfo(item.getTitle()));
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if (GIStringUtil.isNotBlank(item.getContentText())) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(GIUtil.showHtmlInfo(item.getContentText()));
        } else {
            tvContent.setVisibility(View.GONE);
        }

        // The source and date follow the same rule: they are shown only when not blank.
        if (GIStringUtil.isNotBlank(item.getSource())) {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(item.getSource());
        } else {
            tvName.setVisibility(View.GONE);
        }

        if (GIStringUtil.isNotBlank(item.getDate())) {
            tvDate.setVisibility(View.VISIBLE);
            tvDate.setText(item.getDate());
        } else {
            tvDate.setVisibility(View.GONE);
        }
    }

}
