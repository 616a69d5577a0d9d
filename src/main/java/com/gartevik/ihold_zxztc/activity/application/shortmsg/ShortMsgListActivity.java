/*
 * Lists short messages ten per page, with keyword search, pull-to-refresh and load-more. Users
 * with intUserRole 1 get a drop-down that switches strType between "1" (收信箱) and "0" (发信箱); for
 * other users strType stays "1". Every change of page, keyword or box goes through getList, which
 * sends curPage, strKeyValue and strType. doLogic then replaces the list when curPage is 1 and
 * appends the rows on later pages. A tapped row opens ShortMsgDetailActivity when strMenuType is
 * "40" or strType is "1", and otherwise opens ShortMsgDetailManageActivity, passing strId and
 * strCopyId.
 */
package com.gartevik.ihold_zxztc.activity.application.shortmsg;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GISharedPreUtil;
import com.gavin.giframe.utils.GIStringUtil;
import com.gavin.giframe.utils.GIUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.adapter.ShortMsgListAdapter;
import com.gartevik.ihold_zxztc.bean.ShortMsgListBean;
import com.gartevik.ihold_zxztc.utils.OptionSearch;
import com.gartevik.ihold_zxztc.utils.Utils;
import com.gartevik.ihold_zxztc.view.ClearEditText;
import com.gartevik.ihold_zxztc.view.SpinerPopWindow;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 短信列表页面
 */
public class ShortMsgListActivity extends BaseActivity {
    @BindView(id = R.id.recyclerView)
    private RecyclerView recyclerView;
    @BindView(id = R.id.refreshLayout)
    private SmartRefreshLayout refreshLayout;
    @BindView(id = R.id.ll_title)
    private LinearLayout llTitle;
    @BindView(id = R.id.ll_search)
    private LinearLayout llSearch;
    @BindView(id = R.id.et_search)
    private ClearEditText etSearch;
    @BindView(click = true, id = R.id.tv_cancel)
    private TextView tvCancel;
    @BindView(click = true, id = R.id.tv_spinner)
    private TextView tvSpinner;
    @BindView(click = true, id = R.id.tv_head_title)
    private TextView tvHeadTitle;


    private ShortMsgListAdapter adapter;
    /**
     * Read from the Intent extra; when blank it defaults by role to "39" or "40", and row taps
     * compare it with "40".
     */
    private String strMenuType;
    /**
     * A 1-based page index; each reset to 1 makes doLogic replace the list instead of appending.
     */
    private int curPage = 1;
    /**
     * The last searched keyword; it is sent with every request, including load-more pages, until a
     * new search replaces it.
     */
    private String strKeyValue = "";

    private ArrayList<String> menuList = new ArrayList<>();
    private SpinerPopWindow<String> mSpinerPopWindow;
    /**
     * Box selector sent as strType; only the spinner changes it, so users without role 1 always
     * request "1".
     */
    private String strType = "1";

