/*
 * Sent messages enter through onSendTextMessage and are updated by send results. A result that
 * arrives before its message is parked in earlyResults and applied when the message is added.
 * Incoming group messages come through the IM client listener registered in the constructor; they
 * are filtered to the current meeting's group and raise the unread count. The list belongs to one
 * group id, and checkGroup drops the messages and the unread count whenever a different group is
 * seen.
 */
package com.huawei.hwmchat;

import android.os.Handler;
import android.os.Looper;

import com.huawei.conflogic.HwmParticipantInfo;
import com.huawei.hwmchat.mapper.ChatItemModelMapper;
import com.huawei.hwmchat.model.ChatItemModel;
import com.huawei.hwmconf.sdk.ConfApi;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmlogger.HCLog;
import com.huawei.imsdk.ChatMessageDataModel;
import com.huawei.imsdk.HwMClient;
import com.huawei.imsdk.msg.chat.GroupChat;
import com.huawei.imsdk.msg.chat.GroupChatAck;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 会议聊天消息管理：保存本次会议的消息，并把变化通知给监听者（主线程）
 */
public class ImChatManager {
    private static final String TAG = "ImChatManager";

    // 发送中
    public static final String STATUS_SENDING = "0105";

    // 已发送
    public static final String STATUS_SENT = "0102";

    // 发送失败
    public static final String STATUS_FAILED = "0103";

    /**
     * Created lazily under the class lock; creating it registers the group chat listener.
     */
    private static ImChatManager instance;

    /**
     * Guarded by this object's lock; getData hands out copies.
     */
    private final List<ChatItemModel> chatList = new ArrayList<>();

    /**
     * Copy-on-write, so the notification loops on the main thread can iterate while listeners are
     * added or removed.
     */
    private final List<ChatListener> listeners = new CopyOnWriteArrayList<>();

    // 消息回执先于消息本身到达时暂存：clientMsgId -> 回执（失败为null）
    private final Map<String, GroupChatAck> earlyResults = new HashMap<>();

    private final ChatItemModelMapper mapper = new ChatItemModelMapper();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Counts messages received since the last group switch or clear; it is never decremented here.
     */
    private int unReadCount;

    // 当前消息所属的会议群组
    private long groupId;

    private ImChatManager() {
        // Incoming messages reach this manager only after the first getInstance call, since
        // registration happens here.
        HwMClient.getInstance().setGroupChatListener(this::onRecvGroupChat);
    }

    public static synchronized ImChatManager getInstance() {
        if (instance == null) {
            instance = new ImChatManager();
        }
        return instance;
    }

    public void addListener(ChatListener listener) {
        // Null and duplicate listeners are ignored, so each listener is notified once per event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ChatListener listener) {
        listeners.remove(listener);
    }

    /**
     * Checks the current meeting group first, so stale messages are dropped before copying; the
     * copy lets callers iterate without the lock.
     */
    public synchronized List<ChatItemModel> getData() {
        checkGroup(HWMConf.getInstance().getConfSdkApi().getConfApi().getConfImGroupId());
        return new ArrayList<>(chatList);
    }

    // 换了会议就丢掉上一个会议的消息
    private synchronized void checkGroup(long currentGroupId) {
        // groupId starts at 0, so the first nonzero group id triggers a reset; e.g. moving from
        // group 5 to 7 drops group 5's messages and sets unread to 0. earlyResults survives a
        // switch.
        if (currentGroupId != groupId) {
            chatList.clear();
            unReadCount = 0;
            groupId = currentGroupId;
        }
    }

    /**
     * 自己发送的消息进入列表
     */
    public void onSendTextMessage(ChatMessageDataModel dataModel) {
        if (dataModel == null) {
            return;
        }
        GroupChat groupChat = dataModel.getGroupChat();
        ChatItemModel item = mapper.transFromSendMsg(groupChat, getSelfAccountId(), null);
        // A null mapper result means nothing is added and no listener is told.
        if (item == null) {
            return;
        }
        synchronized (this) {
            // Uses the group of the sent message itself, so sending into a new meeting clears the
            // old list first.
            checkGroup(groupChat.groupId);
            // Checked with containsKey, because a stored null stands for a failed send. The parked
            // result is removed and applied, so the item starts as sent or failed.
            if (earlyResults.containsKey(item.getClientMessageId())) {
                applyResult(item, earlyResults.remove(item.getClientMessageId()));
            }
            chatList.add(item);
        }
        // Own messages notify with isRefresh true, while received ones use false.
        notifyListUpdate(true);
    }

