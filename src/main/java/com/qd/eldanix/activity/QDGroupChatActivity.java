/*
 * Group chat screen built on QDChatActivity. It supplies the group-specific hooks for loading,
 * sending, revoking and matching messages. On top of the base it adds pinned messages, a proposal
 * tip banner, a mute check and a more-menu. onCreate looks up the group by chatId and finishes if
 * it is not stored locally. It then shows messages and the unread badge, marks the group read,
 * applies the mute state and loads pinned messages asynchronously. A "messageTime" extra, or one
 * returned from history search, jumps the list to the first message at or after that time instead
 * of the bottom.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.dao.QDGroup;
import com.eldanix.base.dao.QDGroupMember;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDGroupHelper;
import com.eldanix.base.databases.QDGroupMemberHelper;
import com.eldanix.base.databases.QDMessageHelper;
import com.eldanix.base.manager.QDSelfInfoManager;
import com.eldanix.base.model.QDRevokeMsg;
import com.eldanix.base.util.QDGson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.qd.eldanix.R;
import com.qd.eldanix.adapter.QDChatAdapter;
import com.qd.eldanix.config.QDLanderInfo;
import com.qd.eldanix.model.QDTopMessageBean;
import com.qd.eldanix.util.QDUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 群聊：置顶消息、提案提示、更多菜单；messageTime（createDate 单位）定位到该消息
 */
public class QDGroupChatActivity extends QDChatActivity {

    String strRecord;
    String strLoading;
    String strGetError;
    String strForbiddenWords;

