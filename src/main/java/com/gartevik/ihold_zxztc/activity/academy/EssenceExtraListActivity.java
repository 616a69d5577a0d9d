/*
 * Shows a group's essence entries as one swipeable list per essence type. initData asks for the
 * type list (request 0). Its reply stores the types, switches between the tabs and the empty text,
 * and calls initTab. initTab builds the parallel per-tab views, adapters and page counters, then
 * loads page 1 of the first tab. After that, picking a tab, pulling to refresh or loading more
 * changes a page counter and calls getListData, which always asks for the tab at currentIndex with
 * the code in strBookTypeId. Each request refills the shared textParamMap before it is sent.
 */
package com.gartevik.ihold_zxztc.activity.academy;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GIDensityUtil;
import com.gavin.giframe.utils.GILogUtil;
import com.gavin.giframe.widget.GITextView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.H5WebViewActivity;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.adapter.EssenceExtraListAdapter;
import com.gartevik.ihold_zxztc.adapter.ViewPagerAdapter;
import com.gartevik.ihold_zxztc.bean.AcademyListBean;
import com.gartevik.ihold_zxztc.bean.TabBean;
import com.gartevik.ihold_zxztc.utils.Utils;
import com.gartevik.ihold_zxztc.view.MyTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * One page per essence type, each with its own list, adapter and page counter at the same index.
 * All pages share one request path, and a list reply goes to the tab that requested it.
 */
public class EssenceExtraListActivity extends BaseActivity {
    @BindView(id = R.id.viewPager)
    private ViewPager viewPager;
    @BindView(id = R.id.tabLayout)
    private MyTabLayout tabLayout;

    /**
     * Page views in tab order, filled by initAddView; positions match adapters, intCurPages and
     * menuObjList.
     */
    private ArrayList<View> myViews;
    private List<EssenceExtraListAdapter> adapters;
    /**
     * One-based page number per tab: reset to 1 on tab selection and refresh, raised by one on
     * load-more.
     */
    private int[] intCurPages;
    /**
     * Set to true at a tab's index once a list reply for that tab has been bound.
     */
    private ArrayList<Boolean> isNotLoads;   //记录是否已加载数据
    /**
     * The visible tab, whose page the next list request asks for.
     */
    private int currentIndex = 0;
    @BindView(id = R.id.tv_empty)
    private TextView tvEmpty;