    /**
     * 重发的消息回到发送中状态
     */
    public void onReSendTextMessage(ChatMessageDataModel dataModel) {
        if (dataModel == null || dataModel.getGroupChat() == null) {
            return;
        }
        // Only a message already in the list is affected; the lookup matches on the client message
        // id.
        ChatItemModel item = findByClientId(dataModel.getGroupChat().clientMsgId);
        if (item != null) {
            // The status change happens outside this object's lock, and listeners receive the same
            // item object.
            item.setStatus(STATUS_SENDING);
            notifyItemUpdate(item);
        }
    }

    public void onSendMsgSuccess(String clientMsgId, GroupChatAck ack) {
        onSendResult(clientMsgId, ack);
    }

    public void onSendMsgFailed(String clientMsgId, int errorCode, String reason) {
        HCLog.e(TAG, " onSendMsgFailed errorCode: " + errorCode + " reason: " + reason);
        // A failure is recorded as a null ack, which applyResult turns into STATUS_FAILED.
        onSendResult(clientMsgId, null);
    }

    private void onSendResult(String clientMsgId, GroupChatAck ack) {
        ChatItemModel item;
        synchronized (this) {
            item = findByClientId(clientMsgId);
            if (item == null) {
                // The result arrived before its message was added, so it is kept for
                // onSendTextMessage and no listener is told now.
                earlyResults.put(clientMsgId, ack);
                return;
            }
            applyResult(item, ack);
        }
        notifyItemUpdate(item);
    }

    /**
     * Success sets STATUS_SENT and copies the server msgId as text; e.g. msgId 42 becomes "42".
     */
    private void applyResult(ChatItemModel item, GroupChatAck ack) {
        if (ack == null) {
            item.setStatus(STATUS_FAILED);
        } else {
            item.setStatus(STATUS_SENT);
            item.setMessageId(String.valueOf(ack.msgId));
        }
    }

    /**
     * 收到会议群组的消息
     */
    private void onRecvGroupChat(GroupChat groupChat) {
        ConfApi confApi = HWMConf.getInstance().getConfSdkApi().getConfApi();
        // Messages for any group other than the current meeting's are dropped before mapping.
        if (groupChat == null || groupChat.groupId != confApi.getConfImGroupId()) {
            return;
        }
        List<HwmParticipantInfo> participants = confApi.getAllParticipants();
        // A null participant list is replaced with an empty one, so the mapper always gets a list.
        ChatItemModel item = mapper.transFromRecvMsg(groupChat.chatInfo,
            participants == null ? new ArrayList<>() : participants, getSelfAccountId(), null);
        if (item == null) {
            return;
        }
        int count;
        synchronized (this) {
            checkGroup(groupChat.groupId);
            chatList.add(item);
            // The count is captured under the lock, so the posted runnable reports the value for
            // this message and not a later one.
            count = ++unReadCount;
        }
        notifyListUpdate(false);
        // Posted after the list update; the main Handler runs posts in order, so listeners see the
        // new list before the unread callbacks.
        mainHandler.post(() -> {
            for (ChatListener listener : listeners) {
                listener.onUnReadMessageUpdate(item);
                listener.notifyUnReadCount(count);
            }
        });
    }

    /**
     * 退出会议时清空本次会议的消息
     */
    public synchronized void clearChatLoginResources() {
        // groupId is kept, so a later getData for the same group does not reset again.
        chatList.clear();
        earlyResults.clear();
        unReadCount = 0;
    }

    private synchronized ChatItemModel findByClientId(String clientMsgId) {
        // A null id matches nothing.
        if (clientMsgId == null) {
            return null;
        }
        for (ChatItemModel item : chatList) {
            if (clientMsgId.equals(item.getClientMessageId())) {
                return item;
            }
        }
        return null;
    }

    private String getSelfAccountId() {
        List<HwmParticipantInfo> participants = HWMConf.getInstance().getConfSdkApi().getConfApi().getAllParticipants();
        if (participants != null) {
            for (HwmParticipantInfo info : participants) {
                // The first participant with isSelf equal to 1 supplies the id; if none is found
                // the result is null, and the mapper receives null.
                if (info != null && info.getIsSelf() == 1) {
                    return info.getAccountId();
                }
            }
        }
        return null;
    }

    private void notifyListUpdate(boolean isRefresh) {
        mainHandler.post(() -> {
            // getData runs when the runnable executes, so listeners get the list as it is then,
            // which may include changes made after this post.
            List<ChatItemModel> data = getData();
            for (ChatListener listener : listeners) {
                listener.onMsgUpdate(data, isRefresh);
            }
        });
    }

    private void notifyItemUpdate(ChatItemModel item) {
        mainHandler.post(() -> {
            for (ChatListener listener : listeners) {
                // Listeners receive the live item object, not a copy.
                listener.onMsgUpdate(item);
            }
        });
    }
}
