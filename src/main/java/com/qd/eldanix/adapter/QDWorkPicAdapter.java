/*
 * Drives a ViewPager banner of plugins. Each page is inflated when it is created, shows the
 * plugin's icon and name, and is removed from the container when destroyed. Page positions are
 * mapped back to plugins by modulo. A tap sends the plugin index and target URL to a listener
 * supplied by the fragment.
 */
package com.qd.eldanix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.eldanix.base.dao.QDPlug;
import com.qd.eldanix.R;
import com.qd.eldanix.fragment.QDWorkFragment;
import com.qd.eldanix.util.QDUtil;

import java.util.List;

public class QDWorkPicAdapter extends PagerAdapter {

    private Context context;
    private List<QDPlug> picList;

    /**
     * Required before any tap; it is called without a null check.
     */
    private QDWorkFragment.OnViewPagerClickListener onViewPagerClickListener;

    public QDWorkPicAdapter(Context context, List<QDPlug> picList) {
        this.context = context;
        this.picList = picList;
    }

    @Override
    public int getCount() {
        // With one plugin or none the banner does not scroll. Any other count reports
        // Integer.MAX_VALUE pages so swiping never reaches an end, and pages are mapped back to
        // plugins by modulo.
        if(picList.size() <= 1){
            return  picList.size();
        }else {
            return Integer.MAX_VALUE;
        }
    }

    public void setOnViewPagerClickListener(QDWorkFragment.OnViewPagerClickListener onViewPagerClickListener) {
        this.onViewPagerClickListener = onViewPagerClickListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page's key object is the page view itself, as returned by instantiateItem.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // A new view is inflated for every page, since PagerAdapter does not reuse views here.
        View view = LayoutInflater.from(context).inflate(R.layout.im_item_work_pic, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_work_pic_title);
        ImageView ivPic = (ImageView) view.findViewById(R.id.iv_work_pic);

        final int count = picList.size();
        // With three plugins, page 7 shows plugin 7 % 3 = 1.
        final QDPlug plug = picList.get(position % count);

        String iconUrl = QDUtil.getWebFileServer() + plug.getIcon();

        Glide.with(context).load(iconUrl).apply(new RequestOptions()
                .skipMemoryCache(true)
                .placeholder(R.mipmap.ic_download_loading)
                .error(R.mipmap.ic_download_failed))
                .into(ivPic);

        tvTitle.setText(plug.getName());

        // The view is added to the container before it is returned, as ViewPager expects of
        // instantiateItem.
        container.addView(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Receives the plugin index. The listener must be set before any page is tapped.
                onViewPagerClickListener.onClick(position % count, plug.getTargetUrl());
            }
        });

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added and returned as this page's object.
        container.removeView((View)object);
    }

}