    /**
     * Position 0 (收信箱) maps to strType "1", and any other position (发信箱) maps to "0". curPage
     * starts again at 1.
     */
    OnItemClickListener spinnerItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            mSpinerPopWindow.dismiss();
            tvHeadTitle.setText(menuList.get(position));
            if (position==0){
                strType="1";
            }else {
                strType="0";
            }
            curPage = 1;
            getList(true);

        }
    };

    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_recyclerview);
    }

    @Override
    public void onResume() {
        super.onResume();
        curPage = 1;
        getList(true);
    }

    @Override
    public void initData() {
        super.initData();
        requestCallBack = new requestCallBack() {
            @Override
            public void onSuccess(Object object, int method) {
                doLogic(method, object);
            }
        };
        strMenuType = getIntent().getExtras().getString("strMenuType", "");
        // mSpinerPopWindow is created only in this branch, and the tv_head_title click checks that
        // tvSpinner is visible before using it.
        if (GISharedPreUtil.getInt(activity, "intUserRole") == 1) {
            if (GIStringUtil.isBlank(strMenuType)) {
                strMenuType = "39";
            }
            tvSpinner.setVisibility(View.VISIBLE);
            menuList = new ArrayList<>();
            menuList.add("收信箱");
            menuList.add("发信箱");

            setHeadTitle("收信箱");
            mSpinerPopWindow = new SpinerPopWindow<String>(activity, menuList, spinnerItemClickListener);
        } else {
            if (GIStringUtil.isBlank(strMenuType)) {
                strMenuType = "40";
            }
            tvSpinner.setVisibility(View.GONE);
            setHeadTitle("我的短信");
        }
        goto_Button.setText(getResources().getString(R.string.font_search));
        goto_Button.setVisibility(View.VISIBLE);
        Utils.initEasyRecyclerView(activity, recyclerView, false, false, R.color.main_bg
                , 10, 0);
        adapter = new ShortMsgListAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        super.setListener();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The adapter used here is the listener's parameter, which shadows the field of
                // the same name.
                bundle.putString("strId", ((ShortMsgListBean.shortBean) adapter.getData().get(position)).getStrId());
                bundle.putString("strCopyId", ((ShortMsgListBean.shortBean) adapter.getData().get(position)).getStrCopyId());
                // Role-1 users viewing the 发信箱 box, with a menu type other than "40", get the
                // screen that lists replied and unreplied recipients.
                if (strMenuType.equals("40") || "1".equals(strType)) {
                    showActivity(activity, ShortMsgDetailActivity.class, bundle);
                } else {
                    showActivity(activity, ShortMsgDetailManageActivity.class, bundle);
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                curPage = curPage + 1;
                getList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                getList(false);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent arg2) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    strKeyValue = etSearch.getText().toString();
                    // The keyboard is closed only when the keyword is blank; a non-blank search
                    // leaves it open.
                    if (!GIStringUtil.isNotBlank(strKeyValue)) {
                        GIUtil.closeSoftInput(activity);
                    }
                    curPage = 1;
                    getList(true);
                    return true;
                }
                return false;
            }
        });
        // OptionSearch is a second source of keywords and runs the same page-1 search.
        etSearch.getmOptionSearch(true).setListener(new OptionSearch.IFinishListener() {
            @Override
            public void getKeyword(String s) {
                strKeyValue = s;
                if (!GIStringUtil.isNotBlank(strKeyValue)) {
                    GIUtil.closeSoftInput(activity);
                }
                curPage = 1;
                getList(true);
            }
        });
    }

    private void doLogic(int method, Object object) {
        prgDialog.closePrgDialog();
        // Both are finished no matter which gesture started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        switch (method) {
            case 0:
                ShortMsgListBean bean = (ShortMsgListBean) object;
                // Passes the total count and the rows requested so far, curPage * 10: with 23 in
                // total, page 2 gives 20 and page 3 gives 30.
                Utils.setLoadMoreViewState(bean.getIntAllCount(), curPage * 10, "", refreshLayout, adapter);
                if (curPage == 1) {
                    adapter.setList(bean.getDataList());
                } else {
                    adapter.addData(bean.getDataList());
                }
                break;
        }
    }

    private void getList(boolean showProgress) {
        if (showProgress) {
            prgDialog.showLoadDialog();
        }
        textParamMap = new HashMap<>();
        // The page size of 10 must match the curPage * 10 count used in doLogic.
        textParamMap.put("intPageSize", String.valueOf(10));
        textParamMap.put("intCurPage", curPage + "");
        textParamMap.put("strKeyValue", strKeyValue);
        textParamMap.put("strType", strType);


        doRequestNormal(ApiManager.getInstance().myRecMobMsgList(textParamMap), 0);


    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_goto:
                // Swaps the title bar for the search bar; the header button becomes INVISIBLE, so
                // it keeps its space.
                if (llTitle.getVisibility() == View.VISIBLE) {
                    llTitle.setVisibility(View.GONE);
                    llSearch.setVisibility(View.VISIBLE);
                    goto_Button.setVisibility(View.INVISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_cancel:
                llTitle.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.GONE);
                goto_Button.setVisibility(View.VISIBLE);
                GIUtil.closeSoftInput(activity);
                // The text is cleared only when it is non-blank, and strKeyValue is left unchanged
                // here.
                if (GIStringUtil.isNotBlank(etSearch.getText().toString())) {
                    etSearch.setText("");
                }
                break;
            case R.id.tv_head_title:
                if (tvSpinner.getVisibility()==View.VISIBLE){
                    // The drop-down width is fixed at 300, and it opens under the title.
                    mSpinerPopWindow.setWidth(300);
                    mSpinerPopWindow.showAsDropDown(tvHeadTitle);
                }
                break;
            default:
                break;

        }

    }
}
