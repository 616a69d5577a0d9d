/*
 * Unit list screen whose RecyclerView is bound by @BindView before initData sets it up.
 * doSubscribeNews edits the stored comma-separated set of subscribed unit ids.
 */
package com.gartevik.ihold_zxztc.activity.hot;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.adapter.UnitList_RVAdapter;
import com.gartevik.ihold_zxztc.utils.Utils;
import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GISharedPreUtil;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 单位列表：订阅/取消订阅单位的新闻（订阅的单位 id 存在偏好 strSubscribeUnitIds，逗号分隔）
 */
public class UnitListActivity extends BaseActivity {
    @BindView(id = R.id.recyclerView)
    private RecyclerView recyclerView;

    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_recyclerview_norefresh);
    }

    @Override
    public void initData() {
        super.initData();
        setHeadTitle("单位");
        Utils.initEasyRecyclerView(activity, recyclerView, false, false, R.color.main_bg, 0.5f, 0);
        recyclerView.setAdapter(new UnitList_RVAdapter(activity));
    }

    public void doSubscribeNews(String strUnitId, boolean subscribe) {
        Set<String> ids = new LinkedHashSet<>();
        // An empty stored string splits into one empty item, which the check drops.
        for (String id : GISharedPreUtil.getString(activity, "strSubscribeUnitIds").split(",")) {
            if (!id.isEmpty()) ids.add(id);
        }
        // The LinkedHashSet keeps the stored order and drops duplicates: stored 3,5 plus 7 gives
        // 3,5,7, removing 5 gives 3,7, and adding 3 again changes nothing.
        if (subscribe) ids.add(strUnitId); else ids.remove(strUnitId);
        GISharedPreUtil.setValue(activity, "strSubscribeUnitIds", String.join(",", ids));
    }
}
