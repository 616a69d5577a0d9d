/*
 * Turns conference chat messages into ChatItemModel entries for the chat list. There is one path
 * for a message the local user has just sent (GroupChat) and one for a message received from the
 * server (ChatInfo). Both paths fill in the timestamp, readable content, sender name, item type,
 * status and ids, then set the chairman, webinar-guest and external flags. For sent messages these
 * flags come from the local conference API. For received messages they come from the participant
 * entries that match the sender's account, found through findSender, isGuest, isChairMan and
 * isExternal. Webinar state is read again from ConfUIConfig at each check.
 */
package com.huawei.hwmchat.mapper;

import com.huawei.conflogic.HwmParticipantInfo;
import com.huawei.hwmchat.model.ChatItemModel;
import com.huawei.hwmchat.model.ItemType;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfRole;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfType;
import com.huawei.imsdk.HwMCommonUtils;
import com.huawei.imsdk.msg.chat.GroupChat;
import com.huawei.imsdk.msg.data.ChatInfo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * 会议聊天消息映射到自定义消息格式
 */
public class ChatItemModelMapper {

    /**
     * 从发送的聊天消息转换为ChatItemModel
     * @param message   自己发送的聊天消息
     * @param myAccountId  自己的AccountId
     * @param myOuterId 自己的外部Id
     * @return  自定义ChatItemModel
     */
    public ChatItemModel transFromSendMsg(GroupChat message, String myAccountId, String myOuterId) {
        // A missing message or chatInfo yields null instead of a model, so callers must handle a
        // null result.
        if (null == message || null == message.chatInfo) {
            return null;
        }

        ChatItemModel chatItemModel = new ChatItemModel();
        // Sent items are stamped with the client send time, while received items use the server
        // send time.
        chatItemModel.setTimeStamp(new Timestamp(message.chatInfo.clientSendTime));
        chatItemModel.setContent(HwMCommonUtils.transChatInfoContentToNormalString(message.chatInfo.content));
        chatItemModel.setItemType(ItemType.MsgSendText);
        chatItemModel.setStatus("0105");
        // No server id exists yet for an outgoing message, so both ids hold the client id.
        chatItemModel.setMessageId(message.clientMsgId);
        chatItemModel.setClientMessageId(message.clientMsgId);

        // 这里使用本地的名字即可
        chatItemModel.setName(message.chatInfo.senderNativeName);
        // The chairman flag reflects the local user's role at the moment of conversion.
        boolean isChairman = HWMConf.getInstance().getConfSdkApi().getConfApi()
            .isChairMan();
        chatItemModel.setChairman(isChairman);

        // A sent message is marked guest only when its sender is not chairman, the meeting is a
        // webinar and the local conference role is ATTENDEE.
        if (false == isChairman) {
            boolean isWebinarGuest = isWebinar() && ConfRole.ATTENDEE ==
                HWMConf.getInstance().getConfSdkApi().getConfApi().getConfRole();
            chatItemModel.setGuest(isWebinarGuest);
        } else {
            chatItemModel.setGuest(false);
        }
        // For example, outer id "a1" with account "b2" gives true outside a webinar, while a null
        // outer id or matching ids give false.
        chatItemModel.setExternal(!isWebinar() && null != myOuterId && false == myOuterId.equals(myAccountId));
        return chatItemModel;
    }

    /**
     * 接收的聊天消息转换为ChatItemModel
     * @param message   接收的聊天消息
     * @param participantInfoList   参会人员列表
     * @param myAccountId       自己账户ID
     * @param myOuterId         自己的外部id
     * @return 自定义消息ChatItemModel
     */
    public ChatItemModel transFromRecvMsg(ChatInfo message, List<HwmParticipantInfo> participantInfoList, String myAccountId, String myOuterId) {
        if (null == message) {
            return null;
        }

        ChatItemModel chatItemModel = new ChatItemModel();
        chatItemModel.setTimeStamp(new Timestamp(message.serverSendTime));
        chatItemModel.setContent(HwMCommonUtils.transChatInfoContentToNormalString(message.content));
        chatItemModel.setName(message.senderNativeName);

        // A received message from the user's own account is shown as a sent item, with the
        // sent-side status string.
        boolean bSelf = isSelf(message, participantInfoList, myAccountId);
        chatItemModel.setItemType(bSelf ? ItemType.MsgSendText : ItemType.MsgRecvText);
        chatItemModel.setStatus(bSelf ? "0102" : "0201");
        // 消息ID转换为字符串
        chatItemModel.setMessageId(String.valueOf(message.msgId));
        chatItemModel.setClientMessageId("");

        // 设置是不是主持人
        chatItemModel.setChairman(isChairMan(findSender(message.userAccount, participantInfoList)));

        // 设置是不是网络研讨会观众
        if (false == chatItemModel.isChairman()) {
            // Outside the chairman case, any sender whose account appears in the list counts as an
            // attendee once the meeting is a webinar.
            boolean isWebinarAttendee = isWebinar() && isGuest(message.userAccount, participantInfoList);
            chatItemModel.setGuest(isWebinarAttendee);
        } else {
            chatItemModel.setGuest(false);
        }

        // 设置是否是外部消息
        chatItemModel.setExternal(!isWebinar() && isExternal(findSender(message.userAccount, participantInfoList), myOuterId));
        return  chatItemModel;
    }

