/*
 * Shows the pinned messages of one group chat and lets the user reorder them by dragging or unpin
 * them, with each change sent to the server through QDSelfInfoManager. The list arrives in the
 * launching Intent. A "toplist" JSON pushed over EventBus replaces it, and group callbacks update
 * the user's role in the adapter. Deleting takes two steps: confirmDel stores the row index, then
 * the alert's confirm button calls delMessage. The isMove and data fields, set by drag and delete,
 * decide what onBackPressed returns to the caller.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.eldanix.base.callback.QDGroupCallBack;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.dao.QDGroup;
import com.eldanix.base.dao.QDGroupMember;
import com.eldanix.base.databases.QDGroupMemberHelper;
import com.eldanix.base.manager.QDSelfInfoManager;
import com.eldanix.base.manager.listener.QDGroupCallBackManager;
import com.eldanix.base.util.QDGson;
import com.qd.eldanix.R;
import com.qd.eldanix.adapter.QDTopMessageListAdapter;
import com.qd.eldanix.config.QDLanderInfo;
import com.qd.eldanix.model.QDTopMessageBean;
import com.qd.eldanix.util.QDUtil;
import com.qd.eldanix.view.QDAlertView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import view.draglistview.DragSortListView;

/**
 * @description: 群聊中置顶消息列表
 */
