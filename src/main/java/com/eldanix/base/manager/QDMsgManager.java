/*
 * Turns server commands for one-to-one and group chat into local database writes and UI callbacks,
 * and builds the outgoing message, read-receipt, favourite, revoke, audio/video and location
 * requests. When a send is made, the request's command order is mapped to the message id and the
 * caller's callback is stored by message id; process, which routes every response by command code,
 * later finds those entries and reports success or failure. A new-message notice starts a pull
 * (RCM for personal, GRM per group) that is guarded by isReceivePersonMsg or groupReceiveMsgMap
 * and repeats while the server sets moreData to 1. Each pulled batch saves and acknowledges its
 * highest message number, then becomes messages, conversations and notices that are stored and
 * pushed to the callback managers. reset clears the pull guards and the pending revoke and sign
 * entries.
 */
package com.eldanix.base.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.eldanix.base.QDClient;
import com.eldanix.base.btf.IMBTFAT;
import com.eldanix.base.btf.IMBTFFile;
import com.eldanix.base.btf.IMBTFItem;
import com.eldanix.base.btf.IMBTFManager;
import com.eldanix.base.btf.IMBTFText;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.client.QDIMClient;
import com.eldanix.base.command.QDBaseCommand;
import com.eldanix.base.command.request.QDRequest;
import com.eldanix.base.command.request.QDRequestCC;
import com.eldanix.base.command.request.QDRequestCDC;
import com.eldanix.base.command.request.QDRequestCGC;
import com.eldanix.base.command.request.QDRequestDC;
import com.eldanix.base.command.request.QDRequestDGM;
import com.eldanix.base.command.request.QDRequestGGL;
import com.eldanix.base.command.request.QDRequestGMS;
import com.eldanix.base.command.request.QDRequestGMSG;
import com.eldanix.base.command.request.QDRequestGOLF;
import com.eldanix.base.command.request.QDRequestGPL;
import com.eldanix.base.command.request.QDRequestGRM;
import com.eldanix.base.command.request.QDRequestGSR;
import com.eldanix.base.command.request.QDRequestMSG;
import com.eldanix.base.command.request.QDRequestMuser;
import com.eldanix.base.command.request.QDRequestOLF;
import com.eldanix.base.command.request.QDRequestRCM;
import com.eldanix.base.command.request.QDRequestSGL;
import com.eldanix.base.command.request.QDRequestSMR;
import com.eldanix.base.command.request.QDRequestSPL;
import com.eldanix.base.command.request.QDRequestSREQ;
import com.eldanix.base.command.request.QDRequestSRET;
import com.eldanix.base.command.request.param.QDParamsCC;
import com.eldanix.base.command.request.param.QDParamsCDC;
import com.eldanix.base.command.request.param.QDParamsGMSG;
import com.eldanix.base.command.request.param.QDParamsGRM;
import com.eldanix.base.command.request.param.QDParamsGSR;
import com.eldanix.base.command.request.param.QDParamsMSG;
import com.eldanix.base.command.request.param.QDParamsRCM;
import com.eldanix.base.command.request.param.QDParamsSMR;
import com.eldanix.base.command.request.param.QDParamsSPL;
import com.eldanix.base.command.request.param.QDParamsSREQ;
import com.eldanix.base.command.request.param.QDParamsSRET;
import com.eldanix.base.command.response.QDResponse;
import com.eldanix.base.command.response.QDResponseCGC;
import com.eldanix.base.command.response.QDResponseFUN;
import com.eldanix.base.command.response.QDResponseGMSG;
import com.eldanix.base.command.response.QDResponseGOLF;
import com.eldanix.base.command.response.QDResponseGRM;
import com.eldanix.base.command.response.QDResponseGSR;
import com.eldanix.base.command.response.QDResponseMSG;
import com.eldanix.base.command.response.QDResponseNTE_AV_MEETING;
import com.eldanix.base.command.response.QDResponseNTE_AV_SREQ;
import com.eldanix.base.command.response.QDResponseNTE_AV_SRET;
import com.eldanix.base.command.response.QDResponseNTE_GMSG;
import com.eldanix.base.command.response.QDResponseNTE_MSG;
import com.eldanix.base.command.response.QDResponseNTE_OPM;
import com.eldanix.base.command.response.QDResponseOLF;
import com.eldanix.base.command.response.QDResponseRCM;
import com.eldanix.base.command.response.QDResponseSMR;
import com.eldanix.base.config.QDSDKConfig;
import com.eldanix.base.dao.QDConversation;
import com.eldanix.base.dao.QDFriend;
import com.eldanix.base.dao.QDFriendInvite;
import com.eldanix.base.dao.QDGroup;
import com.eldanix.base.dao.QDGroupMember;
import com.eldanix.base.dao.QDGroupNotice;
import com.eldanix.base.dao.QDLinkman;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.dao.QDNumber;
import com.eldanix.base.databases.QDConversationHelper;
import com.eldanix.base.databases.QDFriendHelper;
import com.eldanix.base.databases.QDFriendInviteHelper;
import com.eldanix.base.databases.QDGroupHelper;
import com.eldanix.base.databases.QDGroupMemberHelper;
import com.eldanix.base.databases.QDGroupNoticeHelper;
import com.eldanix.base.databases.QDLinkmanHelper;
import com.eldanix.base.databases.QDMessageHelper;
import com.eldanix.base.databases.QDNumberHelper;
import com.eldanix.base.databases.QDOrderHelper;
import com.eldanix.base.databases.QDUserHelper;
import com.eldanix.base.interfaces.QIGMsgListener;
import com.eldanix.base.interfaces.QIMsgListener;
import com.eldanix.base.interfaces.QIServiceListener;
import com.eldanix.base.manager.listener.QDConversationCallBackManager;
import com.eldanix.base.manager.listener.QDFriendCallBackManager;
import com.eldanix.base.manager.listener.QDGroupCallBackManager;
import com.eldanix.base.manager.listener.QDLocationCallBackManager;
import com.eldanix.base.manager.listener.QDMessageCallBackManager;
import com.eldanix.base.manager.listener.QDRefreshCallBackManager;
import com.eldanix.base.model.QDAVCmd;
import com.eldanix.base.model.QDCollectMessage;
import com.eldanix.base.model.QDLoginInfo;
import com.eldanix.base.model.QDOrder;
import com.eldanix.base.model.QDRevokeMsg;
import com.eldanix.base.notify.QDNFContact;
import com.eldanix.base.notify.QDNFFriendInvite;
import com.eldanix.base.notify.QDNFFriendRemove;
import com.eldanix.base.notify.QDNFFriendReply;
import com.eldanix.base.notify.QDNFGroupChangeOwner;
import com.eldanix.base.notify.QDNFGroupCreate;
import com.eldanix.base.notify.QDNFGroupCreateNotice;
import com.eldanix.base.notify.QDNFGroupDelete;
import com.eldanix.base.notify.QDNFGroupJoinUser;
import com.eldanix.base.notify.QDNFGroupRemoveUser;
import com.eldanix.base.notify.QDNFGroupRename;
import com.eldanix.base.notify.QDNFGroupSetManager;
import com.eldanix.base.notify.QDNFGroupSetNickName;
import com.eldanix.base.util.QDCmdUtil;
import com.eldanix.base.util.QDGson;
import com.eldanix.base.util.QDLog;
import com.eldanix.base.util.QDSoundHelper;
import com.eldanix.base.util.QDStringUtil;
import com.eldanix.base.util.QDUtil;
import com.eldanix.base.util.QDCmdCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both the group and personal message listener interfaces, so the send results,
 * receipts and pulled batches come back through its own onReceived, onSendOK and onSendFailed
 * overrides.
 */
public class QDMsgManager extends QDBaseManager implements QIGMsgListener, QIMsgListener {
    public static final String TAG = "QDMsgManager";
    /**
     * Shared instance from QDGson, used for every response body parsed here and for the JSON of
     * revoke, sign and acknowledgement payloads.
     */
    private Gson gson;
    /**
     * Keyed by the command order in the head of each outgoing MSG request, valued by its message
     * id. process_MSG removes the entry on both outcomes; on failure it is the only source of the
     * id. GMSG requests never add an entry.
     */
    private Map<Integer, String> msgOrderMap = new HashMap<>();
    /**
     * Callbacks of sendMessage, sendGroupMsg and dropGroupMessage, keyed by message id. Whether an
     * id has an entry is how onSendOK, onSendFailed and the group versions tell an ordinary send
     * from a revoke or sign-for request, which never add one.
     */
    private Map<String, QDResultCallBack> callBackMap = new HashMap<>();
    /**
     * One slot shared by collectMsg and fetchCollectMsg; process_CC and process_CGC call whichever
     * callback was stored last.
     */
    private QDResultCallBack collectCallBack;
    /**
     * True from the moment a personal pull request goes out until a batch arrives with moreData
     * other than 1; while it is true, new-message notices send no further pull.
     */
    private boolean isReceivePersonMsg;
    /**
     * Per-group form of isReceivePersonMsg: a group id maps to true while its GRM pull chain is
     * running, and onReceived resets it to false at the end of the chain.
     */
    private Map<String, Boolean> groupReceiveMsgMap = new HashMap<>();
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs
     * this manager; the pull guards are read and written in the posted runnables on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Single slot for the read-status query of getMsgReadStatus; a later call replaces the
     * callback that process_GMS will answer.
     */
    private QDResultCallBack callBack;
    /**
     * Reset at the start of each group batch and set by createGroupMsg when an @ item names the
     * current user or the group itself; it forces a ring and marks the group conversation as
     * mentioning the user.
     */
    private boolean isHaveAtMessage;
    private QDSoundHelper soundHelper;
    /**
     * Pending personal and group revoke requests, keyed by the revoke request's own message id;
     * the content bean inside holds the id of the message being revoked.
     */
    private Map<String, QDRevokeMsg> revokeMsgMap = new HashMap<>();
    /**
     * Pending sign-for requests, keyed like revokeMsgMap; onSendOK uses the content bean's id to
     * update the signed message.
     */
    private Map<String, QDRevokeMsg> signMsgMap = new HashMap<>();
    /**
     * Counts items of the current personal batch that should alert the user; zeroed at the start
     * of receivePersonMsg and raised there and in createMsg. Any value above 0 triggers
     * doVibrateAndRing once per batch.
     */
    private int personRemindCount = 0;
    /**
     * Unread incoming group messages in the current batch, counted by createGroupMsg and zeroed at
     * the start of each receiveGroupMsg call.
     */
    private int groupRemindCount = 0;

    public QDMsgManager(QIServiceListener listener, Context mContext) {
        super(listener, mContext);
        soundHelper = new QDSoundHelper(mContext);
        gson = QDGson.getGson();
    }

    /**
     * Leaves msgOrderMap and callBackMap untouched, so sends already in flight can still be
     * matched to their callers; only the pull guards and revoke/sign bookkeeping are dropped,
     * letting the next notice start a fresh pull.
     */
    public void reset() {
        isReceivePersonMsg = false;
        groupReceiveMsgMap.clear();
        revokeMsgMap.clear();
        signMsgMap.clear();
    }

    public void exit() {
        reset();
    }

    /**
     * Sends an SMR read receipt built from the message's identifiers and numbers plus the given
     * sender id. The SMR reply reaches onReceiveAcked and a failed request reaches
     * onReceiveAckFailed, both of which do nothing in this class.
     */
    public void setMsgRead(String senderId, QDMessage message) {
        QDParamsSMR params = new QDParamsSMR();
        params.setCid(message.getCid());
        params.setMsgId(message.getMsgId());
        params.setMsgNum(message.getMsgNumber());
        params.setCdata(message.getCdata());
        params.setCtype(message.getCtype());
        params.setSender(senderId);
        params.setSubject(message.getSubject());
        params.setSenderMsgNum(message.getSenderMsgNumber());
        QDRequest qdRequest = new QDRequestSMR(params);
        sendRequest(qdRequest);
    }

    /**
     * Reports a group as read up to the group's stored message number (number record of type 1001
     * keyed by the group id). When no such record exists, no request is sent at all.
     */
    public void setGMsgRead(String groupId) {
        QDParamsGSR params = new QDParamsGSR();
        QDNumber number = QDNumberHelper.getNumberByIdAndType(groupId, 1001);
        if (number != null) {
            params.setGroupId(groupId);
            params.setMsgNumber(number.getNumber());
            QDRequest qdRequest = new QDRequestGSR(params);
            sendRequest(qdRequest);
        }
    }

    /**
     * The request goes out only when the client is online and the device has a network; otherwise
     * callBack.onError gets the message id at once and nothing is recorded. callBack is called on
     * both paths, so it must not be null.
     */
    public void sendMessage(QDMessage message, QDResultCallBack callBack) {

        if (QDClient.getInstance().isOnline() && QDUtil.isNetworkAvailable(context)) {
            QDParamsMSG params = new QDParamsMSG();
            params.setReveiverId(message.getReceiverId());
            params.setReveiverName(message.getReceiverName());
            params.setSubject(message.getSubject());
            params.setMsgId(message.getMsgId());
            params.setMsgFlag("" + message.getMsgFlag());
            params.setMsgType(message.getMsgType());
            params.setExtData(message.getExtData());
            params.setContent(message.getContent());
            params.setAttachments(message.getAttachment());
            params.setContentType(message.getContentType());
            params.setAvatar(message.getAvatar());
            params.setSourceMsgId(message.getSourceMsgId());

            QDRequestMSG request = new QDRequestMSG(params);
            // Both entries are recorded before sendRequest so a reply cannot arrive before they
            // exist; the order entry lets a failed MSG reply, which may carry no id, be tied back
            // to the message.
            msgOrderMap.put(request.getHead().getCmdOrder(), message.getMsgId());
            callBackMap.put(message.getMsgId(), callBack);
            sendRequest(request);
        } else {
            callBack.onError(message.getMsgId());
        }
    }