    /**
     * 判断是否网络研讨会会议
     * @return 是否网络研讨会会议
     */
    private boolean isWebinar() {
        return ConfUIConfig.getInstance().getConfType() == ConfType.WEBINAR;
    }

    /**
     * 发送消息的人是否在参会人员列表中
     * @param longAccount 长账号
     * @param participantInfoList 参会人员列表
     * @return 发消息人是否是观众
     */
    private boolean isGuest(String longAccount, List<HwmParticipantInfo> participantInfoList) {
        // A null list gives false; null entries and entries with a null account id are skipped.
        if (null != participantInfoList) {
            for (HwmParticipantInfo hwmParticipantInfo : participantInfoList) {
                if (null != hwmParticipantInfo && null != hwmParticipantInfo.getAccountId()
                    && hwmParticipantInfo.getAccountId().equals(longAccount)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断消息是不是自己发送的
     * 如果myAccountId不等于空，则开始判断，否则去遍历会议列表找自己
     * @param message  聊天消息
     * @param participantInfoList  参会人员列表
     * @return 被判断的消息体是不是自己发送的
     */
    private boolean isSelf(ChatInfo message, List<HwmParticipantInfo> participantInfoList, String myAccountId) {
        // 如果myAccountId是空，则找会议中自己的身份
        if (null != myAccountId) {
            // With a known account id the check is a direct comparison, and a null userAccount
            // gives false.
            return myAccountId.equals(message.userAccount);
        } else {
            String userAccountId = "";
            // 从参会人员列表中找出自己的账号
            for (HwmParticipantInfo hwmParticipantInfo: participantInfoList) {
                if (null != hwmParticipantInfo && 1 == hwmParticipantInfo.getIsSelf()) {
                    userAccountId = hwmParticipantInfo.getAccountId();
                }
            }
            // getAccountId may return null, hence the null check before equals.
            return null != userAccountId && userAccountId.equals(message.userAccount);
        }
    }

    /**
     * Collects every entry whose account id equals longAccount and returns an empty list rather
     * than null, so isChairMan and isExternal always get a list.
     */
    private List<HwmParticipantInfo> findSender(String longAccount, List<HwmParticipantInfo> participantInfoList) {
        List<HwmParticipantInfo> senderList = new ArrayList<>();
        if (null != participantInfoList) {
            for (HwmParticipantInfo hwmParticipantInfo : participantInfoList) {
                if (null != hwmParticipantInfo && null != hwmParticipantInfo.getAccountId()
                    && hwmParticipantInfo.getAccountId().equals(longAccount)) {
                    senderList.add(hwmParticipantInfo);
                }
            }
        }
        return senderList;
    }

    /**
     * 通过参会人员列表判断用户是否主持人
     * @param participantInfoList    参会人员列表
     * @return 列表中是否有主持人
     */
    private boolean isChairMan(List<HwmParticipantInfo> participantInfoList) {
        if (null == participantInfoList) {
            return false;
        }
        boolean isChairMan = false;
        for (HwmParticipantInfo hwmParticipantInfo : participantInfoList) {
            // Role value 1 marks a chairman; any matching entry is enough, because the flag is
            // never reset.
            if (null != hwmParticipantInfo && 1 == hwmParticipantInfo.getRole()) {
                isChairMan = true;
            }
        }
        return isChairMan;
    }

    /**
     * 通过参会人员列表判断用户是否外部人员
     * 判断：参会人员列表中包含组织Id和自己outerId不一致的，则为外部人员
     * @param participantInfoList 参会人员列表
     * @param myOuterId         自己的外部Id
     * @return  列表中是否有外部人员
     */
    private boolean isExternal(List<HwmParticipantInfo> participantInfoList, String myOuterId) {
        if (null == participantInfoList) {
            return false;
        }
        boolean isExternal = false;
        for (HwmParticipantInfo hwmParticipantInfo : participantInfoList) {
            // Example: myOuterId "X" with entries of org "X" and "Y" gives true because one org
            // differs; a null myOuterId always gives false.
            if ((null != myOuterId) && (null != hwmParticipantInfo)
                    && (!myOuterId.equals(hwmParticipantInfo.getOrgId()))) {
                isExternal = true;
            }
        }
        return isExternal;
    }
}