public class QDTopMessageListActivity extends QDBaseActivity implements QDGroupCallBack {
    private DragSortListView listView;
    private QDTopMessageListAdapter adapter;
    private QDAlertView alertView;
    /**
     * Row index stored by confirmDel and read when the alert's confirm button fires.
     */
    private int position;
    /**
     * Server reply from the last successful sort or delete. It stays null until one succeeds and
     * is returned under "message" on back.
     */
    private String data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_message_list);
        findViewById(R.id.view_place).setVisibility(View.VISIBLE);
        initTitleView(findViewById(R.id.view_title));
        tvTitleName.setText("置顶内容管理");
        listView = (DragSortListView) findViewById(R.id.lv_list);
        // The caller passes the list under "messageList", and it goes straight into the adapter.
        final ArrayList<QDTopMessageBean> topMessageBeans = getIntent().getParcelableArrayListExtra("messageList");
        groupId = getIntent().getStringExtra("groupId");
        selfMember = QDGroupMemberHelper.getMemberInfoByGroupIdAndUserId(groupId, QDLanderInfo.getInstance().getId());
        // Role stays 0 when no local member row is found for this user in this group.
        int role = 0;
        if (selfMember != null) {
            role = selfMember.getRole();
        }
        adapter = new QDTopMessageListAdapter(context, topMessageBeans, role);
        listView.setAdapter(adapter);
        initAlertView();
        // Paired with the unregister in onDestroy, as is the group callback registration below.
        EventBus.getDefault().register(this);

        listView.setDropListener(new DragSortListView.DropListener() {
            @Override
            public void drop(int from, int to) {
                // Dropping an item back where it started changes nothing and sends no request.
                if (from != to) {
                    // Set before the server answers, so back returns RESULT_OK even if the sort
                    // request later fails.
                    isMove = true;
                    QDTopMessageBean item = adapter.getItem(from);
                    adapter.remove(from);
                    // Remove, then insert at the target index. For [A,B,C] dragged from 0 to 2,
                    // removing gives [B,C] and inserting at 2 gives [B,C,A].
                    adapter.insert(to, item);
                    sort();
                }
            }
        });

        QDGroupCallBackManager.getInstance().addCallBack(this);
    }

    private void sort() {
        // The full current order is sent as a JSON array of message ids, for example
        // ["b","c","a"], not just the moved item.
        List<String> list = new ArrayList<>();
        for (QDTopMessageBean bean : adapter.getDataList()) {
            list.add(bean.getMsgId());
        }
        QDSelfInfoManager.getInstance().topSort("group", groupId, QDGson.getGson().toJson(list), new QDResultCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                data = result;
            }

            // On failure the local order stays as dragged and the server message is shown.
            @Override
            public void onError(String resultMessage) {
                QDUtil.showToast(context, resultMessage);
            }
        });
    }

    private void initAlertView() {
        alertView = new QDAlertView.Builder()
                .setContext(context)
                .setStyle(QDAlertView.Style.Alert)
                .setContent("是否取消置顶？")
                .isHaveCancelBtn(true)
                .setOnButtonClickListener(new QDAlertView.OnButtonClickListener() {
                    @Override
                    public void onClick(boolean isCancel) {
                        // Only the confirm button deletes, using the position field set earlier by
                        // confirmDel.
                        if (!isCancel) {
                            delMessage(position);
                        }
                    }
                })
                .build();
    }

    @Subscribe
    public void onGetChat(String message) {
        // 只处理 JSON；SDK 还会发 "loginOK" 等普通字符串
        if (!message.trim().startsWith("{")) {
            return;
        }
        JsonObject jsonObject = QDGson.getGson().fromJson(message, JsonObject.class);
        // JSON without "toplist" is ignored. With it, the array is parsed into beans and replaces
        // the adapter's whole list.
        if (jsonObject.has("toplist")) {
            List<QDTopMessageBean> topMessageBeans = QDGson.getGson().fromJson(jsonObject.get("toplist").getAsJsonArray().toString(), new TypeToken<List<QDTopMessageBean>>() {
            }.getType());
            adapter.setDataList(topMessageBeans);
        }
    }

    /**
     * True once the user has reordered or deleted. It decides whether onBackPressed sets a result.
     */
    private boolean isMove;
    private QDGroupMember selfMember;
    private String groupId;

    /**
     * 取消置顶前先确认
     */
    public void confirmDel(int position) {
        // Must be stored before show, because the alert callback has no row argument of its own.
        this.position = position;
        alertView.show();
    }

    public void delMessage(final int position) {
        getWarningDailog().show();
        // The server deletes by message id, while the local removal on success uses the index
        // captured when this call was made.
        QDSelfInfoManager.getInstance().topDelete("group", groupId, adapter.getItem(position).getMsgId(), new QDResultCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                getWarningDailog().dismiss();
                // Unlike a drag, a delete marks the list as changed only after the server confirms
                // it.
                isMove = true;
                data = result;
                adapter.remove(position);
            }

            @Override
            public void onError(String resultMessage) {
                getWarningDailog().dismiss();
                QDUtil.showToast(context, resultMessage);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Without changes, the default back handling finishes with no result set.
        if (isMove) {
            Intent intent = new Intent();
            intent.putExtra("message", data);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void groupBannedChange(String userId, int banned) {

    }

    @Override
    public void groupNotifyChange(String groupId, int notify) {

    }

    @Override
    public void groupChange(String groupId, QDGroup qdGroup, boolean isNewGroup) {

    }

    @Override
    public void groupManagerChange(String groupId, String userId, boolean isManager) {
        // Both ids are compared case-insensitively, and only changes for this group and this user
        // update the adapter.
        if (this.groupId.equalsIgnoreCase(groupId) && userId.equalsIgnoreCase(QDLanderInfo.getInstance().getId())) {
            // 1 = manager, 0 = ordinary member
            adapter.setRole(isManager ? 1 : 0);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void groupOwnerChange(String groupId, String userId) {
        if (this.groupId.equalsIgnoreCase(groupId)) {
            if (userId.equalsIgnoreCase(QDLanderInfo.getInstance().getId())) {
                // 2 = owner
                if (selfMember != null) {
                    selfMember.setRole(2);
                }
                adapter.setRole(2);
                adapter.notifyDataSetChanged();
            } else if (selfMember != null && selfMember.getRole() == 2) {
                selfMember.setRole(0);
                adapter.setRole(0);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void groupMemberAdd(String groupId, List<QDGroupMember> qdGroupMemberList) {

    }

    @Override
    public void groupMemberDelete(String groupId, List<String> userIdList) {

    }

    @Override
    public void groupMemberInfoChange(String groupId, String userId, String groupMemberFileds) {

    }

    @Override
    public void groupInfoChange(String groupId, QDGroup qdGroup) {

    }

    @Override
    public void nickNameChange(String groupId, String userId, String nickName) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes both registrations from onCreate, so no further events reach this finished
        // screen.
        EventBus.getDefault().unregister(this);
        QDGroupCallBackManager.getInstance().removeCallBack(this);
    }

    @Override
    public void groupCreateNotice(String groupId, String notice) {

    }

    @Override
    public void groupTopMessageChange(String groupId, String msgId) {

    }

    @Override
    public void groupMemberBannedChange(String groupId, String userId, int banned) {

    }
}
