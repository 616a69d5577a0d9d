/*
 * Runs the conference chat screen. It binds ChatView to the message list held by ImChatManager,
 * sends and resends text through ChatInteractor, and enables or disables the input box based on
 * message mute and the user's chairman role. onCreate registers the chat and conference listeners
 * and onDestroy removes them; onCreateView loads the data and sets the first input state. Send
 * results return through HwMResultCallback to ImChatManager, whose updates reach mChatListener and
 * refresh the view. Disabling input saves the typed text in mDraft, and enabling input puts it
 * back.
 */
package com.huawei.hwmchat.presenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.huawei.hwmchat.ChatListener;
import com.huawei.hwmchat.ImChatManager;
import com.huawei.hwmchat.interactor.ChatInteractor;
import com.huawei.hwmchat.model.ChatItemModel;
import com.huawei.hwmchat.view.ChatView;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.SimpleConfListener;
import com.huawei.hwmconf.sdk.util.ConfMsgHandler;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;
import com.huawei.imsdk.ChatMessageDataModel;
import com.huawei.imsdk.HwMResultCallback;
import com.huawei.imsdk.concurrent.ThreadManager;
import com.huawei.imsdk.msg.chat.GroupChatAck;

import java.util.ArrayList;
import java.util.List;

public class ChatPresenter {
    private static final String TAG = ChatPresenter.class.getSimpleName();

    // 时间间隔，如果消息发送间隔小于该时间，认为是频繁的
    private static final int SEND_MESSAGE_INTERVAL = 250;

    /**
     * Every use checks this view for null first.
     */
    ChatView mChatView;

    private ChatInteractor mChatInteractor;

    // 保存草稿内容
    private String mDraft;

    // 保存发送上一条消息时间
    private long mLastSendMessageTime;

    /**
     * The IM group id is read once at construction, and later sends and resends all use it.
     */
    private long mGroupId;

    public ChatPresenter(ChatView view, ChatInteractor interactor) {
        HCLog.i(TAG, " ChatPresenter " + this);
        mDraft = "";
        mLastSendMessageTime = 0;
        mChatView = view;
        mChatInteractor = interactor;
        mGroupId = HWMConf.getInstance().getConfSdkApi().getConfApi().getConfImGroupId();
    }

    public void onCreate(Bundle savedInstanceState) {
        // Each registration here must be matched by the removal in onDestroy, or listeners remain
        // attached to the singletons.
        ImChatManager.getInstance().addListener(mChatListener);
        HWMConf.getInstance().getConfSdkApi().getConfApi().addListener(mSimpleConfListener);
    }

    public void onCreateView() {
        if (null == mChatView) {
            return;
        }
        mChatView.setMessageData(ImChatManager.getInstance().getData());

        // 滚动到底部后，延迟根据列表位置设置导航栏背景色
        if (null != mChatView.getListView()) {
            // Selecting Integer.MAX_VALUE scrolls to the last item; the 100 ms delay gives the
            // list time to settle before isLocatedAtTop is checked for the navigation colour.
            mChatView.getListView().setSelection(Integer.MAX_VALUE);
            mChatView.getListView().postDelayed(() -> {
                if (null != mChatView) {
                    mChatView.setNavigationBackgroundColor(mChatView.isLocatedAtTop() ? R.color.hwmconf_white
                        : R.color.hwmconf_participant_oper_area_bg);
                }
            }, 100L);
        }

        boolean isMessageMute = HWMConf.getInstance().getConfSdkApi().getConfApi().isMessageMute();
        // Input is disabled only for a non-chairman while message mute is on, so a chairman can
        // always type.
        if (false == HWMConf.getInstance().getConfSdkApi().getConfApi().isChairMan() && isMessageMute) {
            setEditTextStatus(false);
        } else {
            setEditTextStatus(true);
        }
    }

    public void onDestroy() {
        ImChatManager.getInstance().removeListener(mChatListener);
        HWMConf.getInstance().getConfSdkApi().getConfApi().removeListener(mSimpleConfListener);
    }

