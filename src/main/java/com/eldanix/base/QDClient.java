/*
 * Provides one shared entry point to an instant-messaging service. `init` binds the app to
 * `QDIMService` and reads an encryption-type integer from the app's manifest metadata. The
 * binding's connection callback later stores the service. After that, almost every method here
 * forwards its arguments unchanged to that service. A method must not be called before the service
 * is stored, because `service` is dereferenced without a check everywhere except in `isOnline`. A
 * few methods add local work: the text-message builders mark messages created while offline and
 * write them to `QDMessageHelper`, and `doReconnect` is gated by a logout flag that callers set.
 */
package com.eldanix.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.eldanix.base.callback.QDFileCallBack;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.dao.QDGroup;
import com.eldanix.base.dao.QDGroupMember;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDMessageHelper;
import com.eldanix.base.model.QDAVCmd;
import com.eldanix.base.model.QDCollectMessage;
import com.eldanix.base.model.QDLoginInfo;
import com.eldanix.base.model.QDLoginParams;
import com.eldanix.base.model.QDRevokeMsg;
import com.eldanix.base.service.QDIMService;
import com.eldanix.base.util.QDUtil;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Callers share one instance from `getInstance`, so every field below is process-wide state rather
 * than per-caller state.
 */
public class QDClient {
    /**
     * Created on the first `getInstance` call and returned by every later call; it is never reset
     * to null here.
     */
    private static QDClient instance = null;
    /**
     * Stays null until `onServiceConnected` runs, which happens some time after `init` calls
     * `bindService`. Forwarding methods called in that window dereference null.
     */
    private QDIMService service;
    /**
     * Set by the first `init`. Any later `init` returns before touching `context` or rebinding, so
     * the context passed first is the one kept.
     */
    private boolean isInit;
    /**
     * Only stored and returned by this class; nothing here changes it, so any counting is done by
     * callers through `setRefCount`.
     */
    private int refCount;
    /**
     * Written only through `setLogOut`. When true, `doReconnect` does nothing, and `loginOut` does
     * not change it.
     */
    private boolean isLogOut;
    /**
     * Stays 0 when the manifest has no metadata bundle or no entry for the key, because
     * `Bundle.getInt` returns 0 for a missing key.
     */
    private int encryptType;
    /**
     * Stored by `init` and used by the text-message builders to check whether the network is
     * available.
     */
    private Context context;
    /**
     * Plain flag kept for callers; no other method in this class reads it.
     */
    private boolean isShowMemberModifyInfo = false;

    public static QDClient getInstance() {
        if (instance == null) {
            instance = new QDClient();
        }
        return instance;
    }

