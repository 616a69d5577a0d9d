/*
 * Grid adapter for academy modules: setmDatas replaces the list and refreshes, and each cell shows
 * the module name and an image from the formatted URL. The count from setImCount appears as a
 * badge on the first cell only. Clicks report the item's current position to the listener from
 * setOnItemClickListener.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.bean.AcadeMyBean;
import com.gartevik.ihold_zxztc.utils.Utils;
import com.gavin.giframe.utils.GIImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 学院首页的模块格子：图标、名称；读书群模块（第一个）上显示 IM 未读数
 */
public class AcademyRvAdapter extends RecyclerView.Adapter<AcademyRvAdapter.ViewHolder> {
    private final Context context;
    private List<AcadeMyBean.ModuleListBean> mDatas = new ArrayList<>();
    private int imCount;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public AcademyRvAdapter(Context context) {
        this.context = context;
    }

    public void setImCount(int imCount) {
        // Does not refresh; the new count appears when cells are next bound, such as after
        // setmDatas.
        this.imCount = imCount;
    }

    public void setmDatas(List<AcadeMyBean.ModuleListBean> mDatas) {
        // Null becomes an empty list so getItemCount and binding never see null.
        this.mDatas = mDatas == null ? new ArrayList<>() : mDatas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_academy_module, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AcadeMyBean.ModuleListBean bean = mDatas.get(position);
        holder.tvName.setText(bean.getBookName());
        GIImageUtil.loadImg(context, holder.ivImg, Utils.formatFileUrl(context, bean.getBookPhotoUrl()), 0);
        holder.tvCount.setText(String.valueOf(imCount));
        // Shown only at position 0 with a positive count: a count of 3 badges the first cell,
        // while 0 hides it.
        holder.tvCount.setVisibility(position == 0 && imCount > 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // Position is read at click time so later inserts or moves are reflected; a removed
            // item gives RecyclerView.NO_POSITION.
            if (onItemClickListener != null) onItemClickListener.onItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImg;
        final TextView tvName;
        final TextView tvCount;

        ViewHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_img);
            tvName = view.findViewById(R.id.tv_name);
            tvCount = view.findViewById(R.id.tv_count);
        }
    }
}