    /**
     * Like sendMessage but for a group; no order entry is kept because group replies are matched
     * by the msgid in the response body, the msgid property, or the failed request's own params.
     */
    public void sendGroupMsg(QDMessage message, QDResultCallBack callBack) {

        if (QDClient.getInstance().isOnline() && QDUtil.isNetworkAvailable(context)) {
            QDParamsGMSG params = new QDParamsGMSG();
            params.setAttachments(message.getAttachment());
            params.setContent(message.getContent());
            params.setContentType(message.getContentType());
            params.setExtData(message.getExtData());
            params.setGroupID(message.getGroupId());
            params.setMsgFlag("" + message.getMsgFlag());
            params.setMsgID(message.getMsgId());
            params.setSubject(message.getSubject());
            params.setMsgType(message.getMsgType());
            params.setAtData(message.getAtData());
            params.setAvatar(message.getAvatar());
            params.setSourceMsgId(message.getSourceMsgId());
            // Registered before the request is built and sent, so onGMsgSendOK or onGMsgSendFailed
            // always finds the caller's callback.
            callBackMap.put(message.getMsgId(), callBack);

            QDRequestGMSG qdRequestGMSG = new QDRequestGMSG(params);
            sendRequest(qdRequestGMSG);
        } else {
            callBack.onError(message.getMsgId());
        }
    }

    /**
     * Copies the favourite's fields into a CC request; process_CC later reports success with true
     * or failure with an empty string to the stored callback.
     */
    public void collectMsg(QDCollectMessage collectMessage, QDResultCallBack callBack) {
        QDParamsCC params = new QDParamsCC();
        params.setContent(collectMessage.getContent());
        params.setContentType(collectMessage.getContentType());
        params.setFileIds(collectMessage.getFileIds());
        params.setMsgId(collectMessage.getMsgId());
        params.setSenderId(collectMessage.getSenderId());
        params.setSenderName(collectMessage.getSenderName());
        params.setSource(collectMessage.getSource());
        params.setMsgType(collectMessage.getMsgType());
        // Overwrites any callback from an earlier collectMsg or fetchCollectMsg that has not been
        // answered yet.
        collectCallBack = callBack;
        QDRequest qdRequest = new QDRequestCC(params);
        sendRequest(qdRequest);
    }

    /**
     * The CGC reply is parsed by process_CGC into a list of QDCollectMessage objects delivered to
     * this callback.
     */
    public void fetchCollectMsg(QDResultCallBack callBack) {
        collectCallBack = callBack;
        QDRequest qdRequest = new QDRequestCGC();
        sendRequest(qdRequest);
    }

    /**
     * Fire and forget: no callback is kept and the reply's command code is not among those routed
     * by process.
     */
    public void deleteCollectMsg(String gid) {
        QDParamsCDC params = new QDParamsCDC();
        params.setId(gid);
        QDRequest qdRequest = new QDRequestCDC(params);
        sendRequest(qdRequest);
    }

    /**
     * A revoke travels as an ordinary MSG request whose content is the JSON form of the revoke
     * content bean. It is recorded in revokeMsgMap and msgOrderMap but not in callBackMap, so
     * onSendOK takes the revoke path and marks the target message revoked, while onSendFailed
     * reports the revoke failure.
     */
    public void revokeMessage(QDRevokeMsg revokeMsg) {
        QDParamsMSG params = new QDParamsMSG();
        params.setReveiverId(revokeMsg.getRecvId());
        params.setReveiverName(revokeMsg.getRecvName());
        params.setSubject(revokeMsg.getSubject());
        params.setMsgId(revokeMsg.getMsgId());
        params.setMsgFlag("" + revokeMsg.getMsgFlag());
        params.setMsgType(revokeMsg.getMsgType());
        params.setExtData(revokeMsg.getExtData());
        params.setContent(gson.toJson(revokeMsg.getContent()));
        params.setAttachments(revokeMsg.getAttachments());
        params.setContentType(revokeMsg.getContentType());
        revokeMsgMap.put(revokeMsg.getMsgId(), revokeMsg);
        QDRequestMSG request = new QDRequestMSG(params);
        msgOrderMap.put(request.getHead().getCmdOrder(), revokeMsg.getMsgId());
        sendRequest(request);
    }

    /**
     * Same request shape and reply handling as revokeMessage, but recorded in signMsgMap, so a
     * successful reply makes onSendOK call updateSignMessage for the target message id instead of
     * revoking it.
     */
    public void signForMessage(QDRevokeMsg revokeMsg) {
        QDParamsMSG params = new QDParamsMSG();
        params.setReveiverId(revokeMsg.getRecvId());
        params.setReveiverName(revokeMsg.getRecvName());
        params.setSubject(revokeMsg.getSubject());
        params.setMsgId(revokeMsg.getMsgId());
        params.setMsgFlag("" + revokeMsg.getMsgFlag());
        params.setMsgType(revokeMsg.getMsgType());
        params.setExtData(revokeMsg.getExtData());
        params.setContent(gson.toJson(revokeMsg.getContent()));
        params.setAttachments(revokeMsg.getAttachments());
        params.setContentType(revokeMsg.getContentType());
        signMsgMap.put(revokeMsg.getMsgId(), revokeMsg);
        QDRequestMSG request = new QDRequestMSG(params);
        msgOrderMap.put(request.getHead().getCmdOrder(), revokeMsg.getMsgId());
        sendRequest(request);
    }

    /**
     * Group form of revokeMessage: only revokeMsgMap is written, and onGMsgSendOK finds the entry
     * by the msgid echoed in the GMSG reply.
     */
    public void revokeGMessage(QDRevokeMsg revokeMsg) {
        QDParamsGMSG params = new QDParamsGMSG();
        params.setAttachments(revokeMsg.getAttachments());
        params.setContent(gson.toJson(revokeMsg.getContent()));
        params.setContentType(revokeMsg.getContentType());
        params.setExtData(revokeMsg.getExtData());
        params.setGroupID(revokeMsg.getGroupId());
        params.setMsgFlag("" + revokeMsg.getMsgFlag());
        params.setMsgID(revokeMsg.getMsgId());
        params.setSubject(revokeMsg.getSubject());
        params.setMsgType(revokeMsg.getMsgType());

        revokeMsgMap.put(revokeMsg.getMsgId(), revokeMsg);
        QDRequestGMSG qdRequestGMSG = new QDRequestGMSG(params);
        sendRequest(qdRequestGMSG);
    }

    /**
     * The OLF reply is handled by process_OLF, which passes its list to receivePersonMsg with
     * isOffline set.
     */
    public void fetchOfflineMsg() {
        QDRequest qdRequest = new QDRequestOLF();
        sendRequest(qdRequest);
    }

    /**
     * The GOLF reply is a list of per-group batches, each fed to receiveGroupMsg in offline mode
     * by process_GOLF.
     */
    public void fetchGOfflineMsg() {
        QDRequest qdRequest = new QDRequestGOLF();
        sendRequest(qdRequest);
    }

    /**
     * Builds the GMS body by hand with groupid, msgid and msgnum; the reply's raw JSON content, or
     * its first parameter on failure, goes to the callback stored here.
     */
    public void getMsgReadStatus(QDMessage message, QDResultCallBack callback) {
        callBack = callback;
        JsonObject json = new JsonObject();
        json.addProperty("groupid", message.getGroupId());
        json.addProperty("msgid", message.getMsgId());
        json.addProperty("msgnum", message.getMsgNumber());
        QDRequest qdRequest = new QDRequestGMS(json.toString());
        sendRequest(qdRequest);
    }

    public void sendMuserMsg(String msgContent) {
        QDRequest qdRequest = new QDRequestMuser(msgContent);
        sendRequest(qdRequest);
    }

    /**
     * Copies the audio/video command into an SREQ request; the peer's side arrives as an
     * NTE_AV_SREQ notice handled by process_AV_NTE_SREQ.
     */
    public void sendAVRequest(QDAVCmd cmd) {
        QDParamsSREQ params = new QDParamsSREQ();
        params.setCmdName(cmd.getCmdName());
        params.setContent(cmd.getBody());
        params.setContentType(cmd.getContentType());
        params.setGuid(cmd.getGuid());
        params.setReceiveID(cmd.getReceiverID());
        params.setReceiveSSID(cmd.getReceiverSSID());
        params.setSubject(cmd.getSubject());
        QDRequest qdRequest = new QDRequestSREQ(params);
        sendRequest(qdRequest);
    }

    /**
     * The reply form of an audio/video command; nReturn is sent as text, so an int 0 becomes "0".
     */
    public void sendAVResponse(QDAVCmd cmd) {
        QDParamsSRET params = new QDParamsSRET();
        params.setCmdName(cmd.getCmdName());
        params.setContent(cmd.getBody());
        params.setSubject(cmd.getSubject());
        params.setReceiveID(cmd.getReceiverID());
        params.setGuid(cmd.getGuid());
        params.setContentType(cmd.getContentType());
        params.setnReturn("" + cmd.getnReturn());
        params.setReason(cmd.getReason());
        params.setReceivePlatForm(cmd.getPlatForm());
        params.setReceiveSSID(cmd.getReceiverSSID());
        QDRequest qdRequest = new QDRequestSRET(params);
        sendRequest(qdRequest);
    }

    /**
     * The callback is keyed by message id; process_DGM deletes the local row and reports true on
     * success, or reports an empty error, and removes the entry in both cases.
     */
    public void dropGroupMessage(QDMessage message, QDResultCallBack callback) {
        callBackMap.put(message.getMsgId(), callback);
        QDRequest qdRequest = new QDRequestDGM(message);
        sendRequest(qdRequest);
    }

    public void deleteConversation(String conversationId) {
        QDRequest qdRequest = new QDRequestDC(conversationId);
        sendRequest(qdRequest);
    }

    /**
     * Latitude, longitude and address go out with the chat id and name in an SPL request; no reply
     * handling is tied to this call.
     */
    public void sendPersonalLocation(double latitude, double longitude, String address, String chatId,
                                     String chatName) {
        QDParamsSPL params = new QDParamsSPL();
        params.setLatitude(latitude);
        params.setLongitude(longitude);
        params.setAddress(address);
        params.setChatId(chatId);
        params.setChatName(chatName);
        QDRequest qdRequest = new QDRequestSPL(params);
        sendRequest(qdRequest);
    }

    /**
     * Reuses the SPL params type with only the chat fields set; the GPL reply reaches the location
     * callback manager through process_GPL.
     */
    public void getPersonalLocation(String chatId, String chatName) {
        QDParamsSPL params = new QDParamsSPL();
        params.setChatId(chatId);
        params.setChatName(chatName);
        QDRequest qdRequest = new QDRequestGPL(params);
        sendRequest(qdRequest);
    }

    public void sendGroupLocation(double latitude, double longitude, String address, String chatId) {
        QDParamsSPL params = new QDParamsSPL();
        params.setLatitude(latitude);
        params.setLongitude(longitude);
        params.setAddress(address);
        params.setChatId(chatId);
        QDRequest qdRequest = new QDRequestSGL(params);
        sendRequest(qdRequest);
    }

    /**
     * The GGL reply is passed raw to onGetGroupLocationData by process_GGL when it succeeds.
     */
    public void getGroupLocation(String chatId) {
        QDRequest request = new QDRequestGGL(chatId);
        sendRequest(request);
    }

    /**
     * Responses are routed by command code to the matching process_ method; a QDRequest passed in
     * is a request that failed, routed to the _Failed handlers. The boolean of the chosen handler
     * is returned, and false for any code not listed.
     */
    @Override
    public boolean process(QDBaseCommand command) {
        if (command instanceof QDResponse) {
            QDResponse response = (QDResponse) command;
            switch (response.getCmdCode()) {
                case QDCmdCode.COMMAND_RCM:
                    return process_RCM(response);
                case QDCmdCode.COMMAND_NTE_MSG:
                    return process_NTE_MSG(response);
                case QDCmdCode.COMMAND_OLF:
                    return process_OLF(response);
                case QDCmdCode.COMMAND_SMR:
                    return process_SMR(response);
                case QDCmdCode.COMMAND_NTE_OPM:
                    return process_NTE_OPM(response);
                case QDCmdCode.COMMAND_FUN:
                    return process_FUN(response);
                case QDCmdCode.COMMAND_NTE_AV_SREQ:
                // Group meeting notices share the handler of one-to-one audio/video call requests.
                case QDCmdCode.COMMAND_NTF_GMEETING:
                    return process_AV_NTE_SREQ(response);
                case QDCmdCode.COMMAND_NTE_AV_SRET:
                    return process_AV_NTE_SRET(response);
                case QDCmdCode.COMMAND_NTE_AV_PLATFORM_RET:
                    return process_AV_NTE_MSIP(response);
                case QDCmdCode.COMMAND_GRM:
                    return process_GRM(response);
                case QDCmdCode.COMMAND_GSR:
                    // Group read-receipt replies need no local work and are answered with true
                    // directly.
                    return true;
                case QDCmdCode.COMMAND_NTE_GMSG:
                    return process_NTE_GMSG(response);
                case QDCmdCode.COMMAND_GOLF:
                    return process_GOLF(response);
                case QDCmdCode.COMMAND_MSG:
                    return process_MSG(response);
                case QDCmdCode.COMMAND_GMS:
                    return process_GMS(response);
                case QDCmdCode.COMMAND_GMSG:
                    return process_GMSG(response);
                case QDCmdCode.COMMAND_DGM:
                    return process_DGM(response);
                case QDCmdCode.COMMAND_COLLECT:
                    return process_CC(response);
                case QDCmdCode.COMMAND_GET_COLLECT:
                    return process_CGC(response);
                case QDCmdCode.COMMAND_NTE_POPM:
                    return process_MSG_READ(response);
                case QDCmdCode.COMMAND_NTE_PGOPM:
                    return process_GMSG_READ(response);
                case QDCmdCode.COMMAND_GPL:
                    return process_GPL(response);
                case QDCmdCode.COMMAND_GGL:
                    return process_GGL(response);
            }
        } else if (command instanceof QDRequest) {
            QDRequest request = (QDRequest) command;
            switch (request.getCmdCode()) {
                case QDCmdCode.COMMAND_RCM:
                    return process_RCM_Failed(request);
                case QDCmdCode.COMMAND_GRM:
                    return process_GRM_Failed(request);
                case QDCmdCode.COMMAND_SMR:
                    return process_SMR_Failed(request);
                case QDCmdCode.COMMAND_MSG:
                    return process_MSG_Failed(request);
                case QDCmdCode.COMMAND_GMSG:
                    return process_GMSG_Failed(request);
            }
        }
        return false;
    }

    /**
     * Only a successful reply is forwarded, as raw content; a failed one is dropped without
     * telling the location listener.
     */
    private boolean process_GPL(QDResponse response) {
        if (response.isCollect()) {
            String content = response.getContent();
            QDLocationCallBackManager.getInstance().onGetPersonalLocationData(content);
        }
        return false;
    }

