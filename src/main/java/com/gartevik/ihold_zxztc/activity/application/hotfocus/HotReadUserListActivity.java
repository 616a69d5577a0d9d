/*
 * Shows, as a four-column grid, the users returned for one hot-attention item, along with a read
 * count. The caller supplies strId and strName in the extras: strName becomes the title, and strId
 * keys a single reply request whose response fills the grid and the count.
 */
package com.gartevik.ihold_zxztc.activity.application.hotfocus;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.giframe.ui.BindView;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.adapter.HotReadUserListAdapter;
import com.gartevik.ihold_zxztc.bean.HotReadUserBean;

import java.util.HashMap;

public class HotReadUserListActivity extends BaseActivity {

    @BindView(id = R.id.recyclerView)
    private RecyclerView recyclerView;
    @BindView(id = R.id.tv_count)
    private TextView tvCount;

    private String strId,strName;
    private HotReadUserListAdapter adapter;

    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_hot_read_list);
    }

    @Override
    public void initData() {
        super.initData();
        // Sends the response to doLogic; this screen sends only request code 0.
        requestCallBack = new requestCallBack() {

            @Override
            public void onSuccess(Object result, int requestCode) {
                doLogic(requestCode, result);
            }
        };
        // Both extras are required, and a missing extras Bundle fails here.
        strId = getIntent().getExtras().getString("strId");
        strName = getIntent().getExtras().getString("strName");
        adapter = new HotReadUserListAdapter(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity,4));
        recyclerView.setAdapter(adapter);
        setHeadTitle(strName);
        getReadUserList();
    }

    private void getReadUserList() {
        prgDialog.showLoadDialog();
        textParamMap = new HashMap<>();
        textParamMap.put("strHotAttentionId", strId);
        // strReplyType is fixed to "1" for this screen.
        textParamMap.put("strReplyType", "1");
        // The loading dialog opened above is closed in doLogic.
        doRequestNormal(ApiManager.getInstance().ViewHotAttentionReplyServlet(textParamMap), 0);
    }



    /**
     * Closes the dialog, then replaces the grid data with the returned replies.
     */
    private void doLogic(int requestCode, Object result) {
        prgDialog.closePrgDialog();
        switch (requestCode) {
            case 0:
                HotReadUserBean bean = (HotReadUserBean) result;
                adapter.setList(bean.getHotAttentionReplies());
                // Shows the count as "已读:" followed by the readNum field of the response.
                tvCount.setText("已读:"+bean.getReadNum());
                break;
        }
    }
}
