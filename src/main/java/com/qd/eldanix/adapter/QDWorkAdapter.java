/*
 * Shows apps in a grid under sticky group headers, using the app's group number as the header id.
 * Each cell loads its icon from the web file server plus the app's icon path, with loading and
 * failure placeholders. Each header shows the group name of the app at that position, or the "all
 * apps" string when the name is empty, with a divider line above every header except the first.
 */
package com.qd.eldanix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.eldanix.base.dao.QDApp;
import com.qd.eldanix.R;
import com.qd.eldanix.holder.QDWorkHolder;
import com.qd.eldanix.util.QDUtil;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;

import java.util.List;

public class QDWorkAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter {

    private Context context;
    private List<QDApp> appList;

    public QDWorkAdapter(Context context, List<QDApp> appList) {
        this.context = context;
        this.appList = appList;
    }


    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return appList.size();
    }

    @Override
    public QDApp getItem(int i) {
        return appList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        QDWorkHolder holder;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.im_item_work, viewGroup, false);
            holder = new QDWorkHolder(view);
            view.setTag(holder);

        } else {
            holder = (QDWorkHolder) view.getTag();
        }

        QDApp app = appList.get(position);
        String iconUrl = QDUtil.getWebFileServer() + app.getIcon();
        // Skipping the memory cache makes Glide fetch the icon again on each bind instead of
        // reusing a bitmap kept in memory.
        Glide.with(context).load(iconUrl).apply(new RequestOptions()
                .skipMemoryCache(true)
                .placeholder(R.mipmap.ic_download_loading)
                .error(R.mipmap.ic_download_failed))
                .into(holder.itemIcon);

        holder.itemName.setText(app.getName());

        return view;
    }

    @Override
    public long getHeaderId(int position) {
        // The group number is the header id the sticky-header grid uses to place positions under
        // headers.
        return appList.get(position).getGroup();
    }

    @Override
    public View getHeaderView(int position, View view, ViewGroup viewGroup) {
        Holder holder;

        if (view == null) {
            holder = new Holder();
            view = LayoutInflater.from(context).inflate(R.layout.item_title, null);

            holder.textView = (TextView) view.findViewById(R.id.tv_item_title);
            holder.imageView = (ImageView) view.findViewById(R.id.iv_item_line);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        String groupName = appList.get(position).getGroupName();
        // Position 0 belongs to the first group, so only that header hides its divider line.
        if(position != 0){
            holder.imageView.setVisibility(View.VISIBLE);
        }else {
            holder.imageView.setVisibility(View.GONE);
        }

        // An app with no group name gets the "all apps" string resource as its header title.
        if(TextUtils.isEmpty(groupName)){
            holder.textView.setText(R.string.all_app);
        }else {
            holder.textView.setText(groupName);
        }

        return view;
    }

    /**
     * Caches the title and divider views of a header, and is stored as the tag of the header view.
     */
    public class Holder {
        public TextView textView;
        public ImageView imageView;
    }

}
