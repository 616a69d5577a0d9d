/*
 * Shows a list to pick from, either sessions or the meetings of one session, chosen by the
 * "intType" extra. initData reads the extras, builds the adapter and starts the request. The
 * response comes back through requestCallBack to doLogic, which fills the adapter. A tap on a row
 * returns that row's id and name to the caller as an OK result and closes the screen.
 */
package com.gartevik.ihold_zxztc.activity.application.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gavin.giframe.ui.BindView;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.adapter.SelectSessionListAdapter;
import com.gartevik.ihold_zxztc.bean.SessionListBean;
import com.gartevik.ihold_zxztc.utils.Utils;

import java.util.HashMap;

public class SeletcSessionListActivity extends BaseActivity {
    @BindView(id = R.id.recyclerView)
    private RecyclerView mRecyclerView;
    private SelectSessionListAdapter mAdapter;
    private int intType = 0;//0：届，1：次会议
    private String strChooseId = "";//选中的届次ID
    private String strSessionId = "";//届次ID

    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_recyclerview_norefresh);
    }

    @Override
    public void initData() {
        super.initData();
        // The callback is assigned before getList runs, so the task 0 response reaches doLogic.
        requestCallBack = new requestCallBack() {
            @Override
            public void onSuccess(Object resultObj, int taskId) {
                doLogic(taskId, resultObj);
            }
        };
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "intType" gives 0, so the screen falls back to the session list.
            intType = bundle.getInt("intType");
            strChooseId = bundle.getString("strId", "");
            strSessionId  = bundle.getString("strSessionId", "");
            setHeadTitle(bundle.getString("strHeadTitle", ""));
        }
        // The adapter is built only after intType is read, so it gets the type the caller passed.
        mAdapter = new SelectSessionListAdapter(activity, intType);
        Utils.initEasyRecyclerView(activity, mRecyclerView, false, false, R.color.main_bg, 0.5f, 10);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_erv_empty);
        getList();
    }

    private void getList() {
        // Each call starts a fresh map; the session list request sends it empty.
        textParamMap = new HashMap<>();
        if (intType == 0) {
            //届次列表
            doRequestNormal(ApiManager.getInstance().CppccSessionList(textParamMap), 0);
        } else {
            //次会议
            textParamMap.put("strSessionId",strSessionId);
            doRequestNormal(ApiManager.getInstance().getMeetSessionList(textParamMap), 0);
        }

    }


    @Override
    public void setListener() {
        super.setListener();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle mBundle = new Bundle();
                Intent mIntent = new Intent();
                // Both branches write the same "strId" and "strName" keys, so the caller reads one
                // result shape for either list type.
                if (intType == 0) {
                    //届次列表项
                    mBundle.putString("strId", ((SessionListBean.SessionBean)adapter.getData().get(position)).getStrSessionId());
                    mBundle.putString("strName", ((SessionListBean.SessionBean)adapter.getData().get(position)).getStrSessionName());
                } else {
                    //次会议列表项
                    mBundle.putString("strId", ((SessionListBean.SessionBean)adapter.getData().get(position)).getStrMeetId());
                    mBundle.putString("strName", ((SessionListBean.SessionBean)adapter.getData().get(position)).getStrMeetName());
                }
                mIntent.putExtras(mBundle);
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });
    }



    private void doLogic(int taskId, Object resultObj) {
        // Only task id 0 is handled; other task ids are ignored, and the result is cast to
        // SessionListBean.
        if (taskId == 0) {
            SessionListBean result = (SessionListBean) resultObj;
            mAdapter.setList(result.getObjList());
        }
    }

}
