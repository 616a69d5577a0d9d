/*
 * Shows a hotel's menu for each meeting date, with one tab per date. initData reads the hotel id
 * and requests the date list with flag 0. doLogic turns that list into tabs, with one
 * expandable-list page per tab, then requests the first date's menu with flag 1 and fills that
 * page. Selecting a tab, by tapping it or swiping the pager, updates currentIndex and strDate and
 * fetches that date's menu once. The lists myViews, adapters and isNotLoads run in parallel, are
 * indexed by tab position and are rebuilt together in initTab.
 */
package com.gartevik.ihold_zxztc.activity.plenarymeeting;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gavin.giframe.ui.BindView;
import com.google.android.material.tabs.TabLayout;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.adapter.MenuListExAdapter;
import com.gartevik.ihold_zxztc.adapter.MyViewPagerAdapter;
import com.gartevik.ihold_zxztc.bean.MenuListBean;
import com.gartevik.ihold_zxztc.bean.NewsColumnListBean;
import com.gartevik.ihold_zxztc.bean.TabBean;
import com.gartevik.ihold_zxztc.view.forscrollview.MyExListViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能：菜单
 */

public class MenuListActivity extends BaseActivity {

    @BindView(id = R.id.tabLayout)
    private TabLayout tabLayout;
    @BindView(id = R.id.viewPager)
    private ViewPager viewPager;
    /**
     * Holds one entry per date from the schedule response; an entry's value is the date sent with
     * the menu request.
     */
    private ArrayList<TabBean> tabList = new ArrayList<>();
    /**
     * Sent as dtEatTime. initTab overwrites it with the first tab's value and each tab selection
     * overwrites it again, both before any menu request.
     */
    private String strDate = "2019-09-09";
    private String[] typeString;
    private ArrayList<View> myViews;
    private ArrayList<MenuListExAdapter> adapters;
    private MyViewPagerAdapter viewPagerAdapter;
    /**
     * An entry becomes true once that tab's menu response has been applied, and onTabSelected then
     * skips the request for that tab.
     */
    private ArrayList<Boolean> isNotLoads;
    /**
     * Tab position whose page receives the next menu response; it is read when the response
     * arrives, not when the request is sent.
     */
    private int currentIndex = 0;
    /**
     * Stays empty when the intent carries no extras or no "strHotelId" key.
     */
    private String strHotelId = "";

    @Override
    public void setRootView() {
        setStatusBar();
        isShowBackBtn = true;
        setContentView(R.layout.activity_menu_list);
    }