    private QDGroup group;
    /**
     * Rebuilt whenever pinned JSON is parsed, and passed whole to the pinned-list screen.
     */
    private ArrayList<QDTopMessageBean> topList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        group = QDGroupHelper.getGroupById(chatId);
        if (group == null) {
            QDUtil.showToast(context, strGetError);
            finish();
            return;
        }
        tvTitleName.setText(group.getName());
        tvTitleRight.setText(R.string.chat_info);
        tvTitleFun.setVisibility(View.GONE);
        initProposal();
        // Counted before setGMsgRead below marks the group read.
        final int unread = QDMessageHelper.getUnreadMessageCountWithGroupId(chatId);
        long messageTime = getIntent().getLongExtra("messageTime", 0);
        List<QDMessage> list = showAt(messageTime);
        // The badge appears only when opening at the bottom, not when jumping to a given time.
        if (unread > 0 && messageTime <= 0) {
            tvUnreadCount.setText(getString(R.string.chat_unread_count, unread));
            // The tag holds the list position of the first unread message. For example, 20 loaded
            // and 5 unread gives 15. With 30 unread and 20 loaded the value is clamped to 0, the
            // top.
            tvUnreadCount.setTag(Math.max(0, list.size() - unread));
            tvUnreadCount.setVisibility(View.VISIBLE);
        }
        QDClient.getInstance().setGMsgRead(chatId);
        checkForbidden();
        loadTopMessages();
    }

    /**
     * 显示消息并定位到 messageTime（createDate 单位）处；没有时间时到底部
     */
    private List<QDMessage> showAt(long messageTime) {
        // With a target time the whole history is loaded so the target can be found; otherwise
        // only the limited recent batch is loaded.
        List<QDMessage> list = messageTime > 0 ? QDMessageHelper.getMessageWithGroupId(chatId) : QDMessageHelper.getMessageLimitWithGroupId(chatId);
        adapter.setMessages(list);
        int target = -1;
        // messageTime > 0 in the condition skips the search entirely when no time was given.
        for (int i = 0; messageTime > 0 && i < list.size(); i++) {
            // The first message whose createDate is at or after the target wins. If the target is
            // later than every message, target stays -1 and the list scrolls to the bottom.
            if (list.get(i).getCreateDate() >= messageTime) {
                target = i;
                break;
            }
        }
        if (target >= 0) {
            lvMsgList.setSelection(target);
        } else {
            scrollToBottom();
        }
        return list;
    }

    /**
     * 提案入群提示
     */
    private void initProposal() {
        String proposalTitle = getIntent().getStringExtra("strProposalTitle");
        // The banner appears only when a proposal title was passed; otherwise it keeps its layout
        // default.
        if (!TextUtils.isEmpty(proposalTitle)) {
            llTip.setVisibility(View.VISIBLE);
            tvTitle.setText(proposalTitle);
            tvProposalUser.setText(getIntent().getStringExtra("strProposalUser"));
            tvProposalDate.setText(getIntent().getStringExtra("strProposalDate"));
            tvDetail.setText(getIntent().getStringExtra("strProposalNo"));
            // "1" in strIsAdd hides the add button; any other value, including none, shows it.
            tvAddIm.setVisibility("1".equals(getIntent().getStringExtra("strIsAdd")) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 全员禁言（群主、管理员除外）或本人被禁言时不能输入
     */
    private void checkForbidden() {
        QDGroupMember self = QDGroupMemberHelper.getMemberInfoByGroupIdAndUserId(chatId, QDLanderInfo.getInstance().getId());
        // Without a member row the user is treated as role 0, which is subject to group-wide
        // muting.
        int role = self == null ? 0 : self.getRole();
        // && binds tighter than ||, so input is blocked if the user is muted individually, or if
        // the group flag is 1 and the role is 0. For example, a role 1 user in a flag 1 group who
        // is not muted can still type.
        boolean forbidden = self != null && self.getMute() == 1 || group.getFlag() == 1 && role == 0;
        etInput.setEnabled(!forbidden);
        etInput.setHint(forbidden ? strForbiddenWords : "");
    }

    private void loadTopMessages() {
        // Errors are ignored, leaving the pinned bar as it was.
        QDSelfInfoManager.getInstance().getChat("group", chatId, new QDResultCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                showTopMessages(result);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    private void showTopMessages(String json) {
        // Empty JSON or JSON without "toplist" leaves the current pinned bar and topList
        // untouched.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        JsonObject object = QDGson.getGson().fromJson(json, JsonObject.class);
        if (object == null || !object.has("toplist")) {
            return;
        }
        // The toplist array is serialized back to text and parsed into beans through a TypeToken
        // for the generic list type.
        topList = QDGson.getGson().fromJson(object.get("toplist").getAsJsonArray().toString(), new TypeToken<ArrayList<QDTopMessageBean>>() {
        }.getType());
        List<String> lines = new ArrayList<>();
        for (QDTopMessageBean bean : topList) {
            // Each bean's msgData is itself a JSON string. Entries without both sendername and
            // content are left out of the lines, but they still count in topList.
            JsonObject data = QDGson.getGson().fromJson(bean.getMsgData(), JsonObject.class);
            if (data != null && data.has("sendername") && data.has("content")) {
                QDMessage message = new QDMessage();
                message.setContent(data.get("content").getAsString());
                lines.add(data.get("sendername").getAsString() + ": " + QDChatAdapter.getContent(context, message));
            }
        }
        // Visibility follows topList, not lines, so a bar can show even when no entry produced a
        // line.
        layoutTop.setVisibility(topList.isEmpty() ? View.GONE : View.VISIBLE);
        tvTopList.startWithList(lines);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the pinned-list screen, which returns updated pinned JSON. 112 is the history
        // search, which returns a time to jump to.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            showTopMessages(data.getStringExtra("message"));
        } else if (requestCode == 112 && resultCode == RESULT_OK && data != null && data.getLongExtra("messageTime", 0) > 0) {
            // showAt reloads the full history so the returned time can be located.
            showAt(data.getLongExtra("messageTime", 0));
        }
    }

    @Override
    protected List<QDMessage> loadOlder(long time) {
        // Pages older messages for the base class, given the time of the oldest shown message.
        return QDMessageHelper.getMessageLimitWithGroupIdBeforeTime(chatId, time);
    }

    @Override
    protected QDMessage sendText(String text, QDResultCallBack callBack) {
        return QDClient.getInstance().sendGroupMessage(group, text, callBack);
    }

    @Override
    protected QDMessage createFileMessage(File file, String type) {
        return QDClient.getInstance().createGFileMessage(file, chatId, file.getName(), type);
    }

    @Override
    protected void sendBuilt(QDMessage message, QDResultCallBack callBack) {
        QDClient.getInstance().sendGroupMessage(group, message, callBack);
    }

    @Override
    protected void revoke(QDRevokeMsg revoke, QDMessage message) {
        // The revoke request is tagged with this group before it is sent.
        revoke.setGroupId(chatId);
        QDClient.getInstance().revokeGMessage(revoke);
    }

    @Override
    protected QDMessage sendLocation(String address, QDResultCallBack callBack) {
        return QDClient.getInstance().sendGLocationMessage(group, address, callBack);
    }

    @Override
    protected boolean isThisChat(QDMessage message) {
        // TextUtils.equals treats two nulls as equal and one null as unequal, without throwing.
        return TextUtils.equals(message.getGroupId(), chatId);
    }

    @Override
    protected void onShown(List<QDMessage> shown) {
        // Each time the base class shows messages, the group is marked read again.
        QDClient.getInstance().setGMsgRead(chatId);
    }

    @Override
    public void onReceiveGMsg(String groupId, List<QDMessage> msg) {
        // Incoming batches for other groups are ignored here.
        if (TextUtils.equals(groupId, chatId)) {
            showIncoming(msg);
        }
    }

    public void click(View v) {
        int id = v.getId();
        if (id == R.id.btn_chat_send) {
            send();
        } else if (id == R.id.tv_title_right) {
            start(QDGroupInfoActivity.class, "groupId", chatId);
        } else if (id == R.id.ll_more_button) {
            llMoreMenu.setVisibility(llMoreMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.ll_more_menu_history) {
            Intent intent = new Intent(context, QDSearchByDateActivity.class);
            intent.putExtra("groupId", chatId);
            startActivity(intent);
        } else if (id == R.id.ll_more_menu_book) {
            start(QDSearchGroupFileActivity.class, "groupId", chatId);
        } else if (id == R.id.ll_more_menu_essence) {
            start(QDSearchGroupPicActivity.class, "groupId", chatId);
        } else if (id == R.id.ll_more_menu_theme) {
            Intent intent = new Intent(context, QDSearchActivity.class);
            intent.putExtra("searchType", QDSearchActivity.TYPE_GROUP_HISTORY);
            intent.putExtra("chatId", chatId);
            startActivityForResult(intent, 112);
        } else if (id == R.id.ll_top) {
            Intent intent = new Intent(context, QDTopMessageListActivity.class);
            intent.putParcelableArrayListExtra("messageList", topList);
            intent.putExtra("groupId", chatId);
            startActivityForResult(intent, 100);
        } else if (id == R.id.tv_unread_count) {
            // The tag set in onCreate gives the first unread position; with no tag the list goes
            // to the top.
            lvMsgList.setSelection(tvUnreadCount.getTag() == null ? 0 : (Integer) tvUnreadCount.getTag());
            tvUnreadCount.setVisibility(View.GONE);
        } else if (id == R.id.tv_unread_count_bot) {
            scrollToBottom();
            tvUnreadCountBot.setVisibility(View.GONE);
        } else if (id == R.id.tv_add_im) {
            tvAddIm.setVisibility(View.GONE);
            llTip.setVisibility(View.GONE);
        }
    }
}
