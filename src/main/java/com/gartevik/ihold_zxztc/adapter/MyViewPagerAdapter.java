/*
 * Serves a fixed list of prebuilt views to a ViewPager, adding the view for a position when it is
 * needed and removing it when it is paged away; the same View objects are kept and reused.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.gartevik.ihold_zxztc.bean.NewsColumnListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 视图分页：第 i 页为 views 的第 i 个；有栏目时页标题为栏目名
 */
public class MyViewPagerAdapter extends PagerAdapter {
    private final ArrayList<View> views;
    private final List<NewsColumnListBean.NewsColumnBean> columns;

    public MyViewPagerAdapter(ArrayList<View> views) {
        this(views, null);
    }

    public MyViewPagerAdapter(ArrayList<View> views, List<NewsColumnListBean.NewsColumnBean> columns) {
        this.views = views;
        this.columns = columns;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the view itself, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // addView throws for a view that already has a parent, so the view is detached first.
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns an empty title when there are no columns or fewer columns than pages, e.g. 3
        // views and 2 columns leave page 2 untitled.
        return columns == null || position >= columns.size() ? "" : columns.get(position).getStrName();
    }
}