    @Override
    public void initData() {
        super.initData();
        // Both requests share this callback; the flag given to doRequestNormal (0 for dates, 1 for
        // menu) tells doLogic which bean to cast the result to.
        requestCallBack = new requestCallBack() {
            @Override
            public void onSuccess(Object obj, int flag) {
                doLogic(flag, obj);
            }
        };
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            strHotelId = bundle.getString("strHotelId", "");
        }
        setHeadTitle("菜单");
        getDateList();
    }

    /**
     * 获取日期列表
     */
    private void getDateList() {
        prgDialog.showLoadDialog();
        textParamMap = new HashMap<>();
        doRequestNormal(ApiManager.getInstance().MeetingScheduleServlet(textParamMap), 0);
    }

    private void getListData() {
        prgDialog.showLoadDialog();
        textParamMap = new HashMap<>();
        textParamMap.put("strHotelId", strHotelId);
        textParamMap.put("dtEatTime", strDate);
        doRequestNormal(ApiManager.getInstance().MenuManagerServlet(textParamMap), 1);
    }

    private void doLogic(int flag, Object obj) {
        // Closes the loading dialog that either request opened, so it is dismissed for both flags.
        prgDialog.closePrgDialog();
        if (flag == 0) {
            NewsColumnListBean newsColumnListBean = (NewsColumnListBean) obj;
            typeString = new String[newsColumnListBean.getObjList().size()];
            setTabName(newsColumnListBean.getObjList());
            // With no dates, no tabs, pages or listener are set up and no menu is requested.
            if (tabList.isEmpty()) {
                return;
            }
            initTab();
            getListData();
        } else if (flag == 1) {
            MenuListBean menuListBean = (MenuListBean) obj;
            // The response is placed in the page at currentIndex, which initTab sets to 0 and tab
            // selection updates.
            View view = myViews.get(currentIndex);
            MyExListViewForScrollView myExListView = view.findViewById(R.id.myExListView);
            ImageView tvEmpty = view.findViewById(R.id.tv_empty);
            MenuListExAdapter adapter = adapters.get(currentIndex);
            // initAddView stores a non-null adapter for every page, so here the existing adapter
            // is given the new list and refreshed in place.
            if (adapter == null) {
                MenuListExAdapter myExAdapter = new MenuListExAdapter(activity, menuListBean.getObjList());
                myExListView.setAdapter(myExAdapter);
            } else {
                adapter.setDutyLists(menuListBean.getObjList());
                adapter.notifyDataSetChanged();
            }
            // A null or empty list shows the empty image instead of the list.
            if (menuListBean.getObjList() == null || menuListBean.getObjList().size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                tvEmpty.setVisibility(View.GONE);
            }

            if (menuListBean.getObjList() != null && menuListBean.getObjList().size() > 0) {
                // Opens only the first group; the others stay collapsed.
                myExListView.expandGroup(0);
            }
            // isNotLoads is empty only before initTab has run.
            if (isNotLoads != null && isNotLoads.size() > 0) {
                isNotLoads.set(currentIndex, true);
            }

        }
    }

    /**
     * 处理日期标签数据
     */
    private void setTabName(List<NewsColumnListBean.NewsColumnBean> schedules) {
        tabList.clear();
        // Each schedule item becomes one tab: name is the tab's first line, type its second line,
        // and value the date sent to the server.
        for (int i = 0; i < schedules.size(); i++) {
            TabBean bean = new TabBean();
            bean.setName(schedules.get(i).getStrDateOrder());
            bean.setType(schedules.get(i).getStrFormatDate());
            bean.setValue(schedules.get(i).getStrDate());
            tabList.add(bean);
        }
    }

    private void initTab() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        myViews = new ArrayList<>();
        adapters = new ArrayList<>();
        isNotLoads = new ArrayList<>();
        // currentIndex is reset inside the loop. Each pass adds an unloaded flag and one page with
        // an empty adapter, so all three lists end up the same length as tabList.
        for (int i = 0; i < tabList.size(); i++) {
            currentIndex = 0;
            isNotLoads.add(false);
            initAddView();
        }
        // tabList is non-empty here because doLogic returns before calling initTab when it is
        // empty.
        strDate = tabList.get(0).getValue();
        viewPagerAdapter = new MyViewPagerAdapter(myViews);
        viewPager.setAdapter(viewPagerAdapter);
        // setupWithViewPager builds one tab per page, so the getTabAt calls below find a tab for
        // each index up to tabList.size().
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).select();
        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View convertView = View.inflate(activity, R.layout.view_tab_hyrc, null);
            TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            TextView tv_title1 = (TextView) convertView.findViewById(R.id.tv_title1);
            LinearLayout ll_tab = (LinearLayout) convertView.findViewById(R.id.ll_tab);
            TextView tv_select_icon = (TextView) convertView.findViewById(R.id.tv_select_icon);
            tv_title.setText(tabList.get(i).getName());
            tv_title1.setText(tabList.get(i).getType());
            tv_title.setTextColor(getResources().getColor(R.color.font_content));
            // Tab 0 is styled as chosen by hand, because the selection listener is only added
            // after this loop and does not style the initial tab.
            if (i == 0) {
                ll_tab.setBackground(getResources().getDrawable(R.mipmap.tab_choose));
                tv_title.setTextColor(getResources().getColor(R.color.view_head_bg));
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_mini));
                tv_select_icon.setVisibility(View.VISIBLE);
            } else {
                ll_tab.setBackground(getResources().getDrawable(R.mipmap.tab_unchoose));
                tv_title.setTextColor(getResources().getColor(R.color.font_content));
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_8));
                tv_select_icon.setVisibility(View.INVISIBLE);
            }
            tab.setCustomView(convertView);
        }
        // Registered after every tab has a custom view, because both callbacks call getCustomView
        // and style its children.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        viewPager.setCurrentItem(0);
    }

    private void initAddView() {
        View myView = LayoutInflater.from(activity).inflate(R.layout.layout_expanlistview, null);
        MenuListExAdapter myExAdapter = new MenuListExAdapter(activity, new ArrayList<>());
        MyExListViewForScrollView myExListView = myView.findViewById(R.id.myExListView);
        myExListView.setVisibility(View.VISIBLE);
        myExListView.setAdapter(myExAdapter);
        adapters.add(myExAdapter);
        myViews.add(myView);
    }

    /**
     * 声明一个监听顶部导航选中的监听事件
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            View customView = tab.getCustomView();
            customView.findViewById(R.id.tv_select_icon).setVisibility(View.VISIBLE);
            customView.findViewById(R.id.ll_tab).setBackground(getResources().getDrawable(R.mipmap.tab_choose));
            ((TextView) customView.findViewById(R.id.tv_title)).setTextColor(getResources().getColor(R.color.view_head_bg));
            ((TextView) customView.findViewById(R.id.tv_title)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_mini));
            // setupWithViewPager links page swipes to tab selection, so this callback also runs
            // when the user swipes between pages.
            viewPager.setCurrentItem(tab.getPosition());
            currentIndex = tab.getPosition();
            strDate = tabList.get(currentIndex).getValue();
            // Fetches only while that tab's flag is still false, so returning to a loaded tab
            // reuses its list without a new request.
            if (isNotLoads.size() == 0 || !isNotLoads.get(currentIndex)) {
                getListData();
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Restores the unchosen background, color and smaller text size that initTab gives to
            // every tab except the first.
            View customView = tab.getCustomView();
            customView.findViewById(R.id.tv_select_icon).setVisibility(View.INVISIBLE);
            customView.findViewById(R.id.ll_tab).setBackground(getResources().getDrawable(R.mipmap.tab_unchoose));
            ((TextView) customView.findViewById(R.id.tv_title)).setTextColor(getResources().getColor(R.color.font_content));
            ((TextView) customView.findViewById(R.id.tv_title)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_8));
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };
}