    /**
     * Group id from the launching intent, sent with every list request.
     */
    private String strGroupId;
    private ArrayList<TabBean> menuList;
    /**
     * Essence types from the type-list reply; a tab's position picks its entry here.
     */
    private ArrayList<AcademyListBean.AcademyList> menuObjList;
    /**
     * Code of the tab being requested, sent as strCode; it starts as the first type's code.
     */
    private String strBookTypeId;

    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_proposal_manager_list);
    }

    @Override
    public void initData() {
        super.initData();
        // Replies are routed by request type: 0 is the tab list, 2 is a delete, and 10 plus a
        // tab's index is a page of items for that tab.
        requestCallBack = new requestCallBack() {
            @Override
            public void onSuccess(Object data, int requestType) {
                doLogic(requestType, data);
            }
        };
        // Falls back to an empty string when the extra is absent.
        strGroupId = getIntent().getExtras().getString("strGroupId", "");
        setHeadTitle("精华区");
        // The tab list must come first, because getListData reads intCurPages, which only initTab
        // creates.
        getTabList();
    }

    //获取Tab列表
    private void getTabList() {
        // A fresh map per request keeps parameters of an earlier call out of this one.
        textParamMap = new HashMap<>();
        doRequestNormal(ApiManager.getInstance().getBookEssenceType(textParamMap), 0);
    }

    private void getListData() {
        textParamMap = new HashMap<>();
        textParamMap.put("strCode", strBookTypeId);
        textParamMap.put("strGroupId", strGroupId);
        // Page size stays 10 because doLogic multiplies the page number by 10 to count the items
        // already covered.
        textParamMap.put("intPageSize", String.valueOf(10));
        textParamMap.put("intCurPage", "" + intCurPages[currentIndex]);
        // The request type carries the tab, e.g. tab 2 uses type 12 and doLogic gets back index 2.
        doRequestNormal(ApiManager.getInstance().getBookEssenceList(textParamMap), 10 + currentIndex);

    }
    //删除精华条目

    public void deleteData(String strId) {
        textParamMap = new HashMap<>();
        textParamMap.put("strId", strId);
        // A delete reply only shows a toast; no list is reloaded here.
        doRequestNormal(ApiManager.getInstance().deleteBookEssence(textParamMap), 2);
    }

    /**
     * Any exception while handling a reply leaves the screen in its earlier state; for a list reply
     * the refresh and load-more indicators of its tab are ended.
     */
    private void doLogic(int requestType, Object data) {
        // Holds a tab index only for list replies; for types 0 and 2 it is negative and unused.
        int index = requestType - 10;
        try {
            // Every type of 10 or more falls into case 1, so any number of tabs shares one branch.
            switch (requestType < 10 ? requestType : 1) {
                case 0:
                    menuObjList = ((AcademyListBean) data).getObjList();

                    if (menuObjList.size() > 0) {
                        tabLayout.setVisibility(View.VISIBLE);
                        viewPager.setVisibility(View.VISIBLE);
                        tvEmpty.setVisibility(View.GONE);
                        // The first type's code is set now so that the load initTab starts asks
                        // for that tab.
                        strBookTypeId = menuObjList.get(0).getStrCode();
                    } else {
                        tabLayout.setVisibility(View.GONE);
                        viewPager.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                    initTab();
                    break;
                case 1:
                    AcademyListBean listBean = (AcademyListBean) data;
                    EssenceExtraListAdapter adapter = adapters.get(index);
                    SmartRefreshLayout layout = myViews.get(index).findViewById(R.id.refreshLayout);
                    //绑定数据
                    ArrayList<AcademyListBean.AcademyList> objList = listBean.getObjList();
                    // Gets the reply's total count and the number of items covered so far (page 3
                    // gives 30), along with this tab's refresh layout and adapter.
                    Utils.setLoadMoreViewState(listBean.getIntAllCount(),
                            intCurPages[index] * 10, "", layout, adapter);
                    // Page 1 (first load, tab switch or refresh) replaces the list; later pages
                    // append to it.
                    if (intCurPages[index] == 1) {
                        adapter.setList(objList);
                    } else {
                        adapter.addData(objList);
                    }
                    if ((isNotLoads != null) && (isNotLoads.size() > 0))
                        isNotLoads.set(index, true);
                    break;
                case 2:
                    showToast(getResources().getString(R.string.string_del_success));
                    break;
            }

        } catch (Exception e) {
            // Only list replies whose tab index exists end their indicators; a failed type 0 or 2
            // reply changes nothing.
            if (requestType >= 10 && myViews != null && index < myViews.size()) {
                SmartRefreshLayout layout = myViews.get(index).findViewById(R.id.refreshLayout);
                layout.finishRefresh();
                layout.finishLoadMore();
            }
        }
    }

    //------------------------------------------------------------------------------------------
    // ---------------------初始化Tab标题--------------------------------------------------------
    //------------------------------------------------------------------------------------------
    private void setTabData() {
        // One TabBean per type, with its name only, in the same order as menuObjList so positions
        // line up.
        menuList = new ArrayList();
        for (AcademyListBean.AcademyList list : menuObjList) {
            TabBean bean = new TabBean();
            bean.setStrName(list.getStrName());
            menuList.add(bean);
        }
    }

    private void initTab() {
        setTabData();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        myViews = new ArrayList<>();
        adapters = new ArrayList<>();
        //第一次进入,默认显示第一条
        isNotLoads = new ArrayList<>();
        // Per-tab state is sized to the tab count, and every tab starts at page 1.
        intCurPages = new int[menuList.size()];
        for (int i = 0; i < menuList.size(); i++) {
            intCurPages[i] = 1;
            isNotLoads.add(false);
            // initAddView appends to myViews and adapters, so tab i's view and adapter end up at
            // index i.
            initAddView(i);
            GILogUtil.e(menuList.get(i).getStrName());
        }

        ViewPagerAdapter adapter = new ViewPagerAdapter(myViews, menuList);
        viewPager.setAdapter(adapter);
        // Links tabs to pager pages, so getTabAt(i) below has a tab for each page and swiping also
        // changes the tab.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < menuList.size(); i++) {

            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            View view = View.inflate(this, R.layout.view_tab_meet, null);
            GITextView tv = view.findViewById(R.id.tv_tab);
            tv.setText(menuList.get(i).getStrName());
            tv.setTextColor(getResources().getColor(R.color.font_title));
            // The first tab gets the selected look by hand, since the selection listener is only
            // added further down.
            if (i == 0) {
                setSelectedTabTextView(tv);
            }
            tabAt.setCustomView(view);
        }

        // Added once every tab has its custom view, because the listener looks up tv_tab inside
        // that view.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        //默认选中第一个
        viewPager.setCurrentItem(0);
        // Loads page 1 of the tab at currentIndex, which starts at 0 to match the first type's
        // code.
        getListData();
    }

    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
            View customView = tab.getCustomView();
            TextView tv = customView.findViewById(R.id.tv_tab);
            setSelectedTabTextView(tv);
            // Restarting at page 1 makes doLogic replace this tab's list instead of appending to
            // it.
            intCurPages[tab.getPosition()] = 1;
            currentIndex = tab.getPosition();
            // Looks up the code at the same position as the tab, since tabs were built in
            // menuObjList order.
            strBookTypeId = menuObjList.get(tab.getPosition()).getStrCode();
            getListData();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            View customView = tab.getCustomView();
            TextView tv = customView.findViewById(R.id.tv_tab);
            tv.setTextColor(getResources().getColor(R.color.font_title));
            Drawable drawable = SkinCompatResources.getDrawable(activity, R.drawable.shape_tab_bline_select_long);
            drawable.setBounds(0, GIDensityUtil.dip2px(activity, 5), drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, null, null);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private void setSelectedTabTextView(TextView tv) {
        // Selected tabs use 16dp text, the head colour and an underline drawable.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tv.setTextColor(SkinCompatResources.getColor(activity, R.color.view_head_bg));
        Drawable drawable = SkinCompatResources.getDrawable(activity, R.drawable.shape_tab_bline_select_long);
        // The underline is drawn twice its natural width and starts 5dp down; onTabUnselected
        // removes it.
        drawable.setBounds(0, GIDensityUtil.dip2px(activity, 5), 2 * drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, null, drawable);
        tv.setCompoundDrawablePadding(4);
    }

    private void initAddView(int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_meetingact_add_view, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);

        Utils.initEasyRecyclerView(activity, recyclerView, false, false, R.color.main_bg, 10f, 0f);

        EssenceExtraListAdapter adapter = new EssenceExtraListAdapter(activity);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // position is this page's own index, so each page resets its own counter, while
                // the request uses currentIndex.
                intCurPages[position] = 1;
                getListData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                intCurPages[position]++;
                getListData();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isNeedTitle", false);
                // Opens the entry's URL in the web view without a title bar.
                bundle.putString("strUrl", ((AcademyListBean.AcademyList) adapter.getData().get(position)).getStrUrl());
                showActivity(activity, H5WebViewActivity.class, bundle);
            }
        });
        // Added in the same order as the views, so adapters.get(i) serves page i.
        adapters.add(adapter);
        myViews.add(view);
    }

}
