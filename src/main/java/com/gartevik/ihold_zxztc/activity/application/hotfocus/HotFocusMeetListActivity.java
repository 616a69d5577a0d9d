/*
 * Shows a list of meetings that the caller passes in the extras, with no network request. Tapping
 * a meeting opens its detail screen by strId.
 */
package com.gartevik.ihold_zxztc.activity.application.hotfocus;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gavin.giframe.ui.BindView;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.activity.netmeet.NetMeetDetailActivity;
import com.gartevik.ihold_zxztc.adapter.BaseMeet_Main_RVAdapter;
import com.gartevik.ihold_zxztc.bean.BaseMeetBean;
import com.gartevik.ihold_zxztc.utils.Utils;

import java.util.ArrayList;

public class HotFocusMeetListActivity extends BaseActivity {
    @BindView(id = R.id.recyclerView)
    private RecyclerView recyclerView;
    private BaseMeet_Main_RVAdapter adapter;
    private ArrayList<BaseMeetBean.BaseMeet> objList;

    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_recyclerview_mainbg);
    }

    @Override
    public void initData() {
        super.initData();
        setHeadTitle("会议列表");
        Bundle bundle = getIntent().getExtras();
        // The caller must supply the meeting list as a Serializable under "objList". The cast is
        // unchecked, and a missing extras Bundle fails here.
        objList = (ArrayList<BaseMeetBean.BaseMeet>) bundle.getSerializable("objList");
        // The adapter gets the literal "1" as it stands.
        adapter = new BaseMeet_Main_RVAdapter(activity, "1");
        // Sets up the list with the main background colour and the two spacing values 10 and 10.
        Utils.initEasyRecyclerView(activity, recyclerView, false, false, R.color.main_bg, 10, 10);
        recyclerView.setAdapter(adapter);
        adapter.setList(objList);
        // Each tap passes only the strId of the tapped meeting to NetMeetDetailActivity.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                BaseMeetBean.BaseMeet temp = (BaseMeetBean.BaseMeet) adapter.getData().get(position);
                bundle.putString("strId", temp.getStrId());
                showActivity(activity, NetMeetDetailActivity.class, bundle);
            }
        });
    }
}
