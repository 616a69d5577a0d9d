/*
 * Shows who a proposal discussion will include and, when the join button is tapped, creates an IM
 * group chat with those people, records the group on the server and opens the chat. initData reads
 * the proposal fields and a talkUser from the launching extras, fills two flex layouts with name
 * tiles and shows the first source user. onClick builds the member list, and createGroup sends it
 * as JSON. On success the returned chat id goes into strGroupId, and sysData posts that id
 * together with the proposal id. When that request succeeds, the callback set in initData
 * broadcasts the id over EventBus and moves on to QDGroupChatActivity.
 */
package com.gartevik.ihold_zxztc.activity.application.proposal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gavin.giframe.entity.EventBusCarrier;
import com.gavin.giframe.ui.BindView;
import com.gavin.giframe.utils.GIImageUtil;
import com.gavin.giframe.utils.GILogUtil;
import com.gavin.giframe.utils.GISharedPreUtil;
import com.gavin.giframe.widget.RoundImageView;
import com.google.android.flexbox.FlexboxLayout;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.util.QDGson;
import com.qd.eldanix.activity.QDGroupChatActivity;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.adapter.ProposalImAddAdapter;
import com.gartevik.ihold_zxztc.bean.ProposalViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ProposalImAddActivity extends BaseActivity {
    @BindView(id = R.id.gv_db_list)
    private FlexboxLayout gcDbList;
    @BindView(id = R.id.gv_cb_list)
    private FlexboxLayout gvCbList;
    @BindView(id = R.id.iv_user_img)
    private RoundImageView ivUserImg;
    @BindView(click = true, id = R.id.tv_join)
    private TextView tvJoin;
    @BindView(id = R.id.tv_name)
    private TextView tvName;
    @BindView(id = R.id.tv_Sponsor)
    private TextView tvSponsor;
    @BindView(id = R.id.tv_title)
    private TextView tvTitle;
    private String strTitle = "", strProposalNo = "";
    /**
     * initData and onClick use this without a null check, so the launching intent must supply a
     * "talkUser" extra.
     */
    private ProposalViewBean.talkUser mTalkUser;
    private ProposalImAddAdapter cbAdapter, dbAdapter;
    private List<Map<String, String>> userMapList = new ArrayList<>();
    private String strProposalId = "", strProposalUser = "", strProposalDate = "";
    /**
     * Stays empty until createGroup succeeds; sysData and the request callback both read it
     * afterwards.
     */
    private String strGroupId = "";

    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_proposal_im);
    }

    @Override
    public void initData() {
        super.initData();
        // Handles the result of the sync request sent by sysData, so it runs only after both group
        // creation and the sync have succeeded.
        requestCallBack = new requestCallBack() {
            @Override
            public void onSuccess(Object result, int action) {
                prgDialog.closePrgDialog();
                EventBusCarrier mEventBusCarrier = new EventBusCarrier();
                mEventBusCarrier.setObject(strGroupId);
                // Subscribers receive the new group id under event type 92.
                mEventBusCarrier.setEventType(92);
                EventBus.getDefault().post(mEventBusCarrier);
                Bundle mBundle = new Bundle();
                mBundle.putString("chatId", strGroupId);
                mBundle.putString("strProposalId", strProposalId);
                mBundle.putString("strProposalUser", strProposalUser);
                mBundle.putString("strProposalDate", strProposalDate);
                mBundle.putString("strProposalTitle", strTitle);
                mBundle.putString("strProposalNo", strProposalNo);
                // Stored as a boolean even though the key has a str prefix.
                mBundle.putBoolean("strIsAdd", true);
                skipActivity(activity, QDGroupChatActivity.class, mBundle);
            }
        };
        setHeadTitle("发起协商");
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mTalkUser = (ProposalViewBean.talkUser) mBundle.getSerializable("talkUser");
            strTitle = mBundle.getString("strTitle");
            strProposalNo = mBundle.getString("strProposalNo");
            strProposalId = mBundle.getString("strProposalId");
            strProposalDate = mBundle.getString("strProposalDate");
            strProposalUser = mBundle.getString("strProposalUser");
        }
        // Adds one name tile per cb entry. The view is inflated with no parent, so it gets its
        // layout params only when added to the FlexboxLayout.
        for (int i = 0; i < mTalkUser.getCbUnitlist().size(); i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_proposal_add, null);
            ((TextView) view.findViewById(R.id.tv_name)).setText(mTalkUser.getCbUnitlist().get(i).getStrUserName());
            gvCbList.addView(view);
        }

        for (int i = 0; i < mTalkUser.getDuBanUnitlist().size(); i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_proposal_add, null);
            ((TextView) view.findViewById(R.id.tv_name)).setText(mTalkUser.getDuBanUnitlist().get(i).getStrUserName());
            gcDbList.addView(view);
        }
        // Only index 0 of the source list is shown, so that list must hold at least one user.
        tvName.setText(mTalkUser.getStrSourceNameList().get(0).getStrUserName());
        GIImageUtil.loadImg(activity, ivUserImg, mTalkUser.getStrSourceNameList().get(0).getStrPhotoPath(), 1);
        tvTitle.setText(strTitle);
        // The sponsor name is the "strName" value saved in shared preferences, not a value from
        // the extras.
        tvSponsor.setText(GISharedPreUtil.getString(activity, "strName"));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_join) {
            // start from an empty member list so a retry does not add everyone twice
            userMapList.clear();
            // Members are added in a fixed order: the first source user, then every cb entry, then
            // every DuBan entry. For example, 1 source user, 2 cb and 1 DuBan give four maps in
            // that order.
            Map<String, String> map = new HashMap<>();
            map.put("user_id", mTalkUser.getStrSourceNameList().get(0).getStrQDUserId());
            map.put("name", mTalkUser.getStrSourceNameList().get(0).getStrUserName());
            userMapList.add(map);
            for (ProposalViewBean.talkUser.ImUserBean userBean : mTalkUser.getCbUnitlist()) {
                Map<String, String> map1 = new HashMap<>();
                map1.put("user_id", userBean.getStrQDUserId());
                map1.put("name", userBean.getStrUserName());
                userMapList.add(map1);
            }
            for (ProposalViewBean.talkUser.ImUserBean userBean : mTalkUser.getDuBanUnitlist()) {
                Map<String, String> map1 = new HashMap<>();
                map1.put("user_id", userBean.getStrQDUserId());
                map1.put("name", userBean.getStrUserName());
                userMapList.add(map1);
            }
            createGroup();
        }
    }

    /***
     * 创建QD Group
     */
    private void createGroup() {
        // Serialises to a JSON array of objects such as {"user_id": ..., "name": ...}, one per
        // member.
        String userList = QDGson.getGson().toJson(userMapList);
        GILogUtil.d(userList);
        // The group name is the proposal number followed by a fixed suffix.
        QDClient.getInstance().createGroup(strProposalNo + "提案协商室", userList, "", new QDResultCallBack<String>() {
            @Override
            public void onError(String errorText) {
                // On failure the error is only logged and shown as a toast. strGroupId is left
                // unchanged and no sync is sent, so the user can tap join again to retry with a
                // rebuilt list.
                GILogUtil.e(errorText);
                showToast("参数错误，请确认邀请人都已注册IM账号");
            }

            @Override
            public void onSuccess(String chatId) {
                // This must be assigned before sysData runs, because both the sync parameters and
                // the later success callback read the field.
                strGroupId = chatId;
                sysData();
            }
        });
    }

    /***
     * 同步提案IM数据
     */
    private void sysData() {
        textParamMap = new HashMap<>();
        textParamMap.put("strId", strProposalId);
        textParamMap.put("strGroupId", strGroupId);
        // Action 0 routes the response to the requestCallBack set in initData.
        doRequestNormal(ApiManager.getInstance().SyncProposalTalkGroupServlet(textParamMap), 0);
    }
}
