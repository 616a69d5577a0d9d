/*
 * Shows a paged list of hot-attention items under column tabs, loaded in two network steps. getTab
 * asks for the column list (request code 0), and doLogic passes a non-empty result to initTab,
 * which builds the pager and starts the first list load. getList asks for a page of items (request
 * code 1), and doLogic puts the result into the adapter of the current column. getList, the
 * listeners and doLogic all share currentIndex, strType, strKeyValue and the per-column page
 * array, so every request and response targets whichever column is current. onResume reloads page
 * 1 when the shared DefineUtil.isNeedRefresh flag is set.
 */
package com.gartevik.ihold_zxztc.activity.application.hotfocus;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GIDensityUtil;
import com.gavin.giframe.utils.GIStringUtil;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseFragment;
import com.gartevik.ihold_zxztc.adapter.HotFocus_RVAdapter;
import com.gartevik.ihold_zxztc.adapter.MyViewPagerAdapter;
import com.gartevik.ihold_zxztc.bean.HotFocusListBean;
import com.gartevik.ihold_zxztc.bean.NewsColumnListBean;
import com.gartevik.ihold_zxztc.utils.DefineUtil;
import com.gartevik.ihold_zxztc.utils.Utils;
import com.gartevik.ihold_zxztc.view.MyTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class HotFocusListFragment extends BaseFragment {

    @BindView(id = R.id.viewPager)
    private ViewPager viewPager;
    @BindView(id = R.id.tabLayout)
    private MyTabLayout tabLayout;
    private MyViewPagerAdapter viewPagerAdapter;
    private ArrayList<View> myViews;
    private List<HotFocus_RVAdapter> adapters;

    /**
     * Current 1-based page number for each column. It is null until the tab response arrives,
     * which is why onResume checks it.
     */
    private int[] intCurPages;
    /**
     * Search keyword sent with every list request. Nothing here assigns it, so it stays empty.
     */
    private String strKeyValue = "";
    /**
     * Column that every list request and list response applies to.
     */
    private int currentIndex = 0;
    private List<NewsColumnListBean.NewsColumnBean> objList = new ArrayList<>();
    /**
     * Per-column flag, set true once a list response has been applied to that column.
     */
    private ArrayList<Boolean> isNotLoads;
    /**
     * Type of the current column, sent as strType in every list request.
     */
    private String strType = "";


    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 of the current column without a dialog and clears the flag. Before the
        // tabs exist the array is null, so nothing happens and the flag stays set for a later
        // resume.
        if (DefineUtil.isNeedRefresh) {
            if (intCurPages != null && intCurPages.length > 0) {
                intCurPages[currentIndex] = 1;
                getList(false);
                DefineUtil.isNeedRefresh = false;
            }
        }
    }

    @Override
    protected View inflaterView(LayoutInflater mInflater, ViewGroup mContainer, Bundle mSavedInstanceState) {
        return mInflater.inflate(R.layout.activity_hot_focus, null);
    }

    @Override
    public void initData() {
        super.initData();
        activity.getIntent().getExtras();
        setHeadTitle("热点关注");

        // Sends every response to doLogic with its request code: 0 for the tab list, 1 for the
        // item list.
        requestCallBack = new requestCallBack() {

            @Override
            public void onSuccess(Object result, int requestCode) {
                doLogic(requestCode, result);
            }
        };
        // Starts the chain: tab list, then initTab, then the first item list.
        getTab();
    }

    private void initTab() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        myViews = new ArrayList<>();
        adapters = new ArrayList<>();
        isNotLoads = new ArrayList<>();
        // The array covers every column, but the loop only builds index 0. With three columns,
        // intCurPages is {1,0,0}, and myViews, adapters and isNotLoads each hold one entry.
        intCurPages = new int[objList.size()];
        for (int i = 0; i < 1; i++) {
            intCurPages[i] = 1;
            isNotLoads.add(false);
            initAddView(i);
        }
        viewPagerAdapter = new MyViewPagerAdapter(myViews, objList);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // Takes the first column's type before the first load, so getList(true) fetches page 1 of
        // that column with the loading dialog.
        strType = objList.get(0).getStrType();
        getList(true);
        viewPager.setCurrentItem(0);
        // The tab strip is hidden, so only the single built page is ever shown.
        tabLayout.setVisibility(View.GONE);
    }

    /**
     * On selection, switches the page, styles the tab, updates currentIndex and strType, and
     * fetches page 1 if the column has not loaded yet or a keyword is set.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
            View tabView = tab.getCustomView();
            TextView tv_tab = tabView.findViewById(R.id.tv_tab);
            setSelectedTabTextView(tv_tab);
            currentIndex = tab.getPosition();
            strType = objList.get(currentIndex).getStrType();
            if (!isNotLoads.get(currentIndex) || GIStringUtil.isNotBlank(strKeyValue)) {
                intCurPages[currentIndex] = 1;
                getList(true);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            View tabView = tab.getCustomView();
            TextView tv_tab = tabView.findViewById(R.id.tv_tab);
            // Resets the text colour and removes the underline drawable that
            // setSelectedTabTextView added.
            tv_tab.setTextColor(getResources().getColor(R.color.font_title));
            Drawable drawable = SkinCompatResources.getDrawable(activity, R.drawable.shape_tab_bline_select);
            drawable.setBounds(0, GIDensityUtil.dip2px(activity, 5), drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_tab.setCompoundDrawables(null, null, null, null);

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Selected tab style: 16dp text, the skin head colour, and a bottom underline.
     */
    private void setSelectedTabTextView(TextView tv_tab) {
        tv_tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tv_tab.setTextColor(SkinCompatResources.getColor(activity,R.color.view_head_bg));
        Drawable drawable = SkinCompatResources.getDrawable(activity, R.drawable.shape_tab_bline_select);
        // Bounds are set by hand because setCompoundDrawables draws only drawables that already
        // have bounds.
        drawable.setBounds(0, GIDensityUtil.dip2px(activity, 5), drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_tab.setCompoundDrawables(null, null, null, drawable);
    }


    /**
     * Builds one page, a refresh layout around a RecyclerView, for the column at position. It adds
     * the page's adapter and view to adapters and myViews in the same order, so index i in each
     * list belongs to column i.
     */
    private void initAddView(final int position) {
        View addView = LayoutInflater.from(activity).inflate(
                R.layout.layout_meetingact_add_view, null);
        RecyclerView recyclerView = addView.findViewById(R.id.recyclerView);
        SmartRefreshLayout refreshLayout = addView.findViewById(R.id.refreshLayout);
        Utils.initEasyRecyclerView(activity, recyclerView, false, false, R.color.main_bg, 10f, 0f);
        final HotFocus_RVAdapter adapter = new HotFocus_RVAdapter(activity);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh resets this column to page 1, so doLogic replaces the list
                // instead of appending to it.
                intCurPages[position] = 1;
                getList(false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more moves the current column on one page, so doLogic appends the response
                // to the existing items.
                intCurPages[currentIndex] += 1;
                getList(false);
            }
        });
        adapters.add(adapter);
        myViews.add(addView);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the detail screen with the strId of the tapped item.
                HotFocusListBean.listBean objBean = (HotFocusListBean.listBean) adapter.getData().get(position);
                bundle.putString("strId", objBean.getStrId());
                showActivity(fragment, HotFocusDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Builds the list request from the shared state with a fixed page size of 10, so page 3 asks
     * for items 21 to 30. Only first loads and tab switches pass true to show the dialog.
     */
    private void getList(final boolean loading) {
        if (loading)
            prgDialog.showLoadDialog();
        // Replaces the shared parameter map on every call.
        textParamMap = new HashMap<>();
        textParamMap.put("strKeyValue", strKeyValue);
        textParamMap.put("strType", strType);
        textParamMap.put("intPageSize", String.valueOf(10));
        textParamMap.put("intCurPage", intCurPages[currentIndex] + "");
        doRequestNormal(ApiManager.getInstance().HotAttentionListServlet(textParamMap), 1);
    }

    private void getTab() {
        textParamMap = new HashMap<>();
        // Sends an empty parameter map; the response comes back with code 0.
        doRequestNormal(ApiManager.getInstance().HotAttentionTabServlet(textParamMap), 0);
    }

    private void doLogic(final int requestCode, Object result) {
        // Closes the dialog for both response codes, even when the request did not show it.
        prgDialog.closePrgDialog();
        switch (requestCode) {
            case 0:
                NewsColumnListBean newsColumnListBean = (NewsColumnListBean) result;
                objList = newsColumnListBean.getTabList();
                // An empty column list leaves the pager unbuilt, so intCurPages stays null.
                if (!objList.isEmpty()) {
                    initTab();
                }
                break;
            case 1:
                HotFocusListBean bean = (HotFocusListBean) result;
                HotFocus_RVAdapter adapter = adapters.get(currentIndex);
                SmartRefreshLayout refreshLayout = myViews.get(currentIndex).findViewById(R.id.refreshLayout);
                ArrayList<HotFocusListBean.listBean> list = bean.getObjList();
                // Passes the total count and the number of items covered so far (page × 10); for a
                // total of 25 on page 3, that is 30.
                Utils.setLoadMoreViewState(bean.getIntAllCount(), intCurPages[currentIndex] * 10, strKeyValue, refreshLayout, adapter);
                // Page 1 replaces the adapter's data (first load or refresh); later pages append
                // to it.
                if (intCurPages[currentIndex] == 1) {
                    adapter.setList(list);
                } else {
                    adapter.addData(list);
                }
                if (isNotLoads != null && isNotLoads.size() > 0) {
                    // Marks the column as loaded, so selecting it again does not refetch it unless
                    // a keyword is set.
                    isNotLoads.set(currentIndex, true);
                }
                break;
        }
    }


}
