/*
 * Fills each similar-proposal row of view_lv_item_similar_proposal with its title, report date,
 * source and similarity percentage. BaseQuickAdapter creates a ViewHolder for each inflated row,
 * which looks up the four TextViews once. convert then writes the item's fields into them.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.bean.SimilarProposalListBean;

public class SimilarOpinionListAdapter extends BaseQuickAdapter<SimilarProposalListBean.SimilarProposal, SimilarOpinionListAdapter.ViewHolder> {
    private Context context;

    public SimilarOpinionListAdapter(Context context) {
        super(R.layout.view_lv_item_similar_proposal);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder helper, SimilarProposalListBean.SimilarProposal item) {
        helper.title_TextView.setText(item.getStrDestTitle());
        helper.date_TextView.setText(item.getStrReportDate());
        // The label and value are joined with a full-width colon, giving text of the form
        // label：sourceName.
        helper.content_TextView.setText(context.getString(R.string.string_opinion)+ "：" + item.getStrDestSourceName());
        // The colour is set on every bind, so a recycled row always shows font_content here.
        helper.state_TextView.setTextColor(context.getResources().getColor(R.color.font_content));
        helper.state_TextView.setText(context.getString(R.string.string_similarity) + "：" + item.getStrContentLikePer());
    }

    /**
     * Caches the four views by id at construction, so convert does not search the row on each
     * bind.
     */
    public class ViewHolder extends BaseViewHolder {
        private TextView title_TextView;
        private TextView date_TextView;
        private TextView content_TextView;
        private TextView state_TextView;

        public ViewHolder(View view) {
            super(view);
            title_TextView = (TextView) view.findViewById(R.id.tv_title);
            date_TextView = (TextView) view.findViewById(R.id.tv_date);
            content_TextView = (TextView) view.findViewById(R.id.tv_content);
            state_TextView = (TextView) view.findViewById(R.id.tv_state);
        }
    }
}