    /**
     * Binding service.
     */
    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder serviceBinder) {
            // The cast only succeeds if the bound service returns a `MyBind` from its `onBind`.
            service = ((QDIMService.MyBind) serviceBinder).getService();
        }
    };

    public Context getContext() {
        return context;
    }

    /**
     * Must run before any forwarding method, since it starts the bind that fills `service`, and
     * before the message builders, which need `context`.
     */
    public void init(Context context) {
        if (isInit == true) {
            return;
        }
        this.context = context;
        isInit = true;
        Intent intent = new Intent(context, QDIMService.class);
        // `BIND_AUTO_CREATE` creates the service if it is not running. The call returns before the
        // connection exists, so `service` is still null when `init` returns.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        QDLoginInfo.getInstance().init(context);
        try {
            // `GET_META_DATA` is required here; without it `appInfo.metaData` is always null and
            // `encryptType` would stay 0.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                encryptType = appInfo.metaData.getInt("com.eldanix.base.ENCRYPT_TYPE");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the error is only printed and `encryptType` keeps its current value,
            // which is 0 on the first `init`.
            e.printStackTrace();
        }
    }


    /**
     * Fills in the defaults `isSubscribe = true` and an empty private key through the overload
     * chain below.
     */
    public void loginLC(String uuid, String userId, String webHost, int port, Context context) {
        loginLC(uuid, userId, webHost, port, context, true);
    }

    public void loginLC(String uuid, String userId, String webHost, int port, String privateKey, Context context) {
        loginLC(uuid, userId, webHost, port, context, true, privateKey);
    }

    /**
     * Fills in an empty private key, then calls the full overload.
     */
    public void loginLC(String uuid, String userId, String webHost, int port, Context context, boolean isSubscribe) {
        loginLC(uuid, userId, webHost, port, context, isSubscribe, "");
    }

    /**
     * Gathers the device IP address and the app's `versionName` before logging in. If the package
     * lookup fails, `versionName` is sent as an empty string instead of aborting.
     */
    public void loginLC(String uuid, String userId, String webHost, int port, Context context, boolean isSubscribe, String privateKey) {
        String ipAddress = QDUtil.getIPAddress(context);
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        service.loginLC(uuid, userId, webHost, port, ipAddress, versionName, isSubscribe, privateKey);
    }

    /**
     * Passes the parameter object straight through, so the IP address and version name are not
     * collected for this path.
     */
    public void loginLC(QDLoginParams loginParams) {
        service.loginLC(loginParams);
    }

    public void loginToPC(String webHost, String userId, QDResultCallBack callBack) {
        service.loginToPC(webHost, userId, callBack);
    }

    /**
     * Does nothing after `setLogOut(true)`, so a reconnect cannot restart a session that the
     * caller marked as logged out.
     */
    public void doReconnect() {
        if (!isLogOut) {
            service.doReconnect();
        }
    }

    public void fetchAllGroup() {
        service.fetchAllGroup();
    }

    public void fetchAllFriend() {
        service.fetchAllFriend();
    }

    public void fetchOfflineMsg() {
        service.fetchOfflineMsg();
    }

    public void fetchDept() {
        service.fetchDept();
    }

    public void fetchUserInfo(String userId) {
        service.fetchUserInfo(userId);
    }

    public void subscribeStatus(String userId) {
        service.subscribeStatus(userId);
    }

    public void subscribeStatus(List<String> list) {
        service.subscribeStatus(list);
    }

    public void subscribeSecret(String userId) {
        service.subscribeSecret(userId);
    }

    public int getUserStatus(String userId) {
        return service.getUserStatus(userId);
    }

    public int getUserSecret(String userId) {
        return service.getUserSecret(userId);
    }

    public void openOrCloseSecret(String userId, String type, int status) {
        service.openOrCloseSecret(userId, type, status);
    }

    /**
     * Reads login info from the service, whereas `init` initialises the `QDLoginInfo` singleton
     * directly. The two are not linked anywhere in this class.
     */
    public QDLoginInfo getLoginInfo() {
        return service.getLoginInfo();
    }

    /**
     * Uses `dropNothing = false`, then sends through the service in one step.
     */
    public QDMessage sendPersonMessage(QDUser user, String text, QDResultCallBack callBack) {
        return sendPersonMessage(user, text, false, callBack);
    }

    /**
     * Builds a text message without a read-receipt request (`needAck = false`).
     */
    public QDMessage createPersonTextMessage(QDUser user, String text, boolean dropNothing) {
        return createPersonTextMessage(user, text, false, dropNothing);
    }

    /**
     * Builds the message through the service, adjusts it locally, and stores it. Nothing in this
     * method sends it; a caller sends it separately, for example through `sendMessage`.
     */
    public QDMessage createPersonTextMessage(QDUser user, String text, boolean needAck, boolean dropNothing) {
        QDMessage qdMessage = service.createPersonTextMessage(user, text, dropNothing);
        // When the network check fails, the message gets status 2 before it is stored, so the
        // saved copy reflects the offline state at creation time.
        if (!QDUtil.isNetworkAvailable(context)) {
            qdMessage.setStatus(2);
        }
        if (needAck) {
            // request a read receipt
            qdMessage.setMsgFlag(131072);
        }
        // Stored only after the status and flag changes, so the database row matches the returned
        // object.
        QDMessageHelper.insertMessage(qdMessage);
        return qdMessage;
    }

    public QDMessage createNotifyMessage(QDUser user, String text) {
        return service.createNotifyMessage(user, text);
    }

    /**
     * Unlike the `create` methods, this does no network check and no local insert here; everything
     * is left to the service.
     */
    public QDMessage sendPersonMessage(QDUser user, String text, boolean dropNothing, QDResultCallBack callBack) {
        return service.sendPersonMessage(user, text, dropNothing, callBack);
    }

    public void resendPersonMessage(QDMessage message, QDResultCallBack callBack) {
        service.resendPersonMessage(message, callBack);
    }

    /**
     * Sends an already-built message, such as one from `createPersonTextMessage`, through the
     * service's message-object overload.
     */
    public void sendMessage(QDUser user, QDMessage message, QDResultCallBack callBack) {
        service.sendPersonMessage(user, message, callBack);
    }

    public QDMessage forwardMessage(QDUser user, QDMessage message, QDResultCallBack callBack) {
        return service.forwardMessage(user, message, callBack);
    }

    public QDMessage forwardGMessage(QDGroup group, QDMessage message, QDResultCallBack callBack) {
        return service.forwardGMessage(group, message, callBack);
    }

    public QDMessage createMessageFromCollectMsg(QDCollectMessage message, String fromId, String targetId) {
        return service.createMessageFromCollectMsg(message, fromId, targetId);
    }

    public void revokeMessage(QDRevokeMsg revokeMsg) {
        service.revokeMessage(revokeMsg);
    }

    public void revokeGMessage(QDRevokeMsg revokeMsg) {
        service.revokeGMessage(revokeMsg);
    }

    /**
     * Fills in `dropNothing = false`.
     */
    public QDMessage sendLocationMessage(QDUser user, String address, QDResultCallBack callBack) {
        return sendLocationMessage(user, address, false, callBack);
    }

    public QDMessage sendLocationMessage(QDUser user, String address, boolean dropNothing, QDResultCallBack callBack) {
        return service.sendLocationMessage(user, address, dropNothing, callBack);
    }

    public QDMessage sendGLocationMessage(QDGroup group, String address, QDResultCallBack callBack) {
        return service.sendGLocationMessage(group, address, callBack);
    }

    public QDMessage createCardMessage(QDUser user, QDUser friend, boolean dropNothing) {
        return service.createCardMessage(user, friend, dropNothing);
    }

    public QDMessage createGCardMessage(QDUser user, QDGroup group) {
        return service.createGCardMessage(user, group);
    }

    public void setMsgRead(String userId, QDMessage message) {
        service.setMsgRead(userId, message);
    }

    public void setGMsgRead(String groupId) {
        service.setGMsgRead(groupId);
    }

    public void collectMsg(QDCollectMessage collectMessage, QDResultCallBack callBack) {
        service.collectMsg(collectMessage, callBack);
    }

    /**
     * Returns whatever message the service builds from the group, open and content flags. This
     * class does not store it.
     */
    public QDMessage saveAVMessage(QDUser user, boolean isGroup, boolean isOpen, String content) {
        return service.saveAVMessage(user, isGroup, isOpen, content);
    }

    public QDAVCmd doAVCall(QDUser user, boolean isGroup, String secret, String type) {
        return service.doAVCall(user, isGroup, secret, type);
    }

    public void doAVHangUp(String callId, QDUser callUser, boolean isGroup, String type) {
        service.doAVHangUp(callId, callUser, isGroup, type);
    }

    public void replyAVCall(QDAVCmd cmd, QDUser user, boolean isAgree, String secret, int type) {
        service.replyAVCall(cmd, user, isAgree, secret, type);
    }

    public QDMessage createAVMessage(String userId, String content, String fromId, boolean isSend, boolean isGroup) {
        return service.createAVMessage(userId, content, fromId, isSend, isGroup);
    }

    public void fetchCollectMsg(QDResultCallBack callBack) {
        service.fetchCollectMsg(callBack);
    }

    public void deleteCollectMsg(String collectId) {
        service.deleteCollectMsg(collectId);
    }

    /**
     * Group counterpart of `createPersonTextMessage`, with the same offline status and local
     * insert but no read-receipt option.
     */
    public QDMessage createGroupTextMessage(QDGroup group, String text) {
        QDMessage qdMessage = service.createGroupTextMessage(group, text);
        if (!QDUtil.isNetworkAvailable(context)) {
            qdMessage.setStatus(2);
        }
        QDMessageHelper.insertMessage(qdMessage);
        return qdMessage;
    }

    public QDMessage createTextMessage(String text) {
        return service.createTextMessage(text);
    }

    public QDMessage createMergeMessage(List<QDMessage> list, boolean isGroup) {
        return service.createMergeMessage(list, isGroup);
    }

    /**
     * Text group sends map to the service's `sendGroupTextMessage`, while the overload below sends
     * a prebuilt message.
     */
    public QDMessage sendGroupMessage(QDGroup group, String text, QDResultCallBack callBack) {
        return service.sendGroupTextMessage(group, text, callBack);
    }

    public void sendGroupMessage(QDGroup group, QDMessage message, QDResultCallBack callBack) {
        service.sendGroupMessage(group, message, callBack);
    }

    public QDMessage createAtMessage(QDGroup group, String text, String atId, String atName, QDResultCallBack callBack) {
        return service.createAtMessage(group, text, atId, atName, callBack);
    }

    public void resendGroupMessage(QDMessage message, QDResultCallBack callBack) {
        service.resendGroupMessage(message, callBack);
    }

    public void deleteConversation(String groupId) {
        service.deleteConversation(groupId);
    }

    public void getMsgReadStatus(QDMessage message, QDResultCallBack callBack) {
        service.getMsgReadStatus(message, callBack);
    }

    public void sendMuserMsg(String text) {
        service.sendMuserMsg(text);
    }

    /**
     * Fills in an empty nickname.
     */
    public void inviteFriend(String userId, String message, QDResultCallBack callBack) {
        inviteFriend(userId, message, "", callBack);
    }

    /**
     * The service takes the nickname before the message text, so the last two string arguments are
     * swapped in order when forwarded.
     */
    public void inviteFriend(String userId, String message, String nickName, QDResultCallBack callBack) {
        service.inviteFriend(userId, nickName, message, callBack);
    }

    public void deleteFriend(String userId, QDResultCallBack callBack) {
        service.deleteFriend(userId, callBack);
    }

    public void replyInvite(QDUser user, int agree, QDResultCallBack callBack) {
        service.replyInvite(user, agree, callBack);
    }

    public void addLinkman(String userId, String nickName, QDResultCallBack callBack) {
        service.addLinkman(userId, nickName, callBack);
    }

    public void deleteLinkman(String userId, QDResultCallBack callBack) {
        service.deleteLinkman(userId, callBack);
    }

    /**
     * Fills in an empty intro.
     */
    public void createGroup(String tempId, String name, QDResultCallBack callBack) {
        createGroup(tempId, name, "", callBack);
    }

    public void createGroup(String tempId, String name, String intro, QDResultCallBack callBack) {
        service.createGroup(tempId, name, intro, callBack);
    }

    public void createGroup(Map<String, Object> map, QDResultCallBack callBack) {
        service.createGroup(map, callBack);
    }

    public void deleteGroup(String groupId, QDResultCallBack callBack) {
        service.deleteGroup(groupId, callBack);
    }

    public void exitGroup(String groupId, QDResultCallBack callBack) {
        service.exitGroup(groupId, callBack);
    }

    public void getGroupInfo(String groupId, QDResultCallBack callBack) {
        service.getGroupInfo(groupId, callBack);
    }

    public void addGroupMember(String groupId, List<QDGroupMember> list, QDResultCallBack callBack) {
        service.addGroupMember(groupId, list, callBack);
    }

    public void removeGroupMember(String groupId, String memberId, QDResultCallBack callBack) {
        service.removeGroupMember(groupId, memberId, callBack);
    }

    public void updateGroupInfo(String groupId, Map<String, String> map, QDResultCallBack callBack) {
        service.updateGroupInfo(groupId, map, callBack);
    }

    public void updateNickName(String groupId, String nickName, QDResultCallBack callBack) {
        service.updateNickName(groupId, nickName, callBack);
    }

    public void setManager(String groupId, String memberId, int isManager, QDResultCallBack callBack) {
        service.setManager(groupId, memberId, isManager, callBack);
    }

    public void changeOwner(String groupId, String memberId, QDResultCallBack callBack) {
        service.changeOwner(groupId, memberId, callBack);
    }

    public void setNotifyType(String groupId, int notifyType, QDResultCallBack callBack) {
        service.setNotifyType(groupId, notifyType, callBack);
    }

    public void issueNotice(String groupId, String notice, QDResultCallBack callBack) {
        service.issueNotice(groupId, notice, callBack);
    }

    /**
     * Forwards to the service method named `getGroupFile`, singular.
     */
    public void getGroupFiles(String groupId, QDResultCallBack callBack) {
        service.getGroupFile(groupId, callBack);
    }

    public void deleteGroupFile(String groupId, String folId, QDResultCallBack callBack) {
        service.deleteGroupFile(groupId, folId, callBack);
    }

    public void uploadGroupFile(File file, String groupId, QDFileCallBack callBack) {
        service.uploadGroupFile(file, groupId, callBack);
    }

    public void getGroupNotices(String groupId, QDResultCallBack callBack) {
        service.getGroupNotices(groupId, callBack);
    }

    public void deleteGroupNotice(String groupId, String noticeId, QDResultCallBack callBack) {
        service.deleteGroupNotice(groupId, noticeId, callBack);
    }

    public void dropGroupMessage(QDMessage message, QDResultCallBack callBack) {
        service.dropGroupMessage(message, callBack);
    }

    public void uploadFile(String filePath, File file, String command, QDFileCallBack callBack) {
        service.uploadFile(filePath, file, command, callBack);
    }

    public void uploadFile(File file, String command, QDFileCallBack callBack) {
        service.uploadFile(file, command, callBack);
    }

    /**
     * Fills in `dropNothing = false`.
     */
    public QDMessage createFileMessage(File file, QDUser user, String name, String url) {
        return createFileMessage(file, user, name, url, false);
    }

    public QDMessage createFileMessage(File file, QDUser user, String name, String url, boolean dropNothing) {
        return service.createFileMessage(file, user, name, url, dropNothing);
    }

    public QDMessage createGFileMessage(File file, String groupId, String name, String url) {
        return service.createGFileMessage(file, groupId, name, url);
    }

    public void getUserResource() {
        service.getUserResource();
    }

    public void updateSelfInfo(Map<String, String> map, QDResultCallBack callBack) {
        service.updateSelfInfo(map, callBack);
    }

    /**
     * Only forwards to the service. It neither sets `isLogOut` nor unbinds, so a caller that wants
     * `doReconnect` blocked must also call `setLogOut(true)`.
     */
    public void loginOut() {
        service.loginOut();
    }

    public void getWebToken() {
        service.getWebToken();
    }

    public void updateToken(String jsonString) {
        service.updateToken(jsonString);
    }

    /**
     * The only method that checks for a null service. Before the binding connects it reports
     * offline instead of throwing.
     */
    public boolean isOnline() {
        if (service == null) {
            return false;
        }
        return service.isOnline();
    }

    public void modifyPwd(String oldPsw, String newPsw, QDResultCallBack callBack) {
        service.modifyPwd(oldPsw, newPsw, callBack);
    }

    /**
     * Returns the manifest value read in `init`, or 0 if `init` has not run or no value was found.
     */
    public int getEncryptType() {
        return encryptType;
    }

    public int getRefCount() {
        return this.refCount;
    }

    /**
     * May return null until the binding connects.
     */
    public QDIMService getService() {
        return service;
    }

    /**
     * Overwrites the stored count as given; no range check is made.
     */
    public void setRefCount(int refCount) {
        this.refCount = refCount;
    }

    public void signForMessage(QDRevokeMsg revokeMsg) {
        service.signForMessage(revokeMsg);
    }

    /**
     * Read only by `doReconnect`.
     */
    public void setLogOut(boolean isLogOut) {
        this.isLogOut = isLogOut;
    }

    public void sendBadWordAlarm(String text) {
        service.sendBadWordAlarm(text);
    }

    public void startVideo() {
        service.startVideo();
    }

    public void stopVideo() {
        service.stopVideo();
    }

    public boolean isShowMemberModifyInfo() {
        return isShowMemberModifyInfo;
    }

    public void setShowMemberModifyInfo(boolean showMemberModifyInfo) {
        isShowMemberModifyInfo = showMemberModifyInfo;
    }

    /**
     * Forwards coordinates, target, label and city for a one-to-one location share. The group
     * variant below takes no city.
     */
    public void sendPersonalLocation(double latitude, double longitude, String targetId, String label, String city) {
        service.sendPersonalLocation(latitude, longitude, targetId, label, city);
    }

    public void getPersonalLocation(String targetId, String city) {
        service.getPersonalLocation(targetId, city);
    }

    public void sendGroupLocation(double latitude, double longitude, String targetId, String label) {
        service.sendGroupLocation(latitude, longitude, targetId, label);
    }

    /**
     * Forwards the group target to the service. Like the other location calls it returns nothing,
     * so results do not come back through this method.
     */
    public void getGroupLocation(String targetId) {
        service.getGroupLocation(targetId);
    }
}