    public void processMessageToSend(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        if (null == mChatInteractor) {
            HCLog.e(TAG, " processMessageToSend mChatInteractor is null ");
            return;
        }

        long now = System.currentTimeMillis();
        // Example: last 1000 and now 1200 gives a gap of 200, which is under 250, so the send is
        // dropped and the stored time stays 1000; now 1300 is accepted. If the clock reads earlier
        // than the stored time, nothing is throttled.
        if (now > mLastSendMessageTime && now - mLastSendMessageTime < SEND_MESSAGE_INTERVAL) {
            HCLog.w(TAG, " processMessageToSend send msg too frequently ");
            return;
        }
        mLastSendMessageTime = now;

        if (null != mChatInteractor) {
            // sendIMMsg returns the local message model at once, while the callback reports the
            // outcome later through ImChatManager by client message id.
            ChatMessageDataModel chatMessageDataModel =
                mChatInteractor.sendIMMsg(mGroupId, text, new HwMResultCallback<GroupChatAck>() {
                    @Override
                    public void onSuccess(String clientMsgId, GroupChatAck groupChatAck) {
                        ImChatManager.getInstance().onSendMsgSuccess(clientMsgId, groupChatAck);
                    }

                    @Override
                    public void onFailure(String clientMsgId, int errorCode, String reason) {
                        ImChatManager.getInstance().onSendMsgFailed(clientMsgId, errorCode, reason);
                    }
                });
            handleSendMsg(chatMessageDataModel);
        }
    }

