/*
 * Shows a group's reading themes as a paged list with a header for the current theme, and opens
 * the add or detail screen from it. getList sends one page request with a page size of 10 and the
 * current page number; doLogic handles every response, rebuilding the header, deciding whether
 * more pages exist, toggling the empty view and replacing or appending rows. Pull-to-refresh
 * resets intCurPage to 1 and load-more increments it before requesting. onResume reloads from page
 * 1 when the add screen has set the shared refresh flag.
 */
package com.gartevik.ihold_zxztc.activity.academy;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GIDateUtils;
import com.gavin.giframe.utils.GIStringUtil;
import com.gavin.giframe.widget.GITextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.adapter.TodayThemeListAdapter;
import com.gartevik.ihold_zxztc.bean.chat.ZYHistoryMessageListData;
import com.gartevik.ihold_zxztc.utils.DefineUtil;
import com.gartevik.ihold_zxztc.utils.Utils;
import com.gartevik.ihold_zxztc.view.ClearEditText;

import java.util.HashMap;

/**
* 功能说明： 今日主题-列表
*/
public class TodayThemeLsitActivity extends BaseActivity {
    @BindView(id = R.id.recyclerView)
    private RecyclerView recyclerView;
    @BindView(id = R.id.refreshLayout)
    private SmartRefreshLayout refreshLayout;
    @BindView(click = true, id = R.id.tv_cancel)
    private TextView tvCancel;
    @BindView(id = R.id.et_search)
    private ClearEditText etSearch;
    @BindView(id = R.id.ll_search)
    private LinearLayout llSearch;

    private TodayThemeListAdapter adapter;
    private String strGroupId;
    private ZYHistoryMessageListData listData;
    private String strKeyValue = "";
    private int intCurPage = 1;
    private String strName = "";
    private String strTime = "";
    private String strQIDAId = "";

    /**
     * The flag is cleared before reloading so only the first resume after an add reloads.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (DefineUtil.isNeedRefresh) {
            DefineUtil.isNeedRefresh = false;
            intCurPage = 1;
            getList(false);
        }
    }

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
            public void onSuccess(Object result, int tag) {
                doLogic(tag, result);
            }
        };
        setHeadTitle("今日主题");
        // The add button appears only when the caller passes isCanAdd as true; without the extra
        // it stays hidden.
        if (getIntent().getExtras().getBoolean("isCanAdd", false)) {
            goto_Button.setText("新增");
            goto_Button.setVisibility(View.VISIBLE);
        }
        goto_Button.refreshFontType(activity, "4");

        strGroupId = getIntent().getExtras().getString("strGroupId", "");

        adapter = new TodayThemeListAdapter(activity);
        recyclerView.setAdapter(adapter);
        Utils.initEasyRecyclerView(activity, recyclerView, false, false, R.color.main_bg, 0.5f, 0f);
        // Only this first load shows the progress dialog; refresh, load-more and resume reloads
        // rely on the refresh layout's own indicator.
        getList(true);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.btn_goto) {
            // The add screen reads strGroupId from this bundle, so it gets the same group this
            // list was opened for.
            Bundle bundle = new Bundle();
            bundle.putString("strGroupId", strGroupId);
            showActivity(activity, TodayThemeAddActivity.class, bundle);
        }
        super.onClick(v);
    }

    @Override
    public void setListener() {
        super.setListener();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                intCurPage++;
                getList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                intCurPage = 1;
                getList(false);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //进入主题详情页
                Bundle bundle = new Bundle();
                // Rows are the nested message items from objList, and the detail screen loads the
                // theme by this id.
                ZYHistoryMessageListData.ZYHistoryMessageData m = (ZYHistoryMessageListData.ZYHistoryMessageData) adapter.getItem(position);
                bundle.putString("strId", m.getStrId());
                showActivity(activity, TodayThemeDetailActivity.class, bundle);
            }
        });
    }

    private void getList(boolean mFlag) {
        if (mFlag) {
            prgDialog.showLoadDialog();
        }
        textParamMap = new HashMap<>();
        textParamMap.put("intPageSize", String.valueOf(10));
        textParamMap.put("intCurPage", intCurPage + "");
        textParamMap.put("strGroupId", strGroupId);

        doRequestNormal(ApiManager.getInstance().getReadingThemeServlet(textParamMap), 0);
    }

    private void doLogic(int tag, Object result) {
        // Both refresh and load-more are finished on every response, since doLogic does not know
        // which gesture started the request.
        prgDialog.closePrgDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (tag == 0) {
            listData = (ZYHistoryMessageListData) result;
            // The header is removed first so repeated loads do not stack copies; it is added back
            // only when the response carries a non-blank title.
            adapter.removeAllHeaderView();
            if (GIStringUtil.isNotBlank(listData.getStrTitle())) {
                View headerView = getView(listData.getStrTitle(), listData.getStrContent());
                adapter.addHeaderView(headerView);
            }

            // The 10 here must match the page size sent in getList. With 25 items, page 2 gives 25
            // > 20 so more remain, while page 3 gives 25 > 30 false so load-more stops.
            if (listData.getIntAllCount() > intCurPage * 10) {
                refreshLayout.setNoMoreData(false);
            } else {
                refreshLayout.setNoMoreData(true);
            }
            // A zero total hides the whole list, header included, and shows the empty view
            // instead.
            if (listData.getIntAllCount() == 0) {
                findViewById(R.id.view_empty).setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(false);
            } else {
                findViewById(R.id.view_empty).setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadMore(true);
            }

            // Page 1 replaces the rows, as refresh and resume reloads need; later pages append.
            if (intCurPage == 1) {
                adapter.setList(listData.getObjList());
            } else {
                adapter.addData(listData.getObjList());
            }
        }
    }

    /**
     * 处理头部布局
     */
    private View getView(String title, String content) {
        // Inflated against the RecyclerView for its layout params but not attached; the adapter
        // adds it as a header.
        View headView = getLayoutInflater().inflate(R.layout.view_theme_header, recyclerView, false);
        GITextView tv_content = (GITextView) headView.findViewById(R.id.tv_content);
        GITextView tv_title = (GITextView) headView.findViewById(R.id.tv_title);
        GITextView tvDate = (GITextView) headView.findViewById(R.id.tv_date);

        // Reads the dates from listData, which doLogic sets before calling this; when begin equals
        // end the header shows today's date rather than the stored day.
        if (listData.getStrEndDate().equals(listData.getStrBeginDate())) {
            tvDate.setText(GIDateUtils.getTodayDate());
        } else {
            tvDate.setText(listData.getStrBeginDate() + "至" + listData.getStrEndDate());
        }
        tv_title.setText(title);
        // Blank content falls back to a fixed no-theme-today message.
        if (GIStringUtil.isBlank(content)) {
            tv_content.setText("今日暂无读书主题");
        } else {
            tv_content.setText(content);
        }
        return headView;
    }
}