    /**
     * QDCmdUtil.parseCmdContent hands the response body to parseJson; the parsed batch then goes
     * through onReceived, which may chain the next pull.
     */
    private boolean process_RCM(QDResponse response) {
        QDCmdUtil.parseCmdContent(response, new QDCmdUtil.JsonContent() {
            @Override
            public void parseJson(String content) {
                QDResponseRCM responseRCM = gson.fromJson(content, QDResponseRCM.class);
                onReceived(responseRCM);
            }
        });
        return true;
    }

    /**
     * The notice body carries the identifiers of the new message. The runnable is posted, even
     * with no delay, so the guard is tested and set on the handler's thread; while a pull is
     * already running, the notice sends nothing.
     */
    private void onNormalMsgNte(final QDResponseNTE_MSG msg) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isReceivePersonMsg) {
                    return;
                }
                isReceivePersonMsg = true;
                QDParamsRCM params = new QDParamsRCM();
                params.setMsgId(msg.getMsgId());
                params.setCid(msg.getCid());
                params.setCtype(msg.getCtype());
                params.setCdata(msg.getCdata());
                // The pull starts after the highest number already stored for the current user
                // (number record of type 1000); with no record it asks from 0.
                String userId = QDIMClient.getInstance().getLoginInfo().getUserID();
                QDNumber number = QDNumberHelper.getNumberByIdAndType(userId, 1000);
                if (number == null) {
                    params.setMsgNum(0);
                } else {
                    params.setMsgNum(number.getNumber());
                }
                QDRequestRCM request = new QDRequestRCM(params);
                sendRequest(request);
            }
        }, 0);
    }

    /**
     * Group form of onNormalMsgNte: each group has its own guard and pulls from the group's stored
     * number, or from 0 when none is stored.
     */
    private void onGroupMsgNte(final String groupId) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Map.get returns a Boolean that may be null for a group never pulled; testing for
                // null first avoids an unboxing NullPointerException.
                if (groupReceiveMsgMap.get(groupId) != null && groupReceiveMsgMap.get(groupId)) {
                    return;
                }
                groupReceiveMsgMap.put(groupId, true);
                QDParamsGRM params = new QDParamsGRM();
                params.setGroupID(groupId);
                QDNumber number = QDNumberHelper.getNumberByIdAndType(groupId, 1001);
                if (number == null) {
                    params.setMsgNum(0);
                } else {
                    params.setMsgNum(number.getNumber());
                }
                QDRequestGRM request = new QDRequestGRM(params);
                sendRequest(request);
            }
        }, 0);
    }

    /**
     * The notice only triggers a pull; the new messages themselves arrive in the RCM reply.
     */
    private boolean process_NTE_MSG(QDResponse response) {
        QDResponseNTE_MSG msg = gson.fromJson(response.getContent(), QDResponseNTE_MSG.class);
        onNormalMsgNte(msg);
        return true;
    }


    /**
     * Returns false even after the batch has been processed.
     */
    private boolean process_OLF(QDResponse response) {
        QDCmdUtil.parseCmdContent(response, new QDCmdUtil.JsonContent() {
            @Override
            public void parseJson(String content) {
                QDResponseOLF responseOLF = gson.fromJson(content, QDResponseOLF.class);
                onFetchOfflineMsg(responseOLF);
            }
        });
        return false;
    }

    private void onFetchOfflineMsg(QDResponseOLF responseOLF) {
        receivePersonMsg(responseOLF.getList(), responseOLF.getUserId(), true);
    }

    private boolean process_RCM_Failed(QDRequest request) {
        onGetMsgFailed(request);
        return true;
    }

    /**
     * Batches addressed to a user id other than the logged-in one are ignored. After the batch is
     * stored, moreData of 1 sends another RCM built from the first item's ids and the number
     * receivePersonMsg has just saved; for a batch numbered 101 to 150 the next pull asks from
     * 150. With moreData of 1 the list must not be empty, because its first item is read.
     */
    @Override
    public void onReceived(QDResponseRCM msg) {

        if (!msg.getUserId().equalsIgnoreCase(QDIMClient.getInstance().getLoginInfo().getUserID())) {
            return;
        }
        receivePersonMsg(msg.getList(), msg.getUserId());
        if (msg.getMoreData() == 1) {
            QDResponseRCM.ListBean bean = msg.getList().get(0);
            QDParamsRCM params = new QDParamsRCM();
            params.setMsgId(bean.getMsgId());
            params.setCid(bean.getCid());
            params.setCtype(bean.getCtype());
            params.setCdata(bean.getCdata());
            String userId = QDIMClient.getInstance().getLoginInfo().getUserID();
            QDNumber number = QDNumberHelper.getNumberByIdAndType(userId, 1000);
            if (number == null) {
                params.setMsgNum(0);
            } else {
                params.setMsgNum(number.getNumber());
            }
            QDRequestRCM request = new QDRequestRCM(params);
            sendRequest(request);
        } else {
            // Only the last batch of a chain releases the guard, so the next new-message notice
            // can start a pull.
            isReceivePersonMsg = false;
        }
    }

    private void receivePersonMsg(final List<QDResponseRCM.ListBean> mList, String aClass) {
        receivePersonMsg(mList, aClass, false);
    }

    /**
     * Applies one personal batch in order: save and acknowledge the highest number, turn each item
     * into stored rows, notices or conversation updates by its ctype, then alert once, store all
     * messages and conversations together, and notify the callback managers. isOffline adds
     * duplicate filtering for plain messages and mutes the ring.
     */
    private void receivePersonMsg(final List<QDResponseRCM.ListBean> mList, final String userId, boolean isOffline) {
        personRemindCount = 0;
        List<String> offMsgIdList = null;
        // For an offline batch, getPersonOutMessage is given the user's saved number (0 when none)
        // and returns message ids; plain messages whose id is in that list are not created again.
        if (isOffline) {
            QDNumber number = QDNumberHelper.getNumberByIdAndType(QDClient.getInstance().getLoginInfo().getUserID(), 1000);
            int count = 0;
            if (number != null) {
                count = number.getNumber();
            }
            offMsgIdList = QDMessageHelper.getPersonOutMessage(userId, count);
        }
        // The last item is taken as the highest number. Saving it and sending the acknowledgement
        // happen before any item is processed; for numbers 7, 8 and 9 the number record becomes 9
        // and the acknowledgement carries msgnum 9 with that item's cid, ctype and cdata.
        if (mList.size() != 0) {
            QDResponseRCM.ListBean bean1 = mList.get(mList.size() - 1);
            int maxNum = bean1.getMsgNum();
            QDNumber number = new QDNumber();
            number.setId(userId);
            number.setNumber(maxNum);
            number.setType(1000);
            QDNumberHelper.insertNumber(number);

            Map<String, Object> map = new HashMap<>();
            map.put("msgnum", maxNum);
            map.put("cid", bean1.getCid());
            map.put("ctype", bean1.getCtype());
            map.put("cdata", bean1.getCdata());
            replyMsgAck(gson.toJson(map));
        }
        // Conversations built here are new objects written over stored ones, so the pinned flag is
        // copied from this list of pinned conversation ids each time.
        List<String> topIdList = QDConversationHelper.getTopConversationList();

        // messages collects rows that are both stored and shown; massMessageList is stored as is
        // but merged per cdata before being shown; conversations is written in one call at the
        // end.
        List<QDMessage> messages = new ArrayList<>();
        List<QDConversation> conversations = new ArrayList<>();
        List<QDMessage> massMessageList = new ArrayList<>();
        for (QDResponseRCM.ListBean bean : mList) {
            int ctype = bean.getCtype();
            // ctype 4 items are system notices whose JSON content selects an action by optype; a
            // missing optype yields "" and reaches default.
            if (ctype == 4) {
                JsonObject jsonObject = (JsonObject) bean.getContent();
                String optype = getOpType(jsonObject);
                switch (optype) {
                    // Inserts one contact built from the notice and asks listeners to refresh.
                    case "contact_add":
                        QDNFContact contact = gson.fromJson(jsonObject.toString(), QDNFContact.class);
                        QDLinkman linkman = new QDLinkman();
                        linkman.setId(contact.getId());
                        linkman.setIcon(contact.getAvatar());
                        linkman.setName(contact.getName());
                        linkman.setMobile(contact.getMobile());
                        linkman.setNameSP(contact.getNameSP());
                        linkman.setNameAP(contact.getNameAP());
                        linkman.setNote(contact.getIntro());
                        QDLinkmanHelper.insertLinkman(linkman);
                        QDRefreshCallBackManager.getInstance().refresh();
                        break;
                    // The notice carries its contacts as a JSON array under userinfos; all of them
                    // are inserted in one call followed by a single refresh.
                    case "contact_addmore":
                        List<QDNFContact> contacts = gson.fromJson(jsonObject.getAsJsonArray("userinfos").toString(),
                                new TypeToken<List<QDNFContact>>() {
                                }.getType());
                        List<QDLinkman> linkmen = new ArrayList<>();
                        for (QDNFContact nfContact : contacts) {
                            QDLinkman nfLinkman = new QDLinkman();
                            nfLinkman.setId(nfContact.getId());
                            nfLinkman.setIcon(nfContact.getAvatar());
                            nfLinkman.setName(nfContact.getName());
                            nfLinkman.setMobile(nfContact.getMobile());
                            nfLinkman.setNameSP(nfContact.getNameSP());
                            nfLinkman.setNameAP(nfContact.getNameAP());
                            nfLinkman.setNote(nfContact.getIntro());
                            linkmen.add(nfLinkman);
                        }
                        QDLinkmanHelper.insertLinkmanList(linkmen);
                        QDRefreshCallBackManager.getInstance().refresh();
                        break;
                    case "contact_removed":
                        QDNFContact contact1 = gson.fromJson(jsonObject.toString(), QDNFContact.class);
                        QDLinkmanHelper.deleteLinkmanById(contact1.getId());
                        QDRefreshCallBackManager.getInstance().refresh();
                        break;
                    // Adds a read notice message whose tip depends on whether enable is 0, and
                    // records the flag for the other user id in the status manager.
                    case "enable_burningmsg":
                        String tips = "阅后即焚已关闭";
                        int enable = jsonObject.get("enable").getAsInt();
                        if (enable != 0) {
                            tips = "对方开启消息阅后即焚,消息已读60秒后自动销毁,桌面端不接收此消息";
                        }
                        QDMessage message = createNotifyMsg(bean, tips);
                        messages.add(message);

                        String otherId = jsonObject.get("id").getAsString();
                        QDIMClient.getInstance().getStatusManager().putSecretMap(otherId, enable);
                        break;
                    // An invite whose id is the current user's own id creates nothing; any other
                    // invite is stored and counts once toward the alert.
                    case "friend_invite":
                        QDNFFriendInvite invite = gson.fromJson(jsonObject.toString(), QDNFFriendInvite.class);
                        if (!invite.getId().equalsIgnoreCase(QDClient.getInstance().getLoginInfo().getUserID())) {
                            personRemindCount++;
                            createFriendInvite(invite);
                        }
                        break;
                    // createFriend always runs, updating the stored invite and adding the friend
                    // when accepted. Only an accepted reply from someone else adds a notice
                    // message and a conversation for the sender.
                    case "friend_reply":
                        QDNFFriendReply reply = gson
                                .fromJson(jsonObject.toString(), QDNFFriendReply.class);
                        createFriend(reply);
                        if (reply.getReplyStatus() == 1 && !reply.getId().equalsIgnoreCase(QDClient.getInstance().getLoginInfo().getUserID())) {
                            String tip = bean.getSenderName() + "通过了你的好友请求";
                            QDMessage message1 = createNotifyMsg(bean, tip);
                            messages.add(message1);

                            QDConversation conversation = new QDConversation();
                            conversation.setId(bean.getSenderId());
                            conversation.setName(bean.getSenderName());
                            conversation.setSubname(tip);
                            // sendDate is milliseconds as text while conversation time is seconds,
                            // so "12345678" becomes 12345.
                            conversation.setTime(QDStringUtil.strToLong(bean.getSendDate()) / 1000);
                            conversation.setType(0);
                            if (topIdList.contains(bean.getSenderId())) {
                                conversation.setIsTop(1);
                            } else {
                                conversation.setIsTop(0);
                            }
                            conversations.add(conversation);
                            personRemindCount++;
                        }
                        break;
                    // When the removed id is the current user, this device is the one that removed
                    // the friend and the friend's id is taken from the receivers instead.
                    case "friend_removed":
                        QDNFFriendRemove remove = gson.fromJson(
                                jsonObject.toString(),
                                QDNFFriendRemove.class);
                        String id = remove.getId();
                        if (id.equalsIgnoreCase(QDClient.getInstance().getLoginInfo().getUserID())) {
                            // receiveUsers is "id;name", so the first part is the other user's id.
                            String recvId = bean.getReceiveUsers().split(";")[0];
                            id = recvId;
                        }
                        QDFriendHelper.deleteFriend(id);
                        QDRefreshCallBackManager.getInstance().refresh();
                        break;
                    // Both optypes store the group through createGroup. A tip message and
                    // conversation follow only when the current user is not the owner; for
                    // group_joineduser the sender is named as inviter only when the sender is a
                    // known user in QDUserHelper, otherwise the owner is.
                    case "group_create":
                    case "group_joineduser":
                        QDNFGroupCreate create = gson.fromJson(jsonObject.toString(),
                                QDNFGroupCreate.class);
                        createGroup(create);
                        if (!create.getOwnerid().equalsIgnoreCase(QDClient.getInstance().getLoginInfo().getUserID())) {
                            String tip = create.getOwnername() + "邀请你加入了本群";
                            if (optype.equalsIgnoreCase("group_create")) {
                                tip = create.getOwnername() + "邀请你加入了本群";
                            } else {
                                if (QDUserHelper.getUserById(bean.getSenderId()) != null) {
                                    tip = bean.getSenderName() + "邀请你加入了本群";
                                } else {
                                    tip = create.getOwnername() + "邀请你加入了本群";
                                }
                            }
                            QDMessage message1 = createGroupNotifyMsg(bean, create.getId(), tip);
                            messages.add(message1);

                            QDConversation conversation = createGroupConversation(create.getId(),
                                    create.getName(), create.getAvatar(), tip, bean);
                            if (topIdList.contains(conversation.getId())) {
                                conversation.setIsTop(1);
                            } else {
                                conversation.setIsTop(0);
                            }
                            conversations.add(conversation);
                            personRemindCount++;
                        }
                        break;
                    case "group_delete":
                    case "group_removeduser":
                        // Removes the group, its members and its conversation, stores a group
                        // notice with a tip for dissolution or removal, and marks the group's
                        // stored messages read.
                        QDNFGroupDelete delete = gson.fromJson(
                                jsonObject.toString(),
                                QDNFGroupDelete.class);
                        if (bean.getSenderId().equalsIgnoreCase(QDClient.getInstance().getLoginInfo().getUserID()) && optype.equalsIgnoreCase("group_removeduser")) {
                            // the sender removed itself: nothing to do
                        } else {
                            QDGroupHelper.deleteGroupById(delete.getId());
                            QDGroupMemberHelper.deleteMembersByGroupId(delete.getId());
                            QDConversationHelper.deleteConversationById(delete.getId());
                            QDGroupNotice notice = new QDGroupNotice();
                            notice.setId(delete.getId());
                            notice.setName(delete.getName());
                            notice.setTime(QDStringUtil.strToLong(bean.getSendDate()) / 1000);
                            String tip = delete.getName() + "群已被群主解散";
                            if (optype.equalsIgnoreCase("group_removeduser")) {
                                tip = "你已被管理员移出 " + delete.getName() + "群";
                            }
                            QDConversation conversation = createGroupNoticeConversation(notice, tip);
                            conversations.add(conversation);
                            notice.setSubject(tip);
                            QDGroupNoticeHelper.insertNotice(notice);
                            QDMessageHelper.setMessageReadWithGroupId(delete.getId());
                            QDRefreshCallBackManager.getInstance().refresh();
                            // At most one earlier conversation for this group is removed; the
                            // break right after remove also keeps the loop from continuing over a
                            // list changed under it.
                            for (QDConversation conversation1 : conversations) {
                                if (conversation1.getId().equalsIgnoreCase(delete.getId())) {
                                    conversations.remove(conversation1);
                                    break;
                                }
                            }
                            // Messages for this group collected earlier in the batch are not
                            // stored yet, so they are marked read here, as the stored ones were.
                            for (QDMessage message1 : messages) {
                                String groupId = message1.getGroupId();
                                if (!TextUtils.isEmpty(groupId) && groupId.equalsIgnoreCase(delete.getId())) {
                                    message1.setIsRead(1);
                                }
                            }
                            QDGroupCallBackManager.getInstance().groupChange(delete.getId(), null, false);
                            personRemindCount++;
                        }
                        break;
                    // Messages collected earlier in this batch are written first. That way the
                    // read marking and conversation removal below also cover them; conversations
                    // collected earlier for this chat are dropped, or the end of the batch would
                    // write them back.
                    case "conversion_delete":
                        if (messages.size() != 0) {
                            QDMessageHelper.insertMessageList(messages);
                            messages.clear();
                        }
                        // When the current user sent the delete, the chat partner is the first
                        // receiver id; otherwise the sender is the partner.
                        if (bean.getSenderId().equalsIgnoreCase(QDClient.getInstance().getLoginInfo().getUserID())) {
                            String id1 = bean.getReceiveUsers().split(";")[0];
                            QDMessageHelper.setMessageReadWithUserId(id1);
                            QDConversationHelper.deleteConversationById(id1);
                            conversations.removeIf(c -> c.getId().equalsIgnoreCase(id1));
                        } else {
                            QDMessageHelper.setMessageReadWithUserId(bean.getSenderId());
                            QDConversationHelper.deleteConversationById(bean.getSenderId());
                            conversations.removeIf(c -> c.getId().equalsIgnoreCase(bean.getSenderId()));
                        }
                        QDConversationCallBackManager.getInstance().updateConversation();
                        break;
                    // Wipes the message, conversation and group-notice tables and everything
                    // collected so far from this batch; items after it in the same batch are still
                    // processed and stored.
                    case "clearlocalmsg":
                        messages.clear();
                        conversations.clear();
                        personRemindCount = 0;
                        QDMessageHelper.deleteTable();
                        QDConversationHelper.deleteTable();
                        QDGroupNoticeHelper.deleteTable();
                        QDConversationCallBackManager.getInstance().updateConversation();
                        break;
                    // A notice for a group not stored locally changes nothing; otherwise
                    // notify_type is saved and reported to the group listeners.
                    case "group_notifytype":
                        String groupId = jsonObject.get("id").getAsString();
                        QDGroup group2 = QDGroupHelper.getGroupById(groupId);
                        if (group2 != null) {
                            int notifyType = jsonObject.get("notify_type").getAsInt();
                            group2.setNotifyType(notifyType);
                            QDGroupHelper.updateGroup(group2);
                            QDGroupCallBackManager.getInstance().groupNoticeTypeChange(groupId, group2.getNotifyType());
                        }
                        break;
                    default:
                        break;
                }
            } else if (ctype == 3) {
                JsonObject jObject = (JsonObject) bean.getContent();
                // app_code must be present in the content, since its value is read without a
                // check.
                String appCode = jObject.get("app_code").getAsString();
                QDConversation conversation = new QDConversation();
                // Orders (addon_instr) change only the order table, and continue skips the
                // conversation and the remind count. On "unarchive" an unknown order is created
                // and a known one is taken out of the archive. When createOrder returns null, that
                // item is skipped.
                if (appCode.equalsIgnoreCase("addon_instr")) {
                    // The order id is read from instr_id before the optype switch; each optype
                    // then writes only the order table and one refresh follows.
                    String optype = getOpType(jObject);
                    String orderId = jObject.get("instr_id").getAsString();
                    QDOrder order = null;
                    switch (optype) {
                        case "new":
                        case "unarchive":
                            if (optype.equalsIgnoreCase("unarchive")) {
                                order = QDOrderHelper.getOrderById(orderId);
                                if (order == null) {
                                    order = createOrder(bean, orderId, jObject);
                                    if (order == null) {
                                        return;
                                    }
                                    QDOrderHelper.insertOrder(order);
                                } else {
                                    QDOrderHelper.setOrderArchiveById(orderId, 0);
                                }
                            } else {
                                order = createOrder(bean, orderId, jObject);
                                if (order == null) {
                                    continue;
                                }
                                QDOrderHelper.insertOrder(order);
                            }
                            break;
                        case "archive":
                            QDOrderHelper.setOrderArchiveById(orderId, 1);
                            break;
                        case "del":
                            QDOrderHelper.deleteOrderById(orderId);
                            break;
                    }
                    QDRefreshCallBackManager.getInstance().refresh();
                    continue;
                } else if (appCode.equalsIgnoreCase("addon_acc")) {
                    String accId = jObject.get("acc_id").getAsString();
                    QDMessage message1 = createAccMessage(bean, jObject.toString(), accId);
                    messages.add(message1);
                    conversation.setId(accId);
                } else {
                    QDMessage message1 = createAppMessage(bean, jObject.toString());
                    messages.add(message1);
                    conversation.setId(bean.getCdata());
                }
                conversation.setTime(QDStringUtil.strToLong(bean.getSendDate()) / 1000);
                conversation.setType(4);
                // Like a chat, the conversation is named by its sender: the app or the account.
                conversation.setName(bean.getSenderName());
                conversation.setExtData(jObject.toString());
                conversations.add(conversation);
                personRemindCount++;
            } else if (ctype == 2) {
                // Mass messages get no conversation of their own here; one conversation is built
                // for all of them after the loop.
                QDMessage message = createMassMessage(bean);
                massMessageList.add(message);
            } else if (ctype == 0) {
                // A cancel updates the stored target message, and a copy collected earlier in this
                // batch (the user's own copy pulled back) is patched too, or the end of the batch
                // would write it back. A target that appears later in the same batch is not affected.
                if (bean.getMsgType().equalsIgnoreCase("cancel")) {
                    JsonObject jObject = (JsonObject) bean.getContent();
                    QDRevokeMsg.ContentBean contentBean = gson.fromJson(jObject.toString(), QDRevokeMsg.ContentBean.class);
                    String msgId = contentBean.getMsgId();
                    QDMessage updateMessage = QDMessageHelper.getMessageById(msgId);
                    if (updateMessage != null) {
                        updateMessage.setMsgType("cancel");
                        updateMessage.setIsRead(1);
                        QDMessageHelper.updateMessage(updateMessage);
                        QDMessageHelper.updateCiteRevokeMessage(msgId);

                        QDMessageCallBackManager.getInstance().onRevokeMsg(msgId, "");
                        QDConversationCallBackManager.getInstance().updateConversation();
                    }
                    for (QDMessage message : messages) {
                        if (message.getMsgId().equalsIgnoreCase(msgId)) {
                            message.setMsgType("cancel");
                            message.setIsRead(1);
                        }
                    }
                } else if (bean.getMsgType().equalsIgnoreCase("confirmed")) {
                    JsonObject jObject = (JsonObject) bean.getContent();
                    QDRevokeMsg.ContentBean contentBean = gson.fromJson(jObject.toString(), QDRevokeMsg.ContentBean.class);
                    String msgId = contentBean.getMsgId();
                    QDMessage updateMessage = QDMessageHelper.getMessageById(msgId);
                    if (updateMessage != null) {
                        updateMessage.setMsgType("confirmed");
                        QDMessageHelper.updateMessage(updateMessage);

                        QDMessageCallBackManager.getInstance().onRevokeMsg(msgId, "");
                        QDConversationCallBackManager.getInstance().updateConversation();
                    }
                    for (QDMessage message : messages) {
                        if (message.getMsgId().equalsIgnoreCase(msgId)) {
                            message.setMsgType("confirmed");
                        }
                    }
                } else if (bean.getMsgType().equalsIgnoreCase("notify")) {
                    JsonObject jObject = (JsonObject) bean.getContent();
                    String optype = jObject.get("optype").getAsString();
                    if (optype.equalsIgnoreCase("enable_burningmsg")) {
                        String tip = "阅后即焚已关闭";
                        int enable = jObject.get("enable").getAsInt();
                        if (enable != 0) {
                            tip = "对方开启消息阅后即焚,消息已读60秒后自动销毁,桌面端不接收此消息";
                        }
                        QDMessage message = createNotifyMsg(bean, tip);
                        messages.add(message);

                        String otherId = jObject.get("id").getAsString();
                        QDIMClient.getInstance().getStatusManager().putSecretMap(otherId, enable);
                    }
                } else {
                    // offMsgIdList is only built for offline batches, so the duplicate check is
                    // applied only on that path; online items always become messages.
                    if (isOffline) {
                        if (!offMsgIdList.contains(bean.getMsgId())) {
                            QDMessage message = createMsg(bean, conversations, topIdList);
                            messages.add(message);
                        }
                    } else {
                        QDMessage message = createMsg(bean, conversations, topIdList);
                        messages.add(message);
                    }
                }
            }
        }
        // One alert for the whole batch, however many items counted; offline batches vibrate
        // without sound.
        if (personRemindCount > 0) {
            doVibrateAndRing(isOffline);
        }
        // All mass messages share the single conversation "massMessage", showing the sender and
        // subject of the newest one and its time in seconds.
        if (massMessageList.size() != 0) {
            QDMessage maxMessage = getMaxTimeMessage(massMessageList);
            QDConversation conversation = new QDConversation();
            conversation.setId("massMessage");
            conversation.setName(maxMessage.getSenderName());
            conversation.setType(3);
            conversation.setTime(maxMessage.getCreateDate() / 1000);
            conversation.setSubname(maxMessage.getSubject());
            if (topIdList.contains("massMessage")) {
                conversation.setIsTop(1);
            } else {
                conversation.setIsTop(0);
            }
            conversations.add(conversation);
        }
        // Every mass message is stored individually, but the callback receives the plain messages
        // followed by one merged item per cdata.
        if (messages.size() + massMessageList.size() != 0) {
            List<QDMessage> insertMsgList = new ArrayList<>(messages);
            insertMsgList.addAll(massMessageList);
            QDMessageHelper.insertMessageList(insertMsgList);
            List<QDMessage> showMsgList = mergeMassMessage(massMessageList);
            messages.addAll(showMsgList);
            QDMessageCallBackManager.getInstance().onReceive(messages);
        }
        // Written in a single call and followed by one conversation refresh.
        if (conversations.size() != 0) {
            QDConversationHelper.insertConversationList(conversations);
            QDConversationCallBackManager.getInstance().updateConversation();
        }
    }

    /**
     * Keeps the first message of each cdata in first-seen order and puts the comma-joined receiver
     * names of that cdata in its extData1. For cdatas A, A, B with receivers X, Y, Z the result is
     * two messages: A with "X,Y" and B with "Z". cdatas and showList stay index-aligned because
     * both grow only in the else branch.
     */
    private List<QDMessage> mergeMassMessage(List<QDMessage> massMsgList) {

        List<String> cdatas = new ArrayList<>();
        List<QDMessage> showList = new ArrayList<>();
        for (QDMessage message : massMsgList) {
            String cdata = message.getCdata();
            if (cdatas.contains(cdata)) {
                int index = cdatas.indexOf(cdata);
                QDMessage saveMessage = showList.get(index);
                String pres = saveMessage.getExtData1();
                String result = pres + "," + message.getReceiverName();
                saveMessage.setExtData1(result);
            } else {
                cdatas.add(cdata);
                message.setExtData1(message.getReceiverName());
                showList.add(message);
            }
        }
        return showList;
    }

    /**
     * Returns the first message with the largest createDate, so ties keep the earlier one; an
     * empty list yields null, which the only caller avoids by checking size first.
     */
    private QDMessage getMaxTimeMessage(List<QDMessage> massMessageList) {

        QDMessage maxMessage = null;
        int size = massMessageList.size();
        for (int j1 = 0; j1 < size; j1++) {
            QDMessage message = massMessageList.get(j1);

            if (j1 == 0) {
                maxMessage = message;
            } else if (maxMessage.getCreateDate() < message.getCreateDate()) {
                maxMessage = message;
            }
        }
        return maxMessage;
    }

    private boolean process_SMR_Failed(QDRequest request) {
        onReceiveAckFailed((QDRequestSMR) request);
        return true;
    }

    /**
     * The notice says the peer has opened messages; onSendAcked updates the stored read state.
     */
    private boolean process_NTE_OPM(QDResponse response) {
        QDResponseNTE_OPM opm = gson.fromJson(response.getContent(), QDResponseNTE_OPM.class);
        onSendAcked(opm);
        return true;
    }

    private boolean process_GRM(QDResponse response) {
        QDCmdUtil.parseCmdContent(response, new QDCmdUtil.JsonContent() {
            @Override
            public void parseJson(String content) {
                QDResponseGRM responseGRM = gson.fromJson(content, QDResponseGRM.class);
                onReceived(responseGRM);
            }
        });
        return true;
    }

    private boolean process_NTE_GMSG(QDResponse response) {
        QDResponseNTE_GMSG nte_gmsg = gson.fromJson(response.getContent(), QDResponseNTE_GMSG.class);
        onGroupMsgNte(nte_gmsg.getGroupId());
        return true;
    }

    /**
     * Marks messages from senderid up to msgnum as read, updates the at-self flag of that
     * conversation, then refreshes the conversation list.
     */
    private boolean process_MSG_READ(QDResponse response) {
        JsonObject json = gson.fromJson(response.getContent(), JsonObject.class);
        int msgNum = json.get("msgnum").getAsInt();
        String senderId = json.get("senderid").getAsString();
        QDMessageHelper.setMessageReadWithUserIdAndMsgNum(senderId, msgNum);
        QDConversationHelper.updateConversationIsAtSelf(senderId);
        QDConversationCallBackManager.getInstance().updateConversation();
        return true;
    }

    /**
     * Group form of process_MSG_READ keyed only by groupid, without a message number; it returns
     * false.
     */
    private boolean process_GMSG_READ(QDResponse response) {
        JsonObject json = gson.fromJson(response.getContent(), JsonObject.class);
        QDMessageHelper.setMessageReadWithGroupId(json.get("groupid").getAsString());
        QDConversationHelper.updateConversationIsAtSelf(json.get("groupid").getAsString());
        QDConversationCallBackManager.getInstance().updateConversation();
        return false;
    }

    private boolean process_GRM_Failed(QDRequest request) {
        onGetMsgFailed(request);
        return true;
    }

    /**
     * Unlike the personal pull, there is no user check. With moreData of 1 the next GRM asks from
     * the number receiveGroupMsg has just stored for the group, or 0 if none is stored.
     */
    @Override
    public void onReceived(QDResponseGRM grm) {
        String groupId = grm.getGroupid();
        receiveGroupMsg(groupId, grm.getList());
        if (grm.getMoreData() == 1) {
            QDParamsGRM params = new QDParamsGRM();
            params.setGroupID(groupId);
            QDNumber number = QDNumberHelper.getNumberByIdAndType(groupId, 1001);
            if (number == null) {
                params.setMsgNum(0);
            } else {
                params.setMsgNum(number.getNumber());
            }
            QDRequestGRM request = new QDRequestGRM(params);
            sendRequest(request);
        } else {
            // Only the final batch of a chain releases the group's guard.
            if (groupReceiveMsgMap.get(groupId) != null && groupReceiveMsgMap.get(groupId)) {
                groupReceiveMsgMap.put(groupId, false);
            }
        }
    }

    public void onReceveAcked(QDResponseGSR grm) {
    }

    private void receiveGroupMsg(final String groupId, final List<QDResponseGRM.ListBean> mList) {
        receiveGroupMsg(groupId, mList, 0, false);
    }

    /**
     * Applies one group batch: save and acknowledge the highest number, skip ids already stored
     * beyond the saved number, store ordinary and card messages, act on group notices by optype,
     * then alert, update the group conversation and store the messages. For an offline batch, all
     * stored messages of the group are marked read first, and the batch is dropped when the group
     * is not stored locally.
     */
    private void receiveGroupMsg(final String groupId, final List<QDResponseGRM.ListBean> mList, int curMsgNum, boolean isOffline) {
        groupRemindCount = 0;
        isHaveAtMessage = false;
        if (isOffline) {
            QDGroup group2 = QDGroupHelper.getGroupById(groupId);
            QDMessageHelper.setMessageReadWithGroupId(groupId);
            if (group2 == null) {
                return;
            }
        }
        QDNumber number2 = QDNumberHelper.getNumberByIdAndType(groupId, 1001);
        // Unlike the personal path, this duplicate list is built and applied for both online and
        // offline batches.
        List<String> offMsgIdList = QDMessageHelper.getGroupOutMessage(groupId, number2 != null ? number2.getNumber() : 0);

        // The last item is taken as the highest number; it is saved under type 1001 for the group
        // and acknowledged with COMMAND_GACK, with msgnum sent as text here, unlike the personal
        // acknowledgement.
        if (mList.size() != 0) {
            QDResponseGRM.ListBean bean1 = mList.get(mList.size() - 1);
            int maxNum = bean1.getMsgNum();
            QDNumber number = new QDNumber();
            number.setId(groupId);
            number.setNumber(maxNum);
            number.setType(1001);
            QDNumberHelper.insertNumber(number);

            Map<String, Object> map = new HashMap<>();
            map.put("groupid", groupId);
            map.put("msgnum", "" + maxNum);
            QDLog.e("111", "group map:" + (String) map.get("msgnum") + ", " + (String) map.get("groupid"));
            replyMsgAck(gson.toJson(map), QDCmdCode.COMMAND_GACK);
        }
        List<QDMessage> msgList = new ArrayList<>();
        boolean isInGroup = true;
        for (QDResponseGRM.ListBean bean : mList) {
            if (offMsgIdList != null && offMsgIdList.contains(bean.getMsgId())) {
                continue;
            }
            // Card messages are stored as ordinary group messages even though their content may be
            // JSON.
            if (bean.getMsgType().equalsIgnoreCase("card")) {
                QDMessage message = createGroupMsg(bean, groupId);
                msgList.add(message);
                continue;
            }
            Object object = bean.getContent();
            // JSON content marks a group notice or a revoke; plain String content is an ordinary
            // message handled at the end of the chain.
            if (object instanceof JsonObject) {

                String myId = QDClient.getInstance().getLoginInfo().getUserID();
                JsonObject json = (JsonObject) object;
                String optype = getOpType(json);

                // JSON without an optype is either a cancel, which updates the stored target or,
                // if it is not stored, its copy earlier in this batch, or it is skipped. After a
                // cancel the empty optype matches none of the branches below.
                if (TextUtils.isEmpty(optype)) {
                    if (bean.getMsgType().equalsIgnoreCase("cancel")) {
                        QDRevokeMsg.ContentBean contentBean = gson.fromJson(
                                json.toString(),
                                QDRevokeMsg.ContentBean.class);
                        QDMessage updateMessage = QDMessageHelper.getMessageById(contentBean
                                .getMsgId());
                        if (updateMessage != null) {
                            updateMessage.setMsgType("cancel");
                            updateMessage.setIsRead(1);
                            QDMessageHelper.updateMessage(updateMessage);
                            QDMessageCallBackManager.getInstance().onRevokeMsg(
                                    contentBean.getMsgId(), "");
                            QDConversationCallBackManager.getInstance().updateConversation();
                        } else {
                            for (QDMessage message : msgList) {
                                if (message.getMsgId().equalsIgnoreCase(contentBean.getMsgId())) {
                                    message.setMsgType("cancel");
                                    message.setIsRead(1);
                                }
                            }
                        }
                    } else {
                        continue;
                    }
                }


                // userInfo holds "id;name" entries joined by "|". For "u1;Ann|u2;Bob" the count
                // drops by 2 and the names become "Ann,Bob"; a single "u1;Ann" lowers the count by
                // 1. Without a stored group nothing changes except that the group's messages are
                // marked read.
                if (optype.equalsIgnoreCase("group_removeuser") || optype.equalsIgnoreCase("group_userleave")) {
                    QDNFGroupRemoveUser removeUser = gson.fromJson(
                            json.toString(),
                            QDNFGroupRemoveUser.class);
                    QDGroup group = QDGroupHelper.getGroupById(groupId);
                    QDMessageHelper.setMessageReadWithGroupId(groupId);
                    if (group != null) {
                        int oldCount = group.getCount();
                        String userInfo = removeUser.getUserInfo();
                        StringBuilder nameBuilder = new StringBuilder();

                        List<String> userIds = new ArrayList<>();
                        if (userInfo.contains("|")) {
                            String[] userInfos = userInfo.split("\\|");
                            int userCounts = userInfos.length;
                            group.setCount(oldCount - userCounts);
                            for (int j = 0; j < userCounts; j++) {
                                String[] strings = userInfos[j].split(";");
                                String userId = strings[0];
                                String userName = strings[1];
                                userIds.add(userId);
                                // When the current user is among those removed, the conversation
                                // is removed at once and isInGroup stops the conversation and
                                // messages of this batch from being stored.
                                if (userId.equalsIgnoreCase(QDIMClient.getInstance().getLoginInfo().getUserID())) { //直接删除自己的会话
                                    QDConversationCallBackManager.getInstance().removeConversation(groupId);
                                    isInGroup = false;
                                }
                                if (!isOffline) {
                                    QDGroupMemberHelper.deleteMember(groupId, userId);
                                }
                                nameBuilder.append(userName);
                                if (j != userCounts - 1) {
                                    nameBuilder.append(",");
                                }
                                QDGroupMemberHelper.deleteMember(groupId, userId);
                            }
                            QDGroupCallBackManager.getInstance().removeMembers(groupId, userIds);
                        } else {
                            oldCount = oldCount - 1;
                            group.setCount(oldCount);
                            String[] userInfos = userInfo.split(";");
                            if (userInfos[0].equalsIgnoreCase(QDIMClient.getInstance().getLoginInfo().getUserID())) { //直接删除自己的会话
                                QDConversationCallBackManager.getInstance().removeConversation(groupId);
                                isInGroup = false;
                            }
                            userIds.add(userInfos[0]);
                            nameBuilder.append(userInfos[1]);
                            QDGroupMemberHelper.deleteMember(groupId, userInfos[0]);
                            QDGroupCallBackManager.getInstance().removeMembers(groupId, Collections.singletonList(userInfos[0]));
                        }
                        QDGroupHelper.updateGroup(group);
                        // The leave or removal tip is only added for the group owner and only when
                        // the current user is not among those removed.
                        boolean isCurrentPerson = group.getOwnerId().equalsIgnoreCase(myId);
                        if (optype.equalsIgnoreCase("group_userleave")) {
                            if (!userIds.contains(myId) && isCurrentPerson) {
                                String tip = nameBuilder.toString() + "退出了本群";
                                QDMessage message = createGroupNotifyMsg(bean, groupId, tip);
                                msgList.add(message);
                            }
                        } else {
                            if (!userIds.contains(myId) && isCurrentPerson) {
                                String tip = nameBuilder.toString() + "已被移出了本群";

                                QDMessage message = createGroupNotifyMsg(bean, groupId, tip);
                                msgList.add(message);
                            }
                        }

                        // When the current user was removed, the group row itself is deleted after
                        // being updated.
                        if (userIds.contains(QDLoginInfo.getInstance().getUserID())) {
                            QDGroupHelper.deleteGroupById(groupId);
                        }
                    }
                } else if (optype.equalsIgnoreCase("group_rename")) {
                    // Replaces the stored group's details with the notice's; the group must be
                    // stored, since the result is used without a null check.
                    QDNFGroupRename rename = gson.fromJson(
                            json.toString(),
                            QDNFGroupRename.class);

                    QDGroup group = QDGroupHelper.getGroupById(groupId);

                    group.setIcon(rename.getAvatar());
                    group.setCreateDate(String.valueOf(rename.getCreateDate()));
                    group.setDesc(rename.getIntro());
                    group.setCount(rename.getMemberCount());
                    group.setName(rename.getName());
                    group.setOwnerId(rename.getOwnerId());
                    group.setOwnerName(rename.getOwnerName());
                    group.setType(rename.getType());
                    group.setLimit(rename.getUserCount());

                    QDGroupHelper.updateGroup(group);
                    QDGroupCallBackManager.getInstance().updateGroupInfo(groupId, group);

                    String tip = bean.getSenderName() + "修改了群信息";
                    QDMessage message = createGroupNotifyMsg(bean, groupId, tip);
                    msgList.add(message);
                } else if (optype.equalsIgnoreCase("group_joinuser")) {
                    QDNFGroupJoinUser joinUser = gson.fromJson(
                            json.toString(),
                            QDNFGroupJoinUser.class);
                    QDGroup group = QDGroupHelper.getGroupById(groupId);
                    if (group != null) {
                        int oldCount = group.getCount();
                        String userinfo = joinUser.getUserInfos();
                        List<QDGroupMember> members = new ArrayList<>();
                        List<String> sendIds = new ArrayList<>();
                        StringBuilder nameBuilder = new StringBuilder();
                        if (userinfo.contains("|")) {
                            String[] userInfos = userinfo.split("\\|");
                            int userCount = userInfos.length;
                            group.setCount(oldCount + userCount);
                            for (int j = 0; j < userCount; j++) {
                                String[] strings = userInfos[j].split(";");
                                members.add(createGroupMember(group, strings[0], strings[1]));
                                sendIds.add(strings[0]);
                                nameBuilder.append(strings[1]);
                                if (j != userCount - 1) {
                                    nameBuilder.append(",");
                                }
                            }
                        } else {
                            oldCount = oldCount + 1;
                            group.setCount(oldCount);
                            String[] strings = userinfo.split(";");
                            members.add(createGroupMember(group, strings[0], strings[1]));
                            sendIds.add(strings[0]);
                            nameBuilder.append(strings[1]);
                        }
                        QDGroupHelper.updateGroup(group);
                        if (!isOffline) {
                            QDGroupMemberHelper.insertGroupMembers(members);
                        }
                        QDGroupCallBackManager.getInstance().addMembers(groupId, members);
                        if (!sendIds.contains(myId)) {
                            String tip = nameBuilder.toString() + "加入了群聊";
                            QDMessage message = createGroupNotifyMsg(bean, groupId, tip);
                            msgList.add(message);
                        }
                    }
                } else if (optype.equalsIgnoreCase("group_destorymsg")) {
                    String msgId = json.get("msgid").getAsString();
                    QDMessageHelper.deleteMessageById(msgId);
                    QDMessageCallBackManager.getInstance().onDeleMessage(groupId, msgId);
                    QDConversationCallBackManager.getInstance().updateConversation();
                } else if (optype.equalsIgnoreCase("group_topmsg")) { // 群置顶
                    QDGroupCallBackManager.getInstance().groupTopMessageChange(groupId, "");
                } else if (optype.equalsIgnoreCase("group_modifyflag")) {
                    int flag = json.get("flag").getAsInt();
                    if (flag == 1) {
                        String tip = bean.getSenderName() + " 已设置全体禁言， 只允许群主或管理员发送群消息";
                        msgList.add(createGroupNotifyMsg(bean, groupId, tip));
                    } else if (flag == 0) {
                        String tip = bean.getSenderName() + " 已取消全体禁言";
                        msgList.add(createGroupNotifyMsg(bean, groupId, tip));
                    }
                    QDGroup group = QDGroupHelper.getGroupById(groupId);
                    group.setFlag(flag);
                    QDGroupHelper.updateGroup(group);
                    QDGroupCallBackManager.getInstance().groupBannedChange(groupId, flag);
                } else if (optype.equalsIgnoreCase("group_setnickname")) {
                    QDNFGroupSetNickName nchange1 = gson.fromJson(json.toString(), QDNFGroupSetNickName.class);
                    String uid = nchange1.getUser();
                    if (!isOffline) {
                        QDGroupMember member = QDGroupMemberHelper.getMemberInfoByGroupIdAndUserId(groupId, uid);
                        if (member != null) {
                            member.setNickName(nchange1.getNickName());
                            QDGroupMemberHelper.updateMemberInfo(member);
                        }
                    }
                    QDGroupCallBackManager.getInstance().updateNickName(groupId, uid, nchange1.getNickName());
                } else if (optype.equalsIgnoreCase("group_changeowner")) {
                    QDNFGroupChangeOwner cNfGroupChangeOwner = gson.fromJson(json.toString(), QDNFGroupChangeOwner.class);
                    QDGroup group = QDGroupHelper.getGroupById(groupId);
                    group.setOwnerId(cNfGroupChangeOwner.getOwnerId());
                    group.setOwnerName(cNfGroupChangeOwner.getOwnerName());
                    QDGroupHelper.updateGroup(group);
                    QDGroupCallBackManager.getInstance().changeOwner(groupId, cNfGroupChangeOwner.getOwnerId());

                    if (!isOffline) {
                        QDGroupMemberHelper.changeOwnerToNormal(groupId);
                        QDGroupMemberHelper.updateMemberRole(groupId, cNfGroupChangeOwner.getOwnerId(), 2);
                    }
                    String tip = "群已转让给" + cNfGroupChangeOwner.getOwnerName();
                    if (cNfGroupChangeOwner.getOwnerId().equalsIgnoreCase(QDClient.getInstance().getLoginInfo().getUserID())) {
                        tip = "群已转让给你";
                    }
                    QDMessage chMsg = createGroupNotifyMsg(bean, groupId, tip);
                    msgList.add(chMsg);
                } else if (optype.equalsIgnoreCase("group_mute")) {
                    String userId = json.get("user_id").getAsString();
                    String userName = "";
                    if (json.has("user_name")) {
                        userName = json.get("user_name").getAsString();
                    }
                    String groupId2 = json.get("group_id").getAsString();
                    int mute = json.get("mute").getAsInt();
                    if (mute == 1) {
                        if (userId.equalsIgnoreCase(QDLoginInfo.getInstance().getUserID())) {
                            String tip = "你被群主禁言";
                            QDMessage chMsg = createGroupNotifyMsg(bean, groupId, tip);
                            msgList.add(chMsg);
                        } else {
                            String tip = userName + "被群主禁言";
                            QDMessage chMsg = createGroupNotifyMsg(bean, groupId, tip);
                            msgList.add(chMsg);
                        }
                    } else {
                        if (userId.equalsIgnoreCase(QDLoginInfo.getInstance().getUserID())) {
                            String tip = "群主取消你的禁言";
                            QDMessage chMsg = createGroupNotifyMsg(bean, groupId, tip);
                            msgList.add(chMsg);
                        } else {
                            String tip = "群主取消" + userName + "的禁言";
                            QDMessage chMsg = createGroupNotifyMsg(bean, groupId, tip);
                            msgList.add(chMsg);
                        }
                    }
                    QDGroupMemberHelper.updateMemberMute(groupId2, userId, mute);
                    QDGroupCallBackManager.getInstance().groupMemberBannedChange(groupId, userId, mute);
                } else if (optype.equalsIgnoreCase("group_setmanager")) {
                    QDNFGroupSetManager setManager = gson.fromJson(json.toString(), QDNFGroupSetManager.class);
                    String userInfo = setManager.getUserInfo();
                    String userId = userInfo.split(";")[0];
                    String userName = userInfo.split(";")[1];
                    int role = setManager.getRole();
                    if (!isOffline) {
                        QDGroupMember member = QDGroupMemberHelper.getMemberInfoByGroupIdAndUserId(groupId, userId);
                        if (member != null) {
                            member.setRole(setManager.getRole());
                            QDGroupMemberHelper.updateMemberInfo(member);
                        }
                    }
                    if (role == 1) {
                        QDGroupCallBackManager.getInstance().setManager(setManager.getId(), userId, true);
                    } else {
                        QDGroupCallBackManager.getInstance().setManager(setManager.getId(), userId, false);
                    }
                    String tip = userName + "已成为群管理员";
                    if (role != 1) {
                        tip = userName + "的管理员身份已被取消";
                    }
                    QDMessage chMsg = createGroupNotifyMsg(bean, groupId, tip);
                    msgList.add(chMsg);
                } else if (optype.equalsIgnoreCase("group_createnotice")) {
                    QDNFGroupCreateNotice notice = gson.fromJson(json.toString(), QDNFGroupCreateNotice.class);
                    QDGroup group = QDGroupHelper.getGroupById(groupId);
                    group.setNotice(notice.getNotice());
                    QDGroupHelper.updateGroup(group);
                    QDGroupCallBackManager.getInstance().createNotice(groupId, notice.getNotice());
                    String tip = bean.getSenderName() + "更新了群公告";
                    QDMessage chMsg = createGroupNotifyMsg(bean, groupId, tip);
                    msgList.add(chMsg);
                } else if (optype.equalsIgnoreCase("group_modifyuser")) {
                    if (QDClient.getInstance().isShowMemberModifyInfo()) {
                        String tip = bean.getSenderName() + "修改了信息";
                        QDMessage chMsg = createGroupNotifyMsg(bean, groupId, tip);
                        msgList.add(chMsg);
                    }
                    QDGroupMember member = new QDGroupMember();
                    member.setGroupId(groupId);
                    member.setUid(json.get("id").getAsString());
                    member.setName(json.get("name").getAsString());
                    member.setIcon(json.get("avatar").getAsString());
                    member.setRole(json.get("role").getAsInt());
                    member.setMute(json.get("is_mute").getAsInt());
                    member.setNotifyType(json.get("notify_type").getAsInt());
                    String nickName = json.get("nickname").getAsString();
                    if (TextUtils.isEmpty(nickName)) {
                        member.setNickName(member.getName());
                    } else {
                        member.setNickName(nickName);
                    }
                    member.setExtData1(json.get("extdata1").getAsString());
                    member.setExtData2(json.get("extdata2").getAsString());
                    member.setExtData3(json.get("extdata3").getAsString());
                    member.setExtData4(json.get("extdata4").getAsString());
                    member.setExtData5(json.get("extdata5").getAsString());
                    QDGroupMemberHelper.insertGroupMember(member);
                    QDGroupCallBackManager.getInstance().groupMemberInfoChange(groupId, bean.getSenderId(), json.toString());
                }


            } else if (object instanceof String) {
                QDMessage message = createGroupMsg(bean, groupId);
                msgList.add(message);
            }
        }
        // Nothing is stored for an empty batch or when the current user has just left the group;
        // the listener is still called below.
        if (msgList.size() != 0 && isInGroup) {
            // For an offline batch with curMsgNum 40, messages numbered 38, 39 and 40 are marked
            // read and 41 stays unread; curMsgNum 0 leaves all as built.
            if (isOffline) {
                if (curMsgNum != 0) {
                    for (QDMessage message : msgList) {
                        if (message.getMsgNumber() <= curMsgNum) {//离线下线消息已读
                            message.setIsRead(1);
                        }
                    }
                }
            }

            QDGroup group = QDGroupHelper.getGroupById(groupId);
            // Rings when the group's notify type is 1 and unread incoming messages arrived, or
            // whenever an @ message for the user or group arrived. The group must be stored
            // locally here.
            if ((group.getNotifyType() == 1 && groupRemindCount != 0) || isHaveAtMessage) {
                doVibrateAndRing(isOffline);
            }
            // The stored conversation is reused so fields not set here stay as they were; time and
            // subject come from the last message, time in seconds.
            QDConversation conversation = QDConversationHelper.getConversationById(groupId);
            if (conversation == null) {
                conversation = new QDConversation();
            }
            conversation.setId(groupId);
            conversation.setName(group.getName());
            conversation.setTime(msgList.get(msgList.size() - 1).getCreateDate() / 1000);
            conversation.setSubname(msgList.get(msgList.size() - 1).getSubject());
            conversation.setType(1);
            if (isHaveAtMessage) {
                conversation.setIsAtSelf(1);
            }
            QDConversationHelper.insertConversation(conversation);
            QDMessageHelper.insertMessageList(msgList);
            QDConversationCallBackManager.getInstance().updateConversation();
        }
        // Duplicates are removed only for the listener, after the messages have already been
        // stored.
        msgList = QDUtil.removeDuplicate(msgList);
        QDMessageCallBackManager.getInstance().onReceive(groupId, msgList);

    }

    @Override
    public void onGMsgRead(String groupid, String msgid) {
    }

    @Override
    public void onMsgRead(String parseLong) {

    }

    /**
     * Without a callback entry the reply belongs to a revoke or sign-for request: a revoke marks
     * its target and messages citing it as revoked and tells the listeners, a sign-for updates its
     * target's sign state, and either entry is then dropped. With an entry, the stored message is
     * updated from the reply and the caller gets the id.
     */
    @Override
    public void onSendOK(QDResponseMSG msg) {
        if (callBackMap.get(msg.getMsgID()) == null) {
            QDRevokeMsg revokeMsg = revokeMsgMap.get(msg.getMsgID());
            if (revokeMsg != null) {
                QDRevokeMsg.ContentBean contentBean = revokeMsg.getContent();
                QDMessageHelper.updateRevokeMessage(contentBean.getMsgId());
                QDMessageHelper.updateCiteRevokeMessage(contentBean.getMsgId());
                QDMessageCallBackManager.getInstance().onRevokeMsg(contentBean.getMsgId(), "");
                revokeMsgMap.remove(msg.getMsgID());
            }
            QDRevokeMsg signMsg = signMsgMap.get(msg.getMsgID());
            if (signMsg != null) {
                QDRevokeMsg.ContentBean contentBean = signMsg.getContent();
                QDMessageHelper.updateSignMessage(contentBean.getMsgId());
                signMsgMap.remove(msg.getMsgID());
            }
        } else {
            QDMessageHelper.updateMessageData(msg);
            callBackMap.get(msg.getMsgID()).onSuccess(msg.getMsgID());
            callBackMap.remove(msg.getMsgID());
        }
    }

    /**
     * Status 2 is written for the id first in every case. Without a callback entry the failure is
     * taken as a revoke or sign-for: pending entries are dropped and listeners get the id with a
     * failure tip.
     */
    @Override
    public void onSendFailed(String msgID) {
        QDMessageHelper.updateMessageStatus(msgID, 2);
        if (callBackMap.get(msgID) == null) {
            revokeMsgMap.remove(msgID);
            signMsgMap.remove(msgID);
            QDMessageCallBackManager.getInstance().onRevokeMsg(msgID, "撤回消息失败");
        } else {
            callBackMap.get(msgID).onError(msgID);
            callBackMap.remove(msgID);
        }
    }

    /**
     * opendate is cut to whole seconds while kept in milliseconds, so 12345678 becomes 12345000,
     * before messages to that receiver up to msgNum are marked read.
     */
    @Override
    public void onSendAcked(QDResponseNTE_OPM opm) {
        int msgNum = opm.getMsgNum();
        String recverId = opm.getRecverId();
        long opendate = opm.getOpendate() / 1000 * 1000;
        QDMessageHelper.updateReceiveReadedWithUserId(recverId, msgNum, opendate);
        QDMessageCallBackManager.getInstance().onMsgReaded(recverId);
    }

    /**
     * On failure the body may not parse into a message; the id then comes from the msgid property
     * instead.
     */
    private boolean process_GMSG(QDResponse response) {

        QDResponseGMSG responseGMSG = gson.fromJson(response.getContent(), QDResponseGMSG.class);
        if (response.isCollect()) {
            onGMsgSendOK(responseGMSG);
        } else {
            if (responseGMSG == null) {
                String msgId = response.getProp("msgid");
                onGMsgSendFailed(msgId);
            } else {
                onGMsgSendFailed(responseGMSG.getMsgId());
            }
        }
        return true;
    }


    /**
     * A GMSG request that failed to go out reports its own params' message id as a group send
     * failure.
     */
    private boolean process_GMSG_Failed(QDRequest request) {
        onGMsgSendFailed(((QDRequestGMSG) request).getParamsGMSG().getMsgID());
        return true;
    }

    /**
     * A failed MSG request uses its own params' id, so no order lookup is needed here.
     */
    private boolean process_MSG_Failed(QDRequest request) {
        onSendFailed(((QDRequestMSG) request).getParamsMSG().getMsgId());
        return true;
    }

    /**
     * On success the message id is read from the body and the local row deleted before the
     * callback gets true; on failure the id comes from the msgid property. The callback entry is
     * removed either way.
     */
    private boolean process_DGM(QDResponse response) {
        if (response.isCollect()) {
            String msgId = gson.fromJson(response.getContent(), JsonObject.class).get("msgid").getAsString();
            QDMessageHelper.deleteMessageById(msgId);
            if (callBackMap.get(msgId) != null) {
                callBackMap.get(msgId).onSuccess(true);
            }
            callBackMap.remove(msgId);
        } else {
            String msgId = response.getProp("msgid");
            if (callBackMap.get(msgId) != null) {
                callBackMap.get(msgId).onError("");
            }
            callBackMap.remove(msgId);
        }
        return false;
    }

    /**
     * An empty body is a success with an empty list. Otherwise each item of the CGC list is copied
     * into a QDCollectMessage, and the whole list goes to the stored collect callback, which must
     * have been set by fetchCollectMsg.
     */
    private boolean process_CGC(QDResponse response) {
        if (response.isCollect()) {
            QDCmdUtil.parseCmdContent(response, new QDCmdUtil.JsonContent() {
                @Override
                public void parseJson(String content) {
                    List<QDCollectMessage> collectMessages = new ArrayList<>();
                    if (TextUtils.isEmpty(content)) {
                        collectCallBack.onSuccess(collectMessages);
                        return;
                    }
                    QDResponseCGC responseCGC = gson.fromJson(content, QDResponseCGC.class);
                    for (QDResponseCGC.ListBean bean : responseCGC.getList()) {
                        QDCollectMessage collectMessage = new QDCollectMessage();
                        collectMessage.setSource(bean.getSource());
                        collectMessage.setGid(bean.getGid());
                        collectMessage.setSenderName(bean.getSenderName());
                        collectMessage.setSenderId(bean.getSenderId());
                        collectMessage.setCreateDate(bean.getCreateDate());
                        collectMessage.setMsgId(bean.getMsgId());
                        collectMessage.setContentType(bean.getContentType());
                        collectMessage.setContent(bean.getContent());
                        collectMessage.setMsgType(bean.getMsgType());
                        collectMessages.add(collectMessage);
                    }
                    collectCallBack.onSuccess(collectMessages);
                }
            });
        } else {
            collectCallBack.onError("");
        }
        return false;
    }

    /**
     * The body is parsed on both outcomes, but only a successful reply reaches onReceiveAcked.
     */
    private boolean process_SMR(QDResponse response) {

        QDResponseSMR responseSMR = gson.fromJson(response.getContent(), QDResponseSMR.class);
        if (response.isCollect()) {
            onReceiveAcked(responseSMR);
        }
        return true;
    }

    /**
     * The command is posted on the default EventBus, so it reaches whatever subscribers are
     * registered for its type.
     */
    @Override
    public void onAVCallReceived(QDResponseNTE_AV_SREQ cmd) {
        EventBus.getDefault().post(cmd.getCmd());
    }

    @Override
    public void onAVCallReplied(QDResponseNTE_AV_SRET cmd) {
        EventBus.getDefault().post(cmd.getCmd());
    }

    @Override
    public void onAVMeetingReceived(QDResponseNTE_AV_MEETING cmd) {
    }

    @Override
    public void onCollectOK(String cmdOrder, long collectId) {
    }

    @Override
    public void onCollectFailed() {
    }

    @Override
    public void onReceiveAcked(QDResponseSMR msg) {
    }

    @Override
    public void onReceiveAcked(QDResponseGSR msg) {
    }

    @Override
    public void onReceiveAckFailed(QDRequestSMR msg) {
    }

    @Override
    public void onReceiveAckFailed(QDRequestGSR msg) {
    }

    @Override
    public void onGetCollectFailed() {
    }

    @Override
    public void onGetCollectOK() {
    }

    @Override
    public void onDeleteCollectOK(int collectId) {

    }

    @Override
    public void onGetMessageCodeOK(String toId, String toName, String status) {
    }

    @Override
    public void onGetMessageCodeFailed() {
    }

    /**
     * Stores the invite with isRead 10 and reply 0, taking its time from operadate, then refreshes
     * contacts and conversations.
     */
    private void createFriendInvite(QDNFFriendInvite invite) {
        QDFriendInvite qdFriendInvite = new QDFriendInvite();
        qdFriendInvite.setGuid(invite.getGuid());
        qdFriendInvite.setUserId(invite.getId());
        qdFriendInvite.setUserName(invite.getName());
        qdFriendInvite.setDesc(invite.getDesc());
        qdFriendInvite.setTime(QDStringUtil.strToLong(invite.getOperadate()));
        qdFriendInvite.setIsRead(10);
        qdFriendInvite.setReply(0);
        QDFriendInviteHelper.insertInvite(qdFriendInvite);
        QDRefreshCallBackManager.getInstance().refresh();
        QDConversationCallBackManager.getInstance().updateConversation();
    }

    /**
     * The stored invite with the same guid, when found, gets the reply status and isRead 11; only
     * replyStatus 1 also inserts the replier as a friend and announces the new relation.
     */
    private void createFriend(QDNFFriendReply reply) {
        int replyStatus = reply.getReplyStatus();
        QDFriendInvite qdFriendInvite = QDFriendInviteHelper.getInviteByGuid(reply
                .getGuid());
        if (qdFriendInvite != null) {
            qdFriendInvite.setReply(reply.getReplyStatus());
            qdFriendInvite.setIsRead(11);
            QDFriendInviteHelper.updateInvite(qdFriendInvite);
        }
        if (replyStatus == 1) {
            QDFriend friend = new QDFriend();
            friend.setId(reply.getId());

            friend.setName(reply.getName());
            friend.setIcon(reply.getAvatar());
            friend.setNote(reply.getIntro());
            friend.setNameSP(reply.getPyFirst());
            friend.setNameAP(reply.getPyFull());
            friend.setNickName("");
            friend.setMobile(reply.getMobile());
            QDFriendHelper.insertFriend(friend);
            QDFriendCallBackManager.getInstance().friendRelationChange(friend, true);
        }
        QDRefreshCallBackManager.getInstance().refresh();
    }

    /**
     * New groups start with notify type 1; the group is stored and announced, and the returned
     * object is not used by the caller.
     */
    private QDGroup createGroup(QDNFGroupCreate create) {
        QDGroup group = new QDGroup();
        group.setId(create.getId());
        group.setName(create.getName());
        group.setDesc(create.getIntro());
        group.setLimit(create.getUsercount());
        group.setCount(create.getMembercount());
        group.setIcon(create.getAvatar());
        group.setType(create.getType());
        group.setOwnerId(create.getOwnerid());
        group.setOwnerName(create.getOwnername());
        group.setCreateDate("" + create.getCreatedate());
        group.setNotifyType(1);
        group.setFlag(create.getFlag());
        QDGroupHelper.insertGroup(group);
        QDRefreshCallBackManager.getInstance().refresh();
        QDGroupCallBackManager.getInstance().groupChange(group.getId(), group, false);
        return group;
    }

    /**
     * A read notice with ctype 0, the item's time, id and number, and the tip as subject; it
     * carries no receiver or group id.
     */
    private QDMessage createNotifyMsg(QDResponseRCM.ListBean bean, String tip) {
        QDMessage message = new QDMessage();
        message.setCtype(0);
        message.setSenderId(bean.getSenderId());
        message.setSenderName(bean.getSenderName());
        message.setMsgType("notify");
        message.setIsRead(1);
        message.setSubject(tip);
        message.setCreateDate(QDStringUtil.strToLong(bean.getSendDate()));
        message.setMsgId(bean.getMsgId());
        message.setMsgNumber(bean.getMsgNum());
        return message;
    }

    /**
     * Mass messages are stored read. For text, the subject is rebuilt by joining the content of
     * every BTF item, and any item that is not text is treated as an @ item. receiveUsers is "id"
     * or "id;name", and a missing name becomes "".
     */
    private QDMessage createMassMessage(QDResponseRCM.ListBean bean) {
        QDMessage message = new QDMessage();
        message.setCtype(2);
        message.setSubject(bean.getSubject());
        Object object = bean.getContent();
        if (object instanceof JsonObject) {
            message.setContent(((JsonObject) object).toString());
        } else {
            message.setContent((String) bean.getContent());
            if (bean.getMsgType().equalsIgnoreCase("text")) {
                IMBTFManager manager = new IMBTFManager((String) bean.getContent());
                List<IMBTFItem> items = manager.getItemList();
                StringBuilder subBuilder = new StringBuilder();
                for (IMBTFItem item : items) {
                    if (item instanceof IMBTFText) {
                        subBuilder.append(((IMBTFText) item).getContent());
                    } else {
                        subBuilder.append(((IMBTFAT) item).getContent());
                    }
                }
                message.setSubject(subBuilder.toString());
            }
        }
        message.setContentType(bean.getContentType());
        message.setExtData(bean.getExtData());
        message.setExtType(bean.getMsgExtType());
        message.setMsgFlag(bean.getMsgFlag());
        message.setMsgId(bean.getMsgId());
        message.setMsgNumber(bean.getMsgNum());
        message.setMsgType(bean.getMsgType());
        String sendDate = bean.getSendDate();
        message.setCreateDate(QDStringUtil.strToLong(sendDate));
        String senderId = bean.getSenderId();
        message.setSenderId(senderId);
        message.setSenderName(bean.getSenderName());

        message.setStatus(3);
        message.setIsRead(1);
        message.setFileStatus(1);
        message.setCid(bean.getCid());
        message.setCdata(bean.getCdata());
        message.setSenderMsgNumber(bean.getSenderMsgNum());
        String receiveIds = bean.getReceiveUsers();
        String[] receiverInfos = receiveIds.split(";");
        String receiverId = receiverInfos[0];
        String receiverName = receiverInfos.length != 1 ? receiverInfos[1] : "";
        message.setReceiverId(receiverId);
        message.setReceiverName(receiverName);
        return message;
    }

    /**
     * Builds a personal message and adds the matching conversation to the list, raising
     * personRemindCount where the user should be alerted. Receivers joined by "|" make a ctype 2
     * message under a type 3 conversation keyed by the sender. Sender equal to receiver makes a
     * type 2 conversation with a fixed name. Otherwise a type 0 conversation is keyed by the
     * partner.
     */
    private QDMessage createMsg(QDResponseRCM.ListBean bean, List<QDConversation> conversations, List<String> topList) {
        QDMessage message = new QDMessage();
        Object body = bean.getContent();
        if (body instanceof JsonObject) {
            message.setContent(((JsonObject) body).toString());
        } else {
            message.setContent((String) bean.getContent());
        }
        message.setContentType(bean.getContentType());
        message.setExtData(bean.getExtData());
        message.setExtType(bean.getMsgExtType());
        message.setMsgFlag(bean.getMsgFlag());
        message.setMsgId(bean.getMsgId());
        message.setMsgNumber(bean.getMsgNum());
        message.setMsgType(bean.getMsgType());
        if (bean.getMsgType().equalsIgnoreCase("file")) {
            if (!TextUtils.isEmpty(message.getContent())) {
                IMBTFFile file = IMBTFFile.fromBTFXml(message.getContent());
                if (file != null) {
                    message.setFileName(file.getName());
                }
            }
        }
        String sendDate = bean.getSendDate();
        message.setCreateDate(QDStringUtil.strToLong(sendDate));
        String senderId = bean.getSenderId();
        message.setSenderId(senderId);
        message.setSenderName(bean.getSenderName());
        message.setSourceMsgId(bean.getSourceMsgId());
        // A shake command gets a generated subject with the sender's name and link messages a
        // fixed subject; all others keep the item's subject.
        if (bean.getMsgExtType().equalsIgnoreCase("::Shake") && bean.getMsgType().equalsIgnoreCase("cmd")) {
            message.setSubject(bean.getSenderName() + "给你发了一条抖动消息");
        } else if (bean.getMsgType().equalsIgnoreCase("link")) {
            message.setSubject("[自定义消息]");
        } else {
            message.setSubject(bean.getSubject());
        }

        int curStatus = 4;
        message.setStatus(curStatus);
        message.setIsRead(0);
        message.setFileStatus(3);
        message.setCid(bean.getCid());
        message.setCdata(bean.getCdata());
        message.setSenderMsgNumber(bean.getSenderMsgNum());
        String receiveUsers = bean.getReceiveUsers();
        if (receiveUsers.contains("|")) {
            message.setCtype(2);
            message.setReceiverUsers(receiveUsers);
            QDConversation conversation = new QDConversation();
            conversation.setId(bean.getSenderId());
            if (!TextUtils.isEmpty(bean.getSenderName())) {
                conversation.setName(bean.getSenderName());
            }
            conversation.setType(3);
            conversation.setTime(message.getCreateDate() / 1000);
            conversation.setSubname(message.getSubject());
            if (topList.contains(bean.getSenderId())) {
                conversation.setIsTop(1);
            } else {
                conversation.setIsTop(0);
            }
            conversations.add(conversation);
            personRemindCount++;

        } else {
            message.setCtype(0);
            String[] receivers = receiveUsers.split(";");
            String receiverId = receivers[0];
            String receiverName = receivers.length == 1 ? "" : receivers[1];
            message.setReceiverId(receiverId);
            message.setReceiverName(receiverName);
            int senderPlatform = bean.getSenderPlatform();

            // Messages to oneself count toward the alert unless the sender platform is 5, which
            // also gives direction 0 instead of 1.
            if (senderId.equalsIgnoreCase(receiverId)) {
                if (senderPlatform == 5) {
                    message.setDirection(0);
                } else {
                    message.setDirection(1);
                    personRemindCount++;
                }
                QDConversation conversation = new QDConversation();
                conversation.setId(message.getSenderId());
                conversation.setName("我的电脑");
                conversation.setSubname(message.getSubject());
                conversation.setTime(message.getCreateDate() / 1000);
                conversation.setType(2);
                if (topList.contains(bean.getSenderId())) {
                    conversation.setIsTop(1);
                } else {
                    conversation.setIsTop(0);
                }
                conversations.add(conversation);
            } else {

                QDConversation conversation = new QDConversation();
                // A message sent by the current user from elsewhere is read, outgoing, and gets
                // status 3 when the sender platform is 5 or the item is already read, else 1; its
                // conversation is keyed by the receiver.
                if (senderId.equalsIgnoreCase(QDIMClient.getInstance().getLoginInfo().getUserID())) {
                    if (senderPlatform == 5 || bean.getIsRead() == 1) {
                        curStatus = 3;
                    } else {
                        curStatus = 1;
                    }
                    message.setStatus(curStatus);
                    message.setDirection(0);
                    conversation.setId(receiverId);
                    if (!TextUtils.isEmpty(receiverName)) {
                        conversation.setName(receiverName);
                    }
                    message.setFileStatus(1);
                    message.setIsRead(1);
                } else {
                    // An incoming message keeps the server's read flag; only unread ones count
                    // toward the alert.
                    if (bean.getIsRead() == 1) {
                        message.setIsRead(1);
                    } else {
                        personRemindCount++;
                    }
                    message.setDirection(1);
                    conversation.setId(bean.getSenderId());
                    conversation.setName(bean.getSenderName());
                }
                conversation.setSubname(message.getSubject());
                conversation.setTime(message.getCreateDate() / 1000);
                conversation.setType(0);
                if (topList.contains(bean.getSenderId())) {
                    conversation.setIsTop(1);
                } else {
                    conversation.setIsTop(0);
                }
                conversations.add(conversation);
            }
        }
        return message;
    }

    /**
     * Group messages keep the raw sendDate as createDate; own messages are outgoing and read,
     * incoming ones follow the item's read flag and count in groupRemindCount when unread.
     */
    private QDMessage createGroupMsg(QDResponseGRM.ListBean bean, String groupId) {
        QDMessage message = new QDMessage();
        message.setMsgId(bean.getMsgId());
        message.setSenderId(bean.getSenderId());
        message.setSenderName(bean.getSenderName());
        message.setAvatar(bean.getAvatar());
        Object object = bean.getContent();
        if (object instanceof JsonObject) {
            message.setContent(((JsonObject) object).toString());
        } else {
            message.setContent((String) bean.getContent());
        }
        message.setContentType(bean.getContentType());
        message.setSubject(bean.getSubject());

        message.setMsgType(bean.getMsgType());
        if (bean.getMsgType().equalsIgnoreCase("file")) {
            if (!TextUtils.isEmpty(message.getContent())) {
                IMBTFFile file = IMBTFFile.fromBTFXml(message.getContent());
                if (file != null) {
                    message.setFileName(file.getName());
                }
            }
        }
        if (bean.getSenderId().equalsIgnoreCase(QDIMClient.getInstance().getLoginInfo().getUserID())) {
            message.setDirection(0);
            message.setIsRead(1);
        } else {
            message.setDirection(1);
            if (bean.getIsRead() == 1) {
                message.setIsRead(1);
            } else {
                message.setIsRead(0);
                groupRemindCount++;
            }
        }
        message.setStatus(4);
        message.setMsgFlag(bean.getMsgFlag());
        message.setCreateDate(bean.getSendDate());
        message.setGroupId(groupId);
        message.setExtData(bean.getExtData());
        message.setMsgNumber(bean.getMsgNum());
        message.setCtype(1);
        message.setFileStatus(3);
        message.setAtData(bean.getAtData());
        message.setSourceMsgId(bean.getSourceMsgId());

        IMBTFManager manager = new IMBTFManager(message.getContent());
        List<IMBTFItem> items = manager.getItemList();
        // Only the first @ item is checked, since the loop breaks after it whatever the result.
        // Its content starts with an id before ";"; a match with the current user or with the
        // group id sets the at-self flag on the message and for the batch.
        for (IMBTFItem item : items) {
            if (item instanceof IMBTFAT) {
                String atId = ((IMBTFAT) item).getContent().split(";")[0];
                if (atId.equalsIgnoreCase(QDLoginInfo.getInstance().getUserID()) || atId.equalsIgnoreCase(groupId)) {
                    isHaveAtMessage = true;
                    // groupId(组成员@所有人)
                    message.setIsAtSelf(1);
                }
                break;
            }
        }
        return message;
    }

    /**
     * Group notice built from a personal batch item: stored unread, with the date text parsed to
     * milliseconds.
     */
    private QDMessage createGroupNotifyMsg(QDResponseRCM.ListBean bean, String groupId, String tip) {
        QDMessage message = new QDMessage();
        message.setCtype(1);
        message.setGroupId(groupId);
        message.setMsgType("notify");
        message.setIsRead(0);
        message.setSubject(tip);
        message.setCreateDate(QDStringUtil.strToLong(bean.getSendDate()));
        message.setMsgId(bean.getMsgId());
        message.setMsgNumber(bean.getMsgNum());
        if (bean.getContent() instanceof JsonObject) {
            message.setContent(((JsonObject) bean.getContent()).toString());
        } else {
            message.setContent((String) bean.getContent());
        }
        message.setSenderId(bean.getSenderId());
        message.setSenderSsid(bean.getSenderSsid());
        message.setSenderName(bean.getSenderName());

        return message;
    }

    /**
     * Group notice built from a group batch item: stored read, with the item's date used as is.
     */
    private QDMessage createGroupNotifyMsg(QDResponseGRM.ListBean bean, String groupId, String tip) {
        QDMessage message = new QDMessage();
        message.setCtype(1);
        message.setGroupId(groupId);
        message.setMsgType("notify");
        message.setIsRead(1);
        message.setSubject(tip);
        message.setCreateDate(bean.getSendDate());
        message.setMsgId(bean.getMsgId());
        message.setMsgNumber(bean.getMsgNum());
        if (bean.getContent() instanceof JsonObject) {
            message.setContent(((JsonObject) bean.getContent()).toString());
        } else {
            message.setContent((String) bean.getContent());
        }
        message.setSenderId(bean.getSenderId());
        message.setSenderSsid(bean.getSenderSsid());
        message.setSenderName(bean.getSenderName());
        return message;
    }

    /**
     * Members added from a join notice get role 0, an empty icon and their name as nickname until
     * a fuller update arrives.
     */
    private QDGroupMember createGroupMember(QDGroup group, String sendId, String name) {
        QDGroupMember member = new QDGroupMember();
        member.setGroupId(group.getId());
        member.setGroupName(group.getName());
        member.setRole(0);
        member.setNickName(name);
        member.setIcon("");
        member.setUid(sendId);
        member.setName(name);
        return member;
    }


    /**
     * Sound is skipped for offline batches, while vibration, when enabled, always lasts 400 ms.
     */
    private void doVibrateAndRing(boolean isOffline) {
        if (QDSDKConfig.getInstance().isHaveSound()) {
            if (!isOffline) {
                soundHelper.play();
            }
        }
        if (QDSDKConfig.getInstance().isHaveVibrate()) {
            Vibrator vib = (Vibrator) context
                    .getSystemService(Context.VIBRATOR_SERVICE);
            vib.vibrate(400);
        }
    }

    /**
     * Keeps the item's ctype, cid and cdata, so the message matches the conversation keyed by
     * cdata; it is stored unread with the sender's avatar.
     */
    private QDMessage createAppMessage(QDResponseRCM.ListBean bean, String content) {
        QDMessage message = new QDMessage();
        message.setCtype(bean.getCtype());
        message.setCdata(bean.getCdata());
        message.setCid(bean.getCid());
        message.setMsgId(bean.getMsgId());
        message.setContent(content);
        message.setMsgNumber(bean.getMsgNum());
        message.setIsRead(0);
        message.setSenderId(bean.getSenderId());
        message.setSenderName(bean.getSenderName());
        message.setCreateDate(QDStringUtil.strToLong(bean.getSendDate()));
        message.setAvatar(bean.getAvatar());
        return message;
    }


    /**
     * cdata is replaced by the account id so the message matches the account conversation built in
     * receivePersonMsg.
     */
    private QDMessage createAccMessage(QDResponseRCM.ListBean bean, String content, String accId) {
        QDMessage message = new QDMessage();
        message.setCtype(bean.getCtype());
        message.setCdata(accId);
        message.setCid(bean.getCid());
        message.setMsgId(bean.getMsgId());
        message.setContent(content);
        message.setMsgNumber(bean.getMsgNum());
        message.setIsRead(0);
        message.setSenderId(bean.getSenderId());
        message.setSenderName(bean.getSenderName());
        message.setCreateDate(QDStringUtil.strToLong(bean.getSendDate()));
        return message;
    }

    private QDConversation createGroupConversation(String groupId, String groupName, String groupIcon, String tip, QDResponseRCM.ListBean bean) {
        QDConversation conversation = new QDConversation();
        conversation.setId(groupId);
        conversation.setName(groupName);
        conversation.setIcon(groupIcon);
        conversation.setTime(QDStringUtil.strToLong(bean
                .getSendDate()) / 1000);
        conversation.setSubname(tip);
        conversation.setType(1);
        return conversation;
    }

    /**
     * All group-notice conversations share the id "groupNotice" and type 5; the notice's time is
     * already in seconds.
     */
    private QDConversation createGroupNoticeConversation(QDGroupNotice notice, String tip) {
        QDConversation conversation = new QDConversation();
        conversation.setId("groupNotice");
        conversation.setSubname(tip);
        conversation.setTime(notice.getTime());
        conversation.setType(5);
        return conversation;
    }

    /**
     * Returns "" when optype is absent, so callers fall through to their default or skip the item.
     */
    private String getOpType(JsonObject jsonObject) {
        if (jsonObject.has("optype")) {
            return jsonObject.get("optype").getAsString();
        }
        return "";
    }

    /**
     * The order in the response head finds the message id recorded by sendMessage, revokeMessage
     * or signForMessage; on success the entry is just dropped, since the body carries the id.
     */
    private boolean process_MSG(QDResponse response) {
        int order = response.getHead().getCmdOrder();
        QDResponseMSG msg = gson.fromJson(response.getContent(), QDResponseMSG.class);
        if (response.isCollect()) {
            onSendOK(msg);
            msgOrderMap.remove(order);
        } else {
            String msgID = msgOrderMap.remove(order);
            onSendFailed(msgID);
        }
        return true;
    }

    /**
     * Does nothing when no read-status query has stored a callback; success passes the raw JSON
     * content and failure the response's first parameter.
     */
    private boolean process_GMS(QDResponse response) {
        if (callBack != null) {
            if (response.isCollect()) {
                QDCmdUtil.parseCmdContent(response, new QDCmdUtil.JsonContent() {
                    @Override
                    public void parseJson(String content) {
                        callBack.onSuccess(content);
                    }
                });
            } else {
                callBack.onError(response.getParam(0));
            }
        }
        return true;
    }

    private boolean process_FUN(QDResponse response) {
        QDResponseFUN fun = gson.fromJson(response.getContent(), QDResponseFUN.class);
        return false;
    }

    /**
     * The acknowledgement is sent before the command is posted to EventBus.
     */
    private boolean process_AV_NTE_SREQ(QDResponse response) {
        QDResponseNTE_AV_SREQ msg = new QDResponseNTE_AV_SREQ(response);
        replyNTEAck(msg.getAck());
        onAVCallReceived(msg);
        return true;
    }

    /**
     * Acknowledged first, then the reply is posted to EventBus like an incoming call.
     */
    private boolean process_AV_NTE_SRET(QDResponse response) {
        QDResponseNTE_AV_SRET msg = new QDResponseNTE_AV_SRET(response);
        replyNTEAck(msg.getAck());
        onAVCallReplied(msg);
        return true;
    }

    /**
     * Posts the plain string "avCmd", so only subscribers taking a String receive it.
     */
    private boolean process_AV_NTE_MSIP(QDResponse response) {
        EventBus.getDefault().post("avCmd");
        return false;
    }

    /**
     * Orders sent by the current user are stored read, and null is returned when the order already
     * exists; orders from others start unread. Title and subject are passed through
     * QDUtil.decodeString, and every field read must be present in the JSON.
     */
    private QDOrder createOrder(QDResponseRCM.ListBean bean, String orderId, JsonObject jObject) {
        QDOrder order = new QDOrder();
        order.setIsRead(0);
        if (bean.getSenderId().equalsIgnoreCase(QDIMClient.getInstance().getLoginInfo().getUserID())) {
            QDOrder order1 = QDOrderHelper.getOrderById(orderId);
            if (order1 != null) { //已存在
                return null;
            }
            order.setIsRead(1);
        }
        order.setOrderId(jObject.get("instr_id").getAsString());
        order.setUserId(bean.getSenderId());
        order.setUserName(bean.getSenderName());
        order.setLevel(jObject.get("level").getAsInt());
        order.setArchive(0);
        order.setCreateTime(jObject.get("create_time").getAsLong());
        order.setTitle(QDUtil.decodeString(jObject.get("instr_title").getAsString()));
        order.setContent(QDUtil.decodeString(jObject.get("instr_subject").getAsString()));
        order.setType(jObject.get("type_id").getAsString());

        return order;
    }

    /**
     * With no callback entry the id is taken as a group revoke and listeners get a failure tip;
     * otherwise the message gets status 2 and the caller's callback is told and removed.
     */
    @Override
    public void onGMsgSendFailed(String msgID) {
        if (callBackMap.get(msgID) == null) {
            QDMessageCallBackManager.getInstance().onRevokeMsg(msgID, "撤回消息失败");
        } else {
            QDMessageHelper.updateMessageStatus(msgID, 2);
            callBackMap.get(msgID).onError(msgID);
            callBackMap.remove(msgID);
        }
    }

    /**
     * Without a callback entry only a pending group revoke is finished, marking its target and
     * citing messages revoked; with one, the stored message is updated from the reply and the
     * caller gets the id.
     */
    @Override
    public void onGMsgSendOK(QDResponseGMSG gmsg) {
        if (callBackMap.get(gmsg.getMsgId()) == null) {
            QDRevokeMsg revokeMsg = revokeMsgMap.get(gmsg.getMsgId());
            if (revokeMsg != null) {
                QDRevokeMsg.ContentBean contentBean = revokeMsg.getContent();
                QDMessageHelper.updateRevokeMessage(contentBean.getMsgId());
                QDMessageHelper.updateCiteRevokeMessage(contentBean.getMsgId());
                QDMessageCallBackManager.getInstance().onRevokeMsg(contentBean.getMsgId(), "");
                revokeMsgMap.remove(gmsg.getMsgId());
            }
        } else {
            QDMessageHelper.updateMessageData(gmsg);
            callBackMap.get(gmsg.getMsgId()).onSuccess(gmsg.getMsgId());
            callBackMap.remove(gmsg.getMsgId());
        }
    }

    /**
     * Reports true or an empty error to the stored collect callback, which must have been set by
     * collectMsg.
     */
    private boolean process_CC(QDResponse response) {
        if (response.isCollect()) {
            collectCallBack.onSuccess(true);
        } else {
            collectCallBack.onError("");
        }
        return true;
    }

    private void onGetMsgFailed(QDRequest request) {
    }


    /**
     * The body is a list of per-group batches; groups with no messages are skipped, and each other
     * group is applied offline with its curMsgNum so older messages come in as read.
     */
    private boolean process_GOLF(QDResponse response) {
        QDCmdUtil.parseCmdContent(response, new QDCmdUtil.JsonContent() {
            @Override
            public void parseJson(String content) {
                List<QDResponseGOLF> list = gson.fromJson(content, new TypeToken<List<QDResponseGOLF>>() {
                }.getType());
                for (QDResponseGOLF responseGOLF : list) {
                    List<QDResponseGRM.ListBean> msgList = responseGOLF.getList();
                    if (msgList == null || msgList.size() == 0) {
                        continue;
                    }
                    receiveGroupMsg(responseGOLF.getGroupId(), msgList, responseGOLF.getCurMsgNum(), true);
                }
            }
        });
        return false;
    }

    /**
     * Like process_GPL, only a successful reply is forwarded, as raw content.
     */
    private boolean process_GGL(QDResponse response) {
        if (response.isCollect()) {
            String content = response.getContent();
            QDLocationCallBackManager.getInstance().onGetGroupLocationData(content);
        }
        return false;
    }

}