    private void handleSendMsg(ChatMessageDataModel chatMessageDataModel) {
        // The local record is added on the message thread and the input is cleared on the main
        // thread, so these two steps run independently of each other.
        ThreadManager.getInstance().addMessageThread(new Runnable() {
            @Override
            public void run() {
                ImChatManager.getInstance().onSendTextMessage(chatMessageDataModel);
            }
        });
        // 发送完成后，输入框清空
        ConfMsgHandler.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (null != mChatView) {
                    mChatView.setInputText("");
                }
            }
        });
    }

    public void onLongClick(View view, ChatItemModel chatItemModel) {
        if (null == mChatView) {
            return;
        }
        List<String> options = new ArrayList<>();
        // Copy is the only option offered in the popup.
        options.add(Utils.getApp().getText(com.huawei.cloudlink.permission.R.string.hwmconf_im_copy).toString());
        mChatView.showPopupWindow(view, options, new ChatCopyClickListener(this, chatItemModel));
    }

    public void onFailTipClick(View view, ChatItemModel chatItemModel) {
        // The resend runs on the message thread. It reuses the item's client message id, and
        // requires non-null content because toString is called on it.
        ThreadManager.getInstance().addMessageThread(new Runnable() {
            @Override
            public void run() {
                if (null != mChatInteractor) {
                    ChatMessageDataModel chatMessageDataModel =
                        mChatInteractor.reSendIMMsg(mGroupId, chatItemModel.getContent().toString(), chatItemModel.getClientMessageId(),
                            new HwMResultCallback<GroupChatAck>() {
                                @Override
                                public void onSuccess(String clientMsgId, GroupChatAck groupChatAck) {
                                    ImChatManager.getInstance().onSendMsgSuccess(clientMsgId, groupChatAck);
                                }

                                @Override
                                public void onFailure(String clientMsgId, int errorCode, String reason) {
                                    ImChatManager.getInstance().onSendMsgFailed(clientMsgId, errorCode, reason);
                                }
                            });
                    ImChatManager.getInstance().onReSendTextMessage(chatMessageDataModel);
                }
            }
        });
    }

    private ChatListener mChatListener = new ChatListener() {
        /**
         * sdk接收到聊天消息通知
         */
        @Override
        public void onMsgUpdate(List<ChatItemModel> chatList, boolean isRefresh) {
            if (null != mChatView) {
                // The list position is read before the data is replaced, so auto-scroll happens
                // only on refresh or when the user was already at the bottom.
                boolean wasLocatedAtTop = mChatView.isLocatedAtBottom();
                mChatView.setMessageData(chatList);
                if (isRefresh || wasLocatedAtTop) {
                    mChatView.select(Integer.MAX_VALUE, -1);
                }
            }
        }

        /**
         * 未读消息变化通知
         */
        @Override
        public void notifyUnReadCount(int isUnReadMsg) {
            // 消息界面不需要处理未读消息。
        }

        /**
         * 消息变化通知
         */
        @Override
        public void onMsgUpdate(ChatItemModel chatItemModel) {
            if (null != mChatView) {
                // A single-item update changes only that message's status, without reloading the
                // list or scrolling.
                mChatView.updateMessageStatus(chatItemModel);
            }
        }

        /**
         * 未读消息变化通知
         */
        @Override
        public void onUnReadMessageUpdate(ChatItemModel unReadMsg) {

        }
    };

    private SimpleConfListener mSimpleConfListener = new SimpleConfListener() {
        /**
         * 禁言状态改变。
         */
        @Override
        public void onMessageMuteStatusChanged(boolean isMute) {
            handleMessageMuteStatusChanged(isMute);
        }

        /**
         * 自己的角色改变
         */
        @Override
        public void onSelfRoleChanged(boolean isChairman, boolean isSwitchSuccess) {
            handleSelfRoleChanged(isChairman);
        }
    };

    /**
     * 禁言状态更新
     * @param bMute    被禁言状态
     */
    private void handleMessageMuteStatusChanged(boolean bMute) {
        HCLog.i(TAG, " handleMessageMuteStatusChanged isMute: " + bMute);

        // 主持人无禁言概念，这里针对普通与会者判断
        if (!HWMConf.getInstance().getConfSdkApi().getConfApi().isChairMan()) {
            // Mute changes never affect a chairman's input; for others, muting disables input and
            // unmuting enables it.
            setEditTextStatus(!bMute);
        }
    }

    /**
     * 处理自己角色改变的消息
     * @param isChairman    自己角色是否是主持人
     */
    private void handleSelfRoleChanged(boolean isChairman) {
        HCLog.i(TAG, " handleSelfRoleChanged isChairman: " + isChairman);

        // 仅开启禁言的情况下，才需要处理
        boolean isMessageMute = HWMConf.getInstance().getConfSdkApi().getConfApi().isMessageMute();
        // Role changes matter only while mute is on; otherwise the input stays as it is.
        if (false == isMessageMute) {
            return;
        }

        // Becoming chairman enables input, and losing the role disables it.
        setEditTextStatus(isChairman);
    }

    /**
     * 设置聊天输入框的状态，是否允许发言。
     * @param bUsable    是否允许使用
     */
    private void setEditTextStatus(boolean bUsable) {
        if (null == mChatView) {
            HCLog.e(TAG, " setEditTextStatus mChatView is null ");
            return;
        }

        if (bUsable) {
            // Restores the saved draft with the cursor at its end, then clears mDraft so the same
            // text is not restored twice.
            mChatView.setInputText(mDraft);
            mChatView.requestEditTextFocus();
            mChatView.setEditTextSelection(null != mDraft ? mDraft.length() : 0);
            mChatView.setEditTextHint(Utils.getApp()
                .getString(com.huawei.cloudlink.permission.R.string.hwmconf_chat_input_msg));
            mChatView.setEditTextEnabled(true);
            mDraft = "";
        } else {
            // The typed text is saved before the box is cleared, so re-enabling input brings it
            // back.
            mDraft = mChatView.getEditViewInput();
            mChatView.setEditTextInput("");
            mChatView.setEditTextHint(Utils.getApp()
                .getString(com.huawei.cloudlink.permission.R.string.hwmconf_chat_only_chairman_can_send_msg));
            mChatView.setEditTextEnabled(false);
            mChatView.setSendBtnEnabled(false);
            mChatView.hideSoftBoard();
        }
    }
}
