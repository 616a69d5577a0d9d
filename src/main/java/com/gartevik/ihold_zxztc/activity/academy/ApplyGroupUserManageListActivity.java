/*
 * Lists the join applications of one group, with keyword search, pull-to-refresh and paging.
 * initData reads the group id from the extras and loads page 1 under request code 0. Search,
 * refresh and load-more change strKeyValue or intCurPage and call getList again. saveData posts a
 * decision on one application under request code 1, and doLogic has no branch for that code.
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

import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GILogUtil;
import com.gavin.giframe.utils.GIStringUtil;
import com.gavin.giframe.utils.GIUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.adapter.ApplyJoinUserManageListAdapter;
import com.gartevik.ihold_zxztc.bean.AcademyListBean;
import com.gartevik.ihold_zxztc.utils.OptionSearch;
import com.gartevik.ihold_zxztc.utils.Utils;
import com.gartevik.ihold_zxztc.view.ClearEditText;

import java.util.HashMap;

//申请加入列表管理
public class ApplyGroupUserManageListActivity extends BaseActivity {
    @BindView(id = R.id.refreshLayout, click = false)
    private SmartRefreshLayout refreshLayout;
    @BindView(id = R.id.recyclerView, click = false)
    private RecyclerView recyclerView;
    @BindView(id = R.id.ll_search, click = false)
    private LinearLayout llSearch;
    @BindView(id = R.id.et_search, click = false)
    private ClearEditText etSearch;
    private ApplyJoinUserManageListAdapter adapter;
    private String strKeyValue = "";
    private String strQIDAId;
    private int intCurPage = 1;

    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_recyclerview);
    }

    @Override
    public void initData() {
        super.initData();
        requestCallBack = new requestCallBack() {
            @Override
            public void onSuccess(Object result, int requestCode) {
                doLogic(requestCode, result);
            }
        };
        // The search bar of the shared recycler layout is made visible for this screen.
        llSearch.setVisibility(View.VISIBLE);
        adapter = new ApplyJoinUserManageListAdapter(activity);
        recyclerView.setAdapter(adapter);
        Utils.initEasyRecyclerView(activity, recyclerView, false, false, R.color.main_bg, 0.5f, 10);

        Bundle bundle = getIntent().getExtras();
        // getExtras is read without a null check, so the screen expects to be started with an
        // extras bundle holding strId; that value is the group id sent as strQIDAId.
        strQIDAId = bundle.getString("strId");
        getList();
    }

    @Override
    public void setListener() {
        super.setListener();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    strKeyValue = etSearch.getText().toString();
                    // A blank keyword only closes the keyboard; it is still sent, which clears the
                    // filter.
                    if (!GIStringUtil.isNotBlank(strKeyValue))
                        GIUtil.closeSoftInput(activity);
                    intCurPage = 1;
                    getList();
                    return true;
                }
                return false;
            }
        });

        etSearch.getmOptionSearch(true).setListener(new OptionSearch.IFinishListener() {
            @Override
            public void getKeyword(String keyword) {
                strKeyValue = keyword;
                if (!GIStringUtil.isNotBlank(strKeyValue))
                    GIUtil.closeSoftInput(activity);
                intCurPage = 1;
                getList();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes doLogic replace the adapter contents.
                intCurPage = 1;
                getList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request so the response is appended.
                intCurPage++;
                getList();
            }
        });
    }

    /**
     * The keyword, the group id and the page are sent here.
     */
    private void getList() {
        textParamMap = new HashMap<>();
        textParamMap.put("strKeyValue", strKeyValue);
        textParamMap.put("strQIDAId", strQIDAId);
        // The page size of 10 must match the intCurPage * 10 in doLogic.
        textParamMap.put("intPageSize", String.valueOf(10));
        textParamMap.put("intCurPage", intCurPage + "");
        doRequestNormal(ApiManager.getInstance().getApplyManageList(textParamMap), 0);
    }

    /**
     * 提交对加入申请的处理
     *
     * @param strAttendState 处理状态
     * @param strId          申请表id
     */
    public void saveData(int strAttendState, String strId) {
        // The decision state is sent as a string, and the current page and page size go with it.
        textParamMap = new HashMap<>();
        textParamMap.put("strAttendState", strAttendState + "");
        textParamMap.put("strId", strId);
        textParamMap.put("intPageSize", String.valueOf(10));
        textParamMap.put("intCurPage", intCurPage + "");
        doRequestNormal(ApiManager.getInstance().doAttend(textParamMap), 1);
    }

    private void doLogic(int requestCode, Object result) {
        switch (requestCode) {
            case 0:
                // A bad or unexpected response is only logged; the list stays as it was.
                try {
                    AcademyListBean academyListBean = (AcademyListBean) result;
                    Utils.setLoadMoreViewState(academyListBean.getIntAllCount(), intCurPage * 10, strKeyValue, refreshLayout, adapter);
                    // Page 1 replaces the rows; any later page, such as page 2 after one
                    // load-more, is appended.
                    if (intCurPage == 1) {
                        adapter.setList(academyListBean.getObjList());
                    } else {
                        adapter.addData(academyListBean.getObjList());
                    }
                } catch (Exception e) {
                    GILogUtil.e(e.getMessage());
                }
                break;
        }
    }
}
