/*
 * Lists proposal go-type entries in item_top_list rows and writes each entry's name into the
 * content view. BaseQuickAdapter builds a ViewHolder for each inflated row and passes it to
 * convert along with the item at that position.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gavin.giframe.widget.GITextView;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.bean.ProposalGoTypeListBean;

public class TopContentListAdapter extends BaseQuickAdapter<ProposalGoTypeListBean.ProposalGoType, TopContentListAdapter.ViewHolder> {
    private String chooseCode;
    private Context context;

    public TopContentListAdapter(Context context) {
        super(R.layout.item_top_list);
    }

    @Override
    protected void convert(ViewHolder holder, ProposalGoTypeListBean.ProposalGoType item) {
        holder.tvContent.setText(item.getStrName());
    }

    /**
     * Looks up tv_content, tv_title and tv_more once per inflated row. convert writes only
     * tvContent, so the other two keep whatever the layout defines.
     */
    public class ViewHolder extends BaseViewHolder {
        private TextView tvContent;
        private TextView tvTitle;
        private GITextView tvMore;

        public ViewHolder(View view) {
            super(view);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvMore = (GITextView) view.findViewById(R.id.tv_more);

        }
    }
}
