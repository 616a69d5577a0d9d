/*
 * Shows a paged list of groups that can be narrowed by a keyword and by three dropdown filters.
 * initData builds the adapter, reads the isCity flag and asks for the filter options under request
 * code 0. When that response arrives, doLogic fills the three name lists, builds the popups and
 * makes the first list request under code 1. Every search, filter pick, refresh or load-more
 * changes the shared query fields and intCurPage, then calls getList. Each code-1 response
 * replaces the adapter contents on page 1 and appends to them on later pages.
 */
package com.gartevik.ihold_zxztc.activity.academy;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GIDensityUtil;
import com.gavin.giframe.utils.GIStringUtil;
import com.gavin.giframe.utils.GIUtil;
import com.gavin.giframe.widget.GITextView;
import com.eldanix.base.QDClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.adapter.AcademySearchListAdapter;
import com.gartevik.ihold_zxztc.bean.AcademyListBean;
import com.gartevik.ihold_zxztc.bean.TabBean;
import com.gartevik.ihold_zxztc.utils.OptionSearch;
import com.gartevik.ihold_zxztc.utils.Utils;
import com.gartevik.ihold_zxztc.view.ClearEditText;
import com.gartevik.ihold_zxztc.view.SpinerPopWindow;

import java.util.ArrayList;
import java.util.HashMap;

/*
* 搜索页面(高级筛选)
* */

public class AcademySearchListActivity extends BaseActivity {
    /**
     * Display names in the same order as the bean's search, ways and type lists, so a popup click
     * position indexes straight into the matching bean list.
     */
    private final ArrayList<String> allList = new ArrayList<>();
    private final ArrayList<String> wayList = new ArrayList<>();
    private final ArrayList<String> typeList = new ArrayList<>();
    @BindView(id = R.id.refresh_layout, click = false)
    private SmartRefreshLayout refreshLayout;
    @BindView(id = R.id.rv_book, click = false)
    private RecyclerView recyclerView;

    @BindView(id = R.id.et_search, click = false)
    private ClearEditText etSearch;
    @BindView(id = R.id.ll_slide, click = false)
    private LinearLayout llSlide;
    @BindView(id = R.id.ll_slide_all, click = true)            //全部
    private LinearLayout llSlideAll;
    @BindView(id = R.id.ll_join_type, click = true)    //加入方式
    private LinearLayout llJoinType;
    @BindView(id = R.id.ll_group_type, click = true)   //群组分类
    private LinearLayout llGroupType;
    @BindView(id = R.id.tv_all, click = false)
    private TextView tvAll;
    @BindView(id = R.id.tv_join_type, click = false)
    private TextView tvJoinType;
    @BindView(id = R.id.tv_group_type, click = false)
    private TextView tvGroupType;

    @BindView(id = R.id.btn_back, click = true)
    private GITextView tvBack;

    private AcademySearchListAdapter academySearchListAdapter;
    /**
     * Filter-option response kept so that popup positions can be mapped back to the names, key
     * names, codes and type ids sent in queries.
     */
    private AcademyListBean academyListBean;
    private SpinerPopWindow spinerPopWindowAll;
    private SpinerPopWindow spinerPopWindowWay;
    private SpinerPopWindow spinerPopWindowType;

    /**
     * Current query sent by every getList call; the values start empty and change only through the
     * search box and the popups.
     */
    private String strCode = "";
    private String strTypeId = "";
    private String strKeyName = "";
    private String strKeyValue = "";
    /**
     * One-based page number; together with the fixed page size of 10 it tells doLogic whether to
     * replace or append.
     */
    private int intCurPage = 1;
    private boolean isCity = false;  //是否是区县政协群组

