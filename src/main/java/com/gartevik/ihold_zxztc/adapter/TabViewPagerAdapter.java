/*
 * Feeds a ViewPager from a fixed list of prebuilt page views, with optional titles from a parallel
 * string list. instantiateItem attaches the view at a position and returns the view itself as the
 * page key. isViewFromObject matches that key by identity, and destroyItem later detaches the
 * view.
 */
package com.gartevik.ihold_zxztc.adapter;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabViewPagerAdapter extends PagerAdapter {

    private ArrayList<View> listViews;

    List<String> objList;

    public TabViewPagerAdapter(ArrayList<View> listViews) {
        this.listViews = listViews;
    }

    public TabViewPagerAdapter(ArrayList<View> listViews, List<String> job) {
        this.objList = job;
        this.listViews = listViews;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public int getCount() {
        return listViews.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 销毁Item
        container.removeView(listViews.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns "" when the adapter was built without titles. Otherwise objList needs an entry
        // for every page, or get throws IndexOutOfBoundsException.
        if (objList == null)
            return "";
        return objList.get(position);
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    @Override
    public void startUpdate(ViewGroup arg0) {
        super.startUpdate(arg0);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int i) {
        try {
            // A View may have only one parent, so a view still attached elsewhere is first removed
            // from that parent. Without this, addView would throw.
            if (listViews.get(i).getParent() == null) {
                container.addView(listViews.get(i));
            } else {
                ((ViewGroup) listViews.get(i).getParent()).removeView(listViews.get(i));
                container.addView(listViews.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return listViews.get(i);
    }

    @Override
    public Parcelable saveState() {
        // Together with the empty restoreState, this means the adapter saves and restores no page
        // state.
        return null;
    }

    @Override
    public void finishUpdate(ViewGroup arg0) {
        super.finishUpdate(arg0);
    }
}
