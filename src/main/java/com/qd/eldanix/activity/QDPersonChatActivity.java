/*
 * One-to-one chat built on QDChatActivity. This class supplies the load, send, revoke, read-mark
 * and message-filter hooks for a single user. Chatting with one's own id is a "my computer" mode:
 * it uses self-id queries, hides the secret-chat button and the call action, and skips read marks.
 * The secret-chat label follows QDClient.getUserSecret. It is refreshed through a user-status
 * callback that is registered in onCreate and removed in onDestroy.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.callback.QDUserStatusCallBack;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.model.QDRevokeMsg;
import com.eldanix.base.databases.QDMessageHelper;
import com.eldanix.base.databases.QDUserHelper;
import com.eldanix.base.manager.listener.QDUserStatusCallBackManager;
import com.qd.eldanix.R;
import com.qd.eldanix.config.QDLanderInfo;

import java.io.File;
import java.util.List;

/**
 * 单聊；与自己聊天即“我的电脑”
 */
public class QDPersonChatActivity extends QDChatActivity {

    String strMyPc;
    String strOpenSecret;
    String strCloseSecret;

    /**
     * Loaded from local storage. If the user is not stored, it is built from chatId and the
     * "chatName" extra, so sending and revoking always have a recipient object.
     */
    private QDUser user;
    private boolean isMyPc;

    /** 密聊开关以服务器的应答（及对方的切换）为准 */
    private final QDUserStatusCallBack statusCallBack = new QDUserStatusCallBack() {
        @Override
        public void onUserStatusChange(String userId, int userStatus) {
        }

        @Override
        public void onUserSecretChange(String userId, int secret) {
            // Only secret changes for this chat's user refresh the label; all other status events
            // are ignored here.
            if (TextUtils.equals(userId, chatId)) {
                showSecret();
            }
        }

        @Override
        public void onUserInfoChange(QDUser info) {
        }

        @Override
        public void onUserDelete(String userId) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything below branches on this flag: title, buttons, history query and read marks.
        isMyPc = TextUtils.equals(chatId, QDLanderInfo.getInstance().getId());
        user = QDUserHelper.getUserById(chatId);
        if (user == null) {
            user = new QDUser();
            user.setId(chatId);
            // Uses chatId as the name when no "chatName" extra was passed.
            user.setName(getIntent().getStringExtra("chatName") == null ? chatId : getIntent().getStringExtra("chatName"));
        }
        tvTitleName.setText(isMyPc ? strMyPc : user.getName());
        tvTitleRight.setText(R.string.chat_info);
        tvTitleFun.setVisibility(isMyPc ? View.GONE : View.VISIBLE);
        showSecret();
        QDUserStatusCallBackManager.getInstatnce().addCallBack(statusCallBack);
        llMore.setVisibility(View.GONE);
        if (!isMyPc) {
            addFunc(R.string.av_call, () -> startActivity(new Intent(context, QDAVActivity.class).putExtra("userId", chatId)));
        }
        // Loads the first page of history. loadOlder pages further back from a given time using
        // the matching query.
        List<QDMessage> list = isMyPc ? QDMessageHelper.getMessageLimitWithSelfId(chatId) : QDMessageHelper.getMessageLimitWithUserId(chatId);
        adapter.setMessages(list);
        scrollToBottom();
        onShown(list);
    }

    @Override
    protected List<QDMessage> loadOlder(long time) {
        return isMyPc ? QDMessageHelper.getMessageLimitWithSelfIdBeforeTime(chatId, time) : QDMessageHelper.getMessageLimitWithUserIdBeforeTime(chatId, time);
    }

    @Override
    protected QDMessage sendText(String text, QDResultCallBack callBack) {
        return QDClient.getInstance().sendPersonMessage(user, text, callBack);
    }

    @Override
    protected QDMessage createFileMessage(File file, String type) {
        return QDClient.getInstance().createFileMessage(file, user, file.getName(), type);
    }

    @Override
    protected void sendBuilt(QDMessage message, QDResultCallBack callBack) {
        QDClient.getInstance().sendMessage(user, message, callBack);
    }

    @Override
    protected void revoke(QDRevokeMsg revoke, QDMessage message) {
        revoke.setRecvId(chatId);
        revoke.setRecvName(user.getName());
        QDClient.getInstance().revokeMessage(revoke);
    }

    @Override
    protected QDMessage sendLocation(String address, QDResultCallBack callBack) {
        return QDClient.getInstance().sendLocationMessage(user, address, callBack);
    }

    @Override
    protected boolean isThisChat(QDMessage message) {
        if (!TextUtils.isEmpty(message.getGroupId())) {
            return false;
        }
        String self = QDLanderInfo.getInstance().getId();
        if (isMyPc) {
            return TextUtils.equals(message.getSenderId(), self) && TextUtils.equals(message.getReceiverId(), self);
        }
        // Group messages are excluded first. Outside "my computer" mode, a message belongs here if
        // this user sent it, or if the logged-in user sent it to this user. Because && binds
        // tighter than ||, any message whose sender is chatId matches whatever its receiver is.
        return TextUtils.equals(message.getSenderId(), chatId)
                || TextUtils.equals(message.getSenderId(), self) && TextUtils.equals(message.getReceiverId(), chatId);
    }

    @Override
    protected void onShown(List<QDMessage> shown) {
        // The read mark is sent for the last item in the shown list. It is skipped for an empty
        // list and in "my computer" mode.
        if (!shown.isEmpty() && !isMyPc) {
            QDClient.getInstance().setMsgRead(chatId, shown.get(shown.size() - 1));
        }
    }

    @Override
    public void onReceive(List<QDMessage> msgList) {
        showIncoming(msgList);
    }

    public void click(View v) {
        int id = v.getId();
        if (id == R.id.btn_chat_send) {
            send();
        } else if (id == R.id.tv_title_right) {
            start(QDPersonInfoActivity.class, "userId", chatId);
        } else if (id == R.id.tv_title_fun) {
            // 开关密聊要验证本人密码
            final int status = QDClient.getInstance().getUserSecret(chatId) == 1 ? 0 : 1;
            // status is the requested new state: a current secret value of 1 asks for 0, and any
            // other value asks for 1. The password typed in the dialog is passed to
            // openOrCloseSecret along with it.
            showInputDialog(status == 1 ? strOpenSecret : strCloseSecret, "", pwd -> QDClient.getInstance().openOrCloseSecret(chatId, pwd, status));
        }
    }

    @Override
    protected void onDestroy() {
        QDUserStatusCallBackManager.getInstatnce().removeCallBack(statusCallBack);
        super.onDestroy();
    }

    private void showSecret() {
        // The label offers the opposite action, so a secret value of 1 shows the close text.
        tvTitleFun.setText(QDClient.getInstance().getUserSecret(chatId) == 1 ? strCloseSecret : strOpenSecret);
    }
}