    /*
     * 加载布局
     * */
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_academy_list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the rows on every resume from the data already held, without fetching again.
        academySearchListAdapter.notifyDataSetChanged();
    }

    /*
     * 获取数据和初始化数据
     * */
    @Override
    public void initData() {
        super.initData();
        // Sends every successful response to doLogic, which branches on the request code passed to
        // doRequestNormal.
        requestCallBack = new requestCallBack() {
            @Override
            public void onSuccess(Object result, int requestCode) {
                doLogic(requestCode, result);
            }
        };

        academySearchListAdapter = new AcademySearchListAdapter(activity);
        recyclerView.setAdapter(academySearchListAdapter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Chooses which list endpoint getList calls; it stays false when the extra is absent.
            isCity = bundle.getBoolean("isCity", false);   //区县政协群组
        }
        /* 在线时拉取离线消息 */
        if (QDClient.getInstance().isOnline())
            QDClient.getInstance().fetchOfflineMsg();

        Utils.initEasyRecyclerView(activity, recyclerView, false, false, R.color.main_bg, 0.5f, 0);

        // Only the filter options are requested here; the first list request waits for their
        // response in doLogic.
        getSlideType();
    }

    private void getSlideType() {
        textParamMap = new HashMap<>();
        doRequestNormal(ApiManager.getInstance().getSearchServlet(textParamMap), 0);
    }

    private void getList() {
        // The dialog shown here is closed at the top of doLogic when a response arrives.
        prgDialog.showLoadDialog();
        textParamMap = new HashMap<>();
        textParamMap.put("strKeyValue", strKeyValue);
        textParamMap.put("strCode", strCode);
        textParamMap.put("strKeyName", strKeyName);
        textParamMap.put("strTypeId", strTypeId);
        // The page size of 10 must match the intCurPage * 10 passed in doLogic, or the load-more
        // state is computed from the wrong count.
        textParamMap.put("intPageSize", String.valueOf(10));
        textParamMap.put("intCurPage", intCurPage + "");
        // Same parameters for both endpoints; only the service chosen by isCity differs.
        if (isCity) {
            doRequestNormal(ApiManager.getInstance().bookGroupPrefectListServlet(textParamMap), 1);
        } else {
            doRequestNormal(ApiManager.getInstance().bookGroupListServlet(textParamMap), 1);
        }
    }

    /*
     * 事件监听
     * */
    @Override
    public void setListener() {
        super.setListener();

        //搜索框回车键
        etSearch.setOnEditorActionListener(new android.widget.TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(android.widget.TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    strKeyValue = etSearch.getText().toString();
                    intCurPage = 1;
                    // The keyboard is closed only when the text is blank; a blank query is still
                    // sent, so clearing the box reloads the list without a keyword.
                    if (!GIStringUtil.isNotBlank(strKeyValue))
                        GIUtil.closeSoftInput(activity);
                    getList();
                    return true;
                }
                return false;
            }
        });

        // Same rules as the enter-key path, but the keyword comes from the search box's finish
        // callback rather than from its text.
        etSearch.getmOptionSearch(true).setListener(new OptionSearch.IFinishListener() {
            @Override
            public void getKeyword(String keyword) {
                strKeyValue = keyword;
                intCurPage = 1;
                if (!GIStringUtil.isNotBlank(strKeyValue))
                    GIUtil.closeSoftInput(activity);
                getList();
            }
        });

        academySearchListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The cast assumes every adapter item is an AcademyListBean.AcademyList; its strId
                // is passed on to the detail screen.
                bundle.putString("strId", ((AcademyListBean.AcademyList) adapter.getData().get(position)).getStrId());
                showActivity(activity, AcademyDetailActivity.class, bundle);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so the response lands in the append
                // branch of doLogic; for example, a second load-more asks for page 3.
                intCurPage++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response replace the whole list.
                intCurPage = 1;
                getList();
            }
        });
    }

    /*
     * 处理请求到的数据
     * */
    private void doLogic(int requestCode, Object result) {
        prgDialog.closePrgDialog();
        switch (requestCode) {
            case 0:
                // Names are added in server order, keeping each popup position aligned with the
                // bean list that its click handler reads.
                academyListBean = (AcademyListBean) result;
                for (TabBean tabBean : academyListBean.getSearchList()) {
                    allList.add(tabBean.getStrName());
                }
                for (TabBean tabBean : academyListBean.getWaysList()) {
                    wayList.add(tabBean.getStrName());
                }
                for (TabBean tabBean : academyListBean.getTypeList()) {
                    typeList.add(tabBean.getStrTypeName());
                }
                initSlideData();
                // The first list request goes out only after the popups exist, with all filters
                // still empty.
                getList();
                break;
            case 1:
                AcademyListBean list = (AcademyListBean) result;
                // Passes the total count and the number of rows requested so far; for example,
                // page 3 gives 30 to compare with getIntAllCount.
                Utils.setLoadMoreViewState(list.getIntAllCount(), intCurPage * 10, strKeyValue, refreshLayout, academySearchListAdapter);
                // Page 1 replaces the rows, so a new search or filter drops old results; later
                // pages are added to the end.
                if (intCurPage == 1) {
                    academySearchListAdapter.setList(list.getObjList());
                } else {
                    academySearchListAdapter.addData(list.getObjList());
                }
                break;
        }
    }

    /*
     * 列表筛选数据
     * */
    private void initSlideData() {
        // A pick here changes the label and strKeyName, but the list is reloaded only when the
        // search box holds text, since the key name applies to the keyword.
        spinerPopWindowAll = new SpinerPopWindow<String>(activity, allList, new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                spinerPopWindowAll.dismiss();
                tvAll.setText((academyListBean.getSearchList().get(position)).getStrName());
                strKeyName = (academyListBean.getSearchList().get(position)).getStrKeyName();
                if (GIStringUtil.isNotBlank(etSearch.getText().toString())) {//搜索框有值时才查询
                    intCurPage = 1;
                    getList();
                }
            }
        });
        spinerPopWindowWay = new SpinerPopWindow<String>(activity, wayList, new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                spinerPopWindowWay.dismiss();
                intCurPage = 1;
                strCode = (academyListBean.getWaysList().get(position)).getStrCode();
                // An option with an empty code puts back the default label instead of the option's
                // name; the list is reloaded from page 1 either way.
                if (GIStringUtil.isEmpty(strCode)) {
                    tvJoinType.setText(getResources().getString(R.string.join_group_type));
                } else {
                    tvJoinType.setText((academyListBean.getWaysList().get(position)).getStrName());
                }
                getList();
            }
        });
        spinerPopWindowType = new SpinerPopWindow<String>(activity, typeList, new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                spinerPopWindowType.dismiss();
                intCurPage = 1;
                // Works like the join-way popup, using the type id and the default group-type
                // label.
                strTypeId = (academyListBean.getTypeList().get(position)).getStrTypeId();
                if (GIStringUtil.isEmpty(strTypeId)) {
                    tvGroupType.setText(getResources().getString(R.string.read_book_group_type));
                } else {
                    tvGroupType.setText((academyListBean.getTypeList().get(position)).getStrTypeName());
                }
                getList();
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_back:
                AcademySearchListActivity.this.finish();
                break;
            case R.id.ll_slide_all:
                // Each popup is stretched to the screen width and dropped just below its own
                // header row.
                spinerPopWindowAll.setWidth(GIDensityUtil.getScreenW(activity));
                spinerPopWindowAll.showAsDropDown(llSlideAll, 0, 0);
                break;
            case R.id.ll_join_type:
                spinerPopWindowWay.setWidth(GIDensityUtil.getScreenW(activity));
                spinerPopWindowWay.showAsDropDown(llJoinType, 0, 0);
                break;
            case R.id.ll_group_type:
                spinerPopWindowType.setWidth(GIDensityUtil.getScreenW(activity));
                spinerPopWindowType.showAsDropDown(llGroupType, 0, 0);
                break;
        }
    }

}
