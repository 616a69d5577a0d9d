/*
 * Pages a list of prebuilt views in a ViewPager, attaching each view when it is needed and
 * detaching it when it is destroyed, and takes page titles from a loosely typed title list.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.gartevik.ihold_zxztc.bean.TabBean;

import java.util.List;

/**
 * 标签分页：第 i 页为 views 的第 i 个，页标题为 titles 的第 i 个（TabBean 取名称）
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final List<View> views;
    private final List<?> titles;

    public ViewPagerAdapter(List<View> views, List<?> titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // The view is detached first, because addView throws for a view that already has a parent.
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
        if (titles == null || position >= titles.size()) return "";
        Object title = titles.get(position);
        // A TabBean gives its name, and any other entry becomes text through String.valueOf, so a
        // plain String passes through unchanged and a null entry shows "null".
        return title instanceof TabBean ? ((TabBean) title).getStrName() : String.valueOf(title);
    }
}
