/*
 * Acts as an Android bound service that fronts a chat client: the first bind initializes the
 * shared QDIMClient with this service as its listener, and callers then reach the service through
 * its binder and call it directly. Login methods store login parameters in the login manager
 * before connecting, and most other calls delegate to the client's managers or singleton managers.
 * Message builders fill a QDMessage with the logged-in user's identity and a server-adjusted
 * timestamp; depending on the method they store it locally, send it, and update the conversation
 * list. String events on EventBus drive reconnection: a successful login resets the retry count
 * and registers the network receiver, and unrecognized strings schedule a delayed reconnect on the
 * handler. Audio and video commands, and the client's listener callbacks, are passed on as
 * package-scoped broadcasts or EventBus posts.
 */
package com.eldanix.base.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.eldanix.base.btf.IMBTFAT;
import com.eldanix.base.btf.IMBTFFile;
import com.eldanix.base.btf.IMBTFItem;
import com.eldanix.base.btf.IMBTFLoc;
import com.eldanix.base.btf.IMBTFManager;
import com.eldanix.base.btf.IMBTFText;
import com.eldanix.base.callback.QDFileCallBack;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.client.QDIMClient;
import com.eldanix.base.command.response.QDResponse;
import com.eldanix.base.command.response.QDResponseGOI;
import com.eldanix.base.command.response.QDResponseGOM;
import com.eldanix.base.config.QDSDKConfig;
import com.eldanix.base.dao.QDCompany;
import com.eldanix.base.dao.QDDept;
import com.eldanix.base.dao.QDGroup;
import com.eldanix.base.dao.QDGroupMember;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.dao.QDRelation;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDCompanyHelper;
import com.eldanix.base.databases.QDDeptHelper;
import com.eldanix.base.databases.QDMessageHelper;
import com.eldanix.base.databases.QDRelationHelper;
import com.eldanix.base.interfaces.QIServiceListener;
import com.eldanix.base.manager.QDFileManager;
import com.eldanix.base.manager.QDFriendManager;
import com.eldanix.base.manager.QDGroupManager;
import com.eldanix.base.manager.QDSelfInfoManager;
import com.eldanix.base.manager.listener.QDLoginCallBackManager;
import com.eldanix.base.model.QDAVCmd;
import com.eldanix.base.model.QDCollectMessage;
import com.eldanix.base.model.QDLoginInfo;
import com.eldanix.base.model.QDLoginParams;
import com.eldanix.base.model.QDRevokeMsg;
import com.eldanix.base.model.QDServerInfo;
import com.eldanix.base.receiver.QDNetworkChangeReceiver;
import com.eldanix.base.util.QDGson;
import com.eldanix.base.util.QDSoundHelper;
import com.eldanix.base.util.QDUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements QIServiceListener because onBind hands this instance to QDIMClient.init, so the
 * client's logout and response callbacks come back here and are re-posted on EventBus.
 */
public class QDIMService extends Service implements QIServiceListener {
    /**
     * Set by the first onBind and never cleared, so client init, EventBus registration and sound
     * helper creation happen at most once per service instance even if the service is bound again.
     */
    private boolean isStart;
    /**
     * Tracks whether receiver is currently registered, so register and unregisger can be called
     * repeatedly without registering twice or unregistering a receiver that is not registered.
     */
    private boolean isRegister;
    /**
     * Created in onBind; register passes it to registerReceiver, so register must not run before
     * the first bind. The only caller is the "loginOK" event handler, which can run only after
     * onBind has registered this object on EventBus.
     */
    private QDNetworkChangeReceiver receiver;
    /**
     * Null until the first bind; startVideo and stopVideo check for null for that reason.
     */
    private QDSoundHelper soundHelper;
    /**
     * Reconnect attempts since the last "loginOK"; connectListener uses it to pick the delay: 0
     * gives 1 second, any higher count gives 15 seconds.
     */
    private int reconnectCount;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the service, which is
     * the main thread for a system-created Service, so reconnect runs there.
     */
    private Handler handler = new Handler();
    /**
     * Scheduled reconnect attempt. Unlike doReconnect, it does not check for login params or a
     * connected socket; it only skips when already online.
     */
    Runnable reconnect = new Runnable() {
        @Override
        public void run() {
            // A runnable posted before a login succeeded can still fire, and this check makes it a
            // no-op in that case.
            if (QDIMClient.getInstance().getLoginManager().isOnline()) {
                return;
            }

            // The reconnecting flag stays true until connectListener sees "loginOK" and clears it.
            QDIMClient.getInstance().getLoginManager().setReconnecting(true);
            // Counting here, before the attempt, means every disconnect event after the first
            // waits 15 seconds until a successful login sets the count back to 0.
            reconnectCount++;

            // 重置网络并重新连接
            QDIMClient.getInstance().resetNetwork();
            QDIMClient.getInstance().reconnect();
        }
    };

    /**
     * Setup is deferred to onBind, so if the service is started without ever being bound, the
     * client is not initialized and no events are received.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Subscribes the network receiver to Wi-Fi state, network state, connectivity change and
     * screen-on broadcasts. The isRegister check keeps the receiver registered only once across
     * repeated "loginOK" events.
     */
    private void register() {
        if (isRegister) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.intent.action.SCREEN_ON");
        // receiver must already exist, which holds because only the post-bind "loginOK" path calls
        // register.
        registerReceiver(receiver, filter);
        isRegister = true;
    }
    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * the flag check keeps this safe to call before any login or twice in a row.
     */
    public void unregisger() {
        if (this.isRegister) {
            unregisterReceiver(this.receiver);
            isRegister = false;
        }
    }
    /**
     * Unregisters the receiver and the EventBus subscriber and drops any pending reconnect, so no
     * scheduled attempt runs against a destroyed service.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.unregisger();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(reconnect);
    }


    /**
     * START_STICKY asks the system to recreate the service after it is killed. The intent is not
     * read, so a null intent on restart is harmless here.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /**
     * Only the first bind initializes the client, creates the receiver, subscribes to EventBus and
     * builds the sound helper. Every bind gets a new MyBind wrapping the same service instance.
     */
    @Override
    public IBinder onBind(Intent intent) {
        if (!isStart) {
            // 初始化配置
            QDIMClient.getInstance().init(getApplicationContext(), this);

            isStart = true;
            receiver = new QDNetworkChangeReceiver();
            EventBus.getDefault().register(this);
            soundHelper = new QDSoundHelper(getApplicationContext(), 0);
        }
        return new MyBind();
    }
    /**
     * Local binder for same-process clients: getService returns the enclosing service so callers
     * invoke its public methods directly instead of through IPC.
     */
    public class MyBind extends Binder {
        public QDIMService getService() {
            return QDIMService.this;
        }
    }

    /**
     * 初始化连接
     * @param account 用户账号
     * @param pwd 用户密码
     * @param imip imserver地址
     * @param port imserver端口
     * @param sip 本机内网ip地址
     * @param ver 客户端版本
     * @param flag 是否加密
     * @param push 推送标识，没有填null
     */
    public void loginLC(String account, String pwd, String imip, int port,
                        String sip, String ver, boolean flag, String push) {
        // Builds a fresh QDLoginParams from the arguments plus fixed values: domain "Default",
        // platform 5, update platform 11 and login flag 0. The push type comes from the device
        // manufacturer.
        QDLoginParams lp = new QDLoginParams();

        lp.setDomainName("Default");

        lp.setServerIP(imip);
        lp.setServerPort(port);
        lp.setLogin(account);
        // The password is stored in mode 2 when flag is true and mode 0 otherwise; only those two
        // values are used here.
        if (flag)
            lp.setPassword(pwd, 2);
        else
            lp.setPassword(pwd, 0);

        lp.setPlatform(5);
        lp.setUpdatePlatform(11);

        lp.setLoginFlag(0);

        lp.setPushType(QDUtil.getManufacturer());

        lp.setDeviceIP(sip);
        String mSerialId = Build.SERIAL;
        // Device info is serial, manufacturer and model, then "android" with the release appended
        // directly. For example, serial "S1", manufacturer "M", model "X" and release "9" give
        // "S1,M X,android9".
        StringBuffer deviceBuffer = new StringBuffer();
        deviceBuffer.append(mSerialId).append(",")
                .append(Build.MANUFACTURER).append(" ")
                .append(Build.MODEL).append(",")
                .append("android")
                .append(Build.VERSION.RELEASE);
        lp.setDeviceInfo(deviceBuffer.toString());
        lp.setClientVer(ver);
        lp.setiPushID(push);
        // Params must be stored in the login manager before connectServer, so the connection can
        // use them; doReconnect also depends on them being present later.
        QDIMClient.getInstance().getLoginManager().setLoginParams(lp);
        QDIMClient.getInstance().connectServer(new QDServerInfo(imip, port));
    }

    /**
     * 初始化连接
     * @param lp 事先组装好的QDLoginParams对象
     */
    public void loginLC(QDLoginParams lp){
        // Same as the other loginLC, but the server address and port are read back from the
        // prepared params, so lp must already carry them.
        QDIMClient.getInstance().getLoginManager().setLoginParams(lp);
        QDIMClient.getInstance().connectServer(new QDServerInfo(lp.getServerIP(),lp.getServerPort()));
    }

    /**
     * 账号pc端登陆
     * @param account 账号
     * @param pwd 密码
     * @param result 返回回调
     */
    public void loginToPC(String account,String pwd, QDResultCallBack result) {
        // Passes pwd before account to autoLogin; keep that order if either signature changes.
        QDIMClient.getInstance().getLoginManager().autoLogin(pwd, account, result);
    }

    /**
     * 和服务器重连
     **/
    public void doReconnect() {
        // 当登录参数为空时，账号需要重新登录
        if (QDIMClient.getInstance().getLoginManager().getLoginParams() == null) {
            // Without stored login params there is nothing to reconnect with, so the session is
            // logged out instead.
            loginOut();
            return;
        }

        // 已在线时操作无效，返回。
        if (QDIMClient.getInstance().getLoginManager().isOnline())
            return;

        // Socket已连接，无需重连。
        if (QDIMClient.getInstance().isSocketConnect()) {
            // A socket that is connected but not yet online is left alone here, whereas the
            // scheduled reconnect runnable would reset it.
            return;
        }

        // 重置网络并重新连接
        QDIMClient.getInstance().resetNetwork();
        // Reset comes before reconnect, as in the reconnect runnable, so the new attempt starts
        // from a fresh network state.
        QDIMClient.getInstance().reconnect();
    }
    /**
     * 返回登陆信息
     * @return QDLoginInfo
     *
     */
    public QDLoginInfo getLoginInfo() {
        // Returns whatever login info the client holds. The message builders below dereference it
        // directly, so they need a logged-in session.
        return QDIMClient.getInstance().getLoginInfo();
    }
    /**
     * 是否在线 isOnline true：在线状态
     *
     */
    public boolean isOnline() {
        return QDIMClient.getInstance().getLoginManager().isOnline();
    }

    /**
     * 获取用户自己的资源
     */
    public void getUserResource() {
        // Delegates to the self-info manager; results come back through that manager, not as a
        // return value.
        QDSelfInfoManager.getInstance().getUserResource();
    }

    /**
     * 获取所有群
     */
    public void fetchAllGroup() {
        // Starts a group fetch; results are delivered by the group manager, not returned here.
        QDGroupManager.getInstance().fetchGroups();
    }

    /**
     * 获取所有好友
     */
    public void fetchAllFriend() {
        // Starts a friend fetch; results are delivered by the friend manager.
        QDFriendManager.getInstance().fetchFriends();
    }

    /**
     * 获取组织架构
     */
    public void fetchDept() {
        // The loading-department callback fires before the org request, so listeners enter the
        // loading state before any org data can arrive.
        QDLoginCallBackManager.getInstance().onLoadingDept();
        QDIMClient.getInstance().getOrgManager().getEntireOrg();
    }

    /**
     * 拉取个人和群离线消息
     */
    public void fetchOfflineMsg() {
        // Personal offline messages are requested first, then group offline messages; both are
        // only started here.
        QDIMClient.getInstance().getMsgManager().fetchOfflineMsg();
        QDIMClient.getInstance().getMsgManager().fetchGOfflineMsg();
    }

    /**
     * 获取个人信息
     * @param userId 用户id
     */
    public void fetchUserInfo(String userId) {
        // Requests every info field for the user by passing QDUser.TAG_ALL_INFOS.
        QDIMClient.getInstance().getOrgManager().fetchUserInfos(userId, QDUser.TAG_ALL_INFOS);
    }

    /**
     * 发送文本消息
     * @param friend 发送的好友
     * @param text 文本
     * @param flag 是否是加密消息
     * @return QDMessage消息对象
     */
    public QDMessage sendPersonMessage(QDUser friend, String text, boolean flag, QDResultCallBack sendResult) {
        // Builds a personal text message, applies the flag, stores it locally, starts sending,
        // then updates the conversation. The message is stored before sendMessage, so the local
        // record exists when the send starts.
        QDMessage msg = createTextMessage(friend, text);
        if (flag)
            msg.setMsgFlag(8388608);
        // Replaces the subject that createTextMessage cut to 80 characters, so a 100-character
        // text keeps all 100 characters here, unlike the create-only paths.
        msg.setSubject(text);
        QDMessageHelper.insertMessage(msg);
        QDIMClient.getInstance().getMsgManager().sendMessage(msg, sendResult);
        // 更改会话内容，会话不存在的话会生成一个新的会话
        QDUtil.createPersonConversation(friend, msg,
                QDIMClient.getInstance().getLoginInfo().getUserID().equalsIgnoreCase(friend.getId()) ? 2 : 0);
        return msg;
    }

    /**
     * 生成一个文本或签收消息类
     *
     * @param friend 发给谁
     * @param text 消息正文
     * @param isConfirm true时是需要签收的消息
     * @return QDMessage
     */
    public QDMessage createPersonTextMessage(QDUser friend, String text, boolean isConfirm) {
        // Builds and registers the message in the conversation list, but does not store or send
        // it; the caller must do both, for example through sendPersonMessage(friend, msg, cb)
        // after inserting it.
        QDMessage msg = createTextMessage(friend,text);
        if (isConfirm) {
            // A confirm message keeps the text as content, but its type and subject are replaced
            // so previews show the placeholder instead of the text.
            msg.setMsgType("confirm");
            msg.setSubject("[签收消息]");
        }
        QDUtil.createPersonConversation(friend, msg, QDIMClient.getInstance().getLoginInfo().getUserID().equalsIgnoreCase(friend.getId()) ? 2 : 0);
        return msg;
    }

    /**
     * 重发消息实体
     * @param msg 之前发送失败的消息
     * @param sendResult 发送结果回调
     */
    public void resendPersonMessage(QDMessage msg, QDResultCallBack sendResult) {
        // Sends the existing message object as is, so its id and local record are reused; nothing
        // is inserted or added to the conversation.
        QDIMClient.getInstance().getMsgManager().sendMessage(msg, sendResult);
    }
    /**
     * 生成个人实时定位消息并存储到本地
     * @param friend 发给谁
     */
    public void createRealTimeLocationMessage(QDUser friend){
        // Stores a placeholder row only: no content is set, the status is 1 instead of the 0 used
        // by outgoing messages, and nothing is sent or added to a conversation.
        QDMessage toMessage = new QDMessage();
        String msgid = QDUtil.newGuid();
        toMessage.setCtype(0);
        toMessage.setMsgId(msgid);
        toMessage.setReceiverId(friend.getId());
        toMessage.setReceiverName(friend.getName());
        toMessage.setSenderId(this.getLoginInfo().getUserID());
        toMessage.setSenderName(this.getLoginInfo().getUserName());
        toMessage.setAvatar(this.getLoginInfo().getConfig("upic"));
        toMessage.setContentType("Text/Btf");
        toMessage.setMsgType("real-time_location");
        toMessage.setDirection(0);
        toMessage.setStatus(1);
        // The server time offset is added to the millisecond clock and the sum is multiplied by
        // 1000. For example, a clock of 2,000 with offset -500 stores 1,500,000. Every builder in
        // this service that sets a date uses this same formula.
        toMessage.setCreateDate((System.currentTimeMillis() + this.getLoginInfo().getSTimeOffset()) * 1000);
        toMessage.setIsRead(1);
        QDMessageHelper.insertMessage(toMessage);
    }

    /**
     * 发送各种消息，由消息类型分辨种类
     * @param friend 发给谁
     * @param msg 发送的消息实体
     * @param sendResult 发送结果回调
     */
    public void sendPersonMessage(QDUser friend, QDMessage msg, QDResultCallBack sendResult) {
        // Sends and updates the conversation but does not store the message, so callers that want
        // a local record must insert it first, as forwardMessage and sendLocationMessage do.
        QDIMClient.getInstance().getMsgManager().sendMessage(msg, sendResult);
        QDUtil.createPersonConversation(friend, msg, QDIMClient.getInstance().getLoginInfo().getUserID().equalsIgnoreCase(friend.getId()) ? 2 : 0);
    }

    /**
     * 转发消息
     * @param newUser 新用户
     * @param msg 之前发过的消息
     * @param sendResult 发送结果回调
     * @return QDMessage 新的消息实体
     */
    public QDMessage forwardMessage(QDUser newUser, QDMessage msg, QDResultCallBack sendResult) {
        // Rewrites the caller's message object in place and returns that same object. The new guid
        // keeps the forwarded copy apart from the original message id.
        msg.setMsgId(QDUtil.newGuid());
        msg.setReceiverId(newUser.getId());
        msg.setReceiverName(newUser.getName());
        msg.setStatus(0);
        // ctype 0 and an empty group id below turn even a forwarded group message into a personal
        // one addressed to newUser.
        msg.setCtype(0);
        msg.setSenderId(QDIMClient.getInstance().getLoginInfo().getUserID());
        msg.setSenderName(QDIMClient.getInstance().getLoginInfo().getUserName());
        msg.setSenderSsid(QDIMClient.getInstance().getLoginInfo().getSSID());
        msg.setAvatar(this.getLoginInfo().getUserPic());
        msg.setDirection(0);
        msg.setIsRead(1);
        // The file status is set to 1, unlike the 0 used by newly created file messages, so a
        // forwarded attachment is not treated as a new upload.
        msg.setFileStatus(1);
        msg.setGroupId("");
        msg.setCreateDate((System.currentTimeMillis() + this.getLoginInfo().getSTimeOffset()) * 1000);
        // 存储本地消息记录，启动发送，并更改会话内容
        QDMessageHelper.insertMessage(msg);
        sendPersonMessage(newUser, msg, sendResult);
        return msg;
    }

    /**
     * 发送位置消息
     * @param friend 单聊用户
     * @param content 位置信息
     * @param flag 是否加密
     */
    public QDMessage sendLocationMessage(QDUser friend, String content, boolean flag, QDResultCallBack sendResult) {
        QDMessage to = new QDMessage();
        String msgId = QDUtil.newGuid();
        to.setCtype(0);
        to.setMsgId(msgId);
        to.setReceiverId(friend.getId());
        to.setReceiverName(friend.getName());
        to.setSenderId(this.getLoginInfo().getUserID());
        to.setSenderName(this.getLoginInfo().getUserName());
        to.setAvatar(this.getLoginInfo().getConfig("upic"));
        // BTF格式的位置
        IMBTFLoc locBtf = new IMBTFLoc(content);
        IMBTFManager manager = new IMBTFManager();
        manager.addItem(locBtf);
        to.setContent(manager.toBTFXml());
        to.setContentType("Text/Btf");
        to.setSubject("[位置]");
        to.setMsgType("location");
        to.setDirection(0);
        to.setStatus(0);
        // Encryption is chosen explicitly in both branches: 8388608 when flag is true, 0
        // otherwise.
        if (flag)
            to.setMsgFlag(8388608);
        else
            to.setMsgFlag(0);
        to.setCreateDate((System.currentTimeMillis() + this.getLoginInfo().getSTimeOffset()) * 1000);
        to.setIsRead(1);
        // 存储本地消息记录，启动发送，并更改会话内容
        QDMessageHelper.insertMessage(to);
        sendPersonMessage(friend, to, sendResult);
        return to;
    }

    /**
     * 生成名片消息
     * @param card 名片信息
     * @param friend 单聊发送的用户
     * @param flag 是否加密
     */
    public QDMessage createCardMessage(QDUser card, QDUser friend, boolean flag) {
        // Builds a JSON name card for card and addresses it to friend. It is stored locally but
        // not sent and not added to a conversation; the caller sends it, for example through
        // sendPersonMessage(friend, msg, cb).
        QDMessage to = new QDMessage();
        String msgid = QDUtil.newGuid();
        to.setCtype(0);
        to.setMsgId(msgid);
        to.setReceiverId(friend.getId());
        to.setReceiverName(friend.getName());
        to.setSenderId(this.getLoginInfo().getUserID());
        to.setSenderName(this.getLoginInfo().getUserName());
        to.setContentType("Text/Json");
        JsonObject nameCard = new JsonObject();
        nameCard.addProperty("code", "personcard");
        nameCard.addProperty("name", "名片");
        nameCard.addProperty("userid", card.getId());
        nameCard.addProperty("title", card.getName());

        // desc takes the first relation of type 3 and uses its parent name. Otherwise it uses the
        // department linked with relation type 2, as "Company-Dept" if the company is found, or
        // just the department name. If neither exists, it stays empty. For example, company "A"
        // and department "B" give "A-B".
        String version = "";
        List<QDRelation> relations = QDRelationHelper.getRelationsByChildIdAndType(card.getId(), 3);
        if (relations.size() != 0) {
            version = relations.get(0).getParentName();
        } else {
            QDDept dept = QDDeptHelper.getDeptByChildIdAndRelationType(card.getId(), 2);
            if (dept != null) {
                QDCompany company = QDCompanyHelper.getCompanyById(dept.getCid());
                if (company != null)
                    version = company.getName() + "-" + dept.getName();
                else
                    version = dept.getName();
            }
        }
        nameCard.addProperty("desc", version);
        nameCard.addProperty("icon", card.getPic());
        nameCard.addProperty("ext_data", "");
        to.setContent(nameCard.toString());
        to.setMsgType("card");
        to.setDirection(0);
        to.setStatus(0);
        if (flag)
            to.setMsgFlag(8388608);
        else
            to.setMsgFlag(0);
        to.setCreateDate((System.currentTimeMillis() + this.getLoginInfo().getSTimeOffset()) * 1000);
        to.setIsRead(1);
        to.setAvatar(this.getLoginInfo().getUserPic());
        to.setSubject("[名片]");
        // 存储本地消息记录
        QDMessageHelper.insertMessage(to);
        return to;
    }

    /**
     * 群名片生成
     * @param card 名片用户
     * @param group
     * @return QDMessage
     */
    public QDMessage createGCardMessage(QDUser card, QDGroup group) {
        // Group version of the name card: ctype 1, the group id set and no receiver fields. The
        // flag is fixed at 0. The desc lookup is the same as in createCardMessage. The message is
        // stored but not sent.
        QDMessage gMsg = new QDMessage();
        String msgid = QDUtil.newGuid();
        gMsg.setCtype(1);
        gMsg.setMsgId(msgid);
        gMsg.setGroupId(group.getId());
        gMsg.setSenderId(this.getLoginInfo().getUserID());
        gMsg.setSenderName(this.getLoginInfo().getUserName());
        gMsg.setContentType("Text/Json");
        JsonObject nameCard = new JsonObject();
        nameCard.addProperty("code", "personcard");
        nameCard.addProperty("name", "名片");
        nameCard.addProperty("userid", card.getId());
        nameCard.addProperty("title", card.getName());

        String version = "";
        List<QDRelation> relations = QDRelationHelper.getRelationsByChildIdAndType(card.getId(), 3);
        if (relations.size() != 0) {
            version = relations.get(0).getParentName();
        } else {
            QDDept dept = QDDeptHelper.getDeptByChildIdAndRelationType(card.getId(), 2);
            if (dept != null) {
                QDCompany company = QDCompanyHelper.getCompanyById(dept.getCid());
                if (company != null)
                    version = company.getName() + "-" + dept.getName();
                else
                    version = dept.getName();
            }
        }
        nameCard.addProperty("desc", version);
        nameCard.addProperty("icon", card.getPic());
        nameCard.addProperty("ext_data", "");
        gMsg.setContent(nameCard.toString());
        gMsg.setMsgType("card");
        gMsg.setDirection(0);
        gMsg.setStatus(0);
        gMsg.setMsgFlag(0);
        gMsg.setCreateDate((System.currentTimeMillis() + this.getLoginInfo().getSTimeOffset()) * 1000);
        gMsg.setIsRead(1);
        gMsg.setAvatar(this.getLoginInfo().getUserPic());
        gMsg.setSubject("[名片]");
        // 存储本地消息
        QDMessageHelper.insertMessage(gMsg);
        return gMsg;
    }

    /**
     * 创建文本消息
     * @param text 文本内容
     * @return QDMessage
     */
    public QDMessage createTextMessage(String text) {
        // Fills only content, content type, subject, type and flag. Id, sender, receiver and date
        // are left for the caller, and nothing is stored.
        QDMessage msg = new QDMessage();
        IMBTFText btfText = new IMBTFText(text);
        IMBTFManager manager = new IMBTFManager();
        manager.addItem(btfText);
        msg.setContent(manager.toBTFXml());
        msg.setContentType("Text/Btf");
        // The subject holds at most the first 80 characters: a 100-character text gives 80
        // characters, and an 80-character text is kept whole.
        if (text.length() > 80) {
            msg.setSubject(text.substring(0, 80));
        } else {
            msg.setSubject(text);
        }
        msg.setMsgType("text");
        msg.setMsgFlag(0);
        return msg;
    }

    /**
     * 创建合并转发消息
     * @param msgs 合并的消息
     * @param isGroup true是群合并，false是个人合并
     */
    public QDMessage createMergeMessage(List<QDMessage> msgs, boolean isGroup) {
        // Builds a merged-forward message. The BTF content is a title line followed by preview
        // lines for the first three messages, and extData carries every message as an encoded JSON
        // array. Ids, sender and date are left for the caller, and nothing is stored.
        QDMessage msg = new QDMessage();
        msg.setContentType("Text/Btf");
        msg.setSubject("[聊天记录]");
        msg.setMsgType("mergeforward");
        msg.setMsgFlag(0);
        IMBTFManager manager = new IMBTFManager();
        int count = msgs.size();
        List<Object> maps = new ArrayList<>();
        String name = "";
        // Group merges use a fixed title. Personal merges start with an empty title and derive it
        // from the senders inside the loop.
        if (isGroup) {
            name = "群聊的聊天记录";
        }
        for (int i = 0; i < count; i++) {
            QDMessage tmp = msgs.get(i);
            // Only the first three messages get a preview line, but every message, including the
            // fourth onward, is still added to maps below.
            if (i < 3) { // 此处取前三条消息
                String content = tmp.getSenderName() + ":";
                // File preview: "sender:" followed by the message subject and the file name from
                // the file BTF. If the XML does not parse, only "sender:" remains.
                if (tmp.getMsgType().equalsIgnoreCase("file")) {
                    IMBTFFile fileBtf = IMBTFFile.fromBTFXml(tmp.getContent());
                    if (fileBtf != null) {
                        content += tmp.getSubject() + fileBtf.getName();
                    }
                } else if (tmp.getMsgType().equalsIgnoreCase("location")) {
                    IMBTFLoc locBTF = IMBTFLoc.fromBTFXml(tmp.getContent());
                    if (locBTF != null) {
                        String desc = locBTF.getContent();
                        // The location content is split on ';' and the third field is appended
                        // after the subject, so this preview needs at least three fields.
                        String[] arr = desc.split(";");
                        content += tmp.getSubject() + arr[2];
                    }
                } else if (tmp.getMsgType().equalsIgnoreCase("text")) {
                    // Text preview: the text items are concatenated, and each @ item becomes "@"
                    // plus the second ';'-separated field and a space. The result is cut to its
                    // first 80 characters.
                    StringBuilder sb = new StringBuilder();
                    IMBTFManager aManager = new IMBTFManager(tmp.getContent());
                    List<IMBTFItem> aItems = aManager.getItemList();
                    for (IMBTFItem item : aItems) {
                        if (item instanceof IMBTFText) {
                            IMBTFText aText = (IMBTFText) item;
                            sb.append(aText.getContent());
                        } else if (item instanceof IMBTFAT) {
                            IMBTFAT atItem = (IMBTFAT) item;
                            String desc = atItem.getContent();
                            String[] arr = desc.split(";");
                            sb.append("@").append(arr[1]).append(" ");
                        }
                    }
                    String tmpContent = sb.toString();
                    if (tmpContent.length() > 80) {
                        content += tmpContent.substring(0, 80);
                    } else {
                        content += tmpContent;
                    }

                } else {
                    // Any other type is previewed by its subject alone.
                    content += tmp.getSubject();
                }
                IMBTFText bText = new IMBTFText(content);
                manager.addItem(bText);
            }
            // 保存在merge中的分离出来的消息
            JsonObject aObject = new JsonObject();
            aObject.addProperty("extdata", tmp.getExtData());
            aObject.addProperty("msgtype", tmp.getMsgType());
            aObject.addProperty("sendername", tmp.getSenderName());
            aObject.addProperty("contenttype", tmp.getContentType());
            aObject.addProperty("content", tmp.getContent());
            aObject.addProperty("senddate", tmp.getCreateDate());
            // TextUtils.isEmpty is true for both null and "", so a missing avatar is always
            // written as an empty string.
            if (TextUtils.isEmpty(tmp.getAvatar())) {
                aObject.addProperty("avatar", "");
            }else {
                aObject.addProperty("avatar", tmp.getAvatar());
            }

            aObject.addProperty("senderid", tmp.getSenderId());
            maps.add(aObject);

            // The first message sets the title to "<sender>的聊天记录". When a later message has a
            // different sender name, the title becomes "<A>和<B>的聊天记录", naming the logged-in side
            // first: when self sent it, sender then receiver, otherwise receiver then sender. For
            // example, a message from self A to B, then one from B, gives "A的聊天记录" and then
            // "A和B的聊天记录".
            if (!isGroup) {// 个人会话
                if (TextUtils.isEmpty(name)) {
                    name = tmp.getSenderName() + "的聊天记录";
                } else if (!name.equalsIgnoreCase(tmp.getSenderName() + "的聊天记录")) {
                    if (tmp.getSenderId().equalsIgnoreCase(QDLoginInfo.getInstance().getUserID())) {
                        name = tmp.getSenderName() + "和" + tmp.getReceiverName()
                                + "的聊天记录";
                    } else {
                        name = tmp.getReceiverName() + "和" + tmp.getSenderName()
                                + "的聊天记录";
                    }
                }
            }
        }
        // The title is inserted at index 0 after the loop, so it comes before the preview lines
        // whatever the final name is.
        IMBTFText bText = new IMBTFText(name);
        manager.addItemIndex(0, bText);
        msg.setContent(manager.toBTFXml());
        // maps is serialized with the shared Gson and passed through QDUtil.encoderString before
        // being stored as ext data, so readers must reverse that encoding before parsing the JSON.
        msg.setExtData(QDUtil.encoderString(QDGson.getGson().toJson(maps)));
        return msg;
    }

    /**
     * 创建文本消息
     * @param friend 接收方
     * @param text 文本内容
     * @return QDMessage
     */
    public QDMessage createTextMessage(QDUser friend, String text) {
        // Builds a complete outgoing personal text message: new guid, ctype 0, direction 0, status
        // 0, marked read, sender from login info. It is not stored or sent; each caller decides.
        QDMessage msg = new QDMessage();
        String guid = QDUtil.newGuid();
        msg.setCtype(0);
        msg.setMsgId(guid); // 给一个唯一id值，用来标识消息
        msg.setReceiverId(friend.getId());
        msg.setReceiverName(friend.getName());
        msg.setSenderId(this.getLoginInfo().getUserID());
        msg.setSenderName(this.getLoginInfo().getUserName());
        IMBTFText btfText = new IMBTFText(text);
        IMBTFManager manager = new IMBTFManager();
        manager.addItem(btfText);
        msg.setContent(manager.toBTFXml());
        msg.setContentType("Text/Btf");
        if (text.length() > 80) {
            msg.setSubject(text.substring(0, 80));
        } else {
            msg.setSubject(text);
        }
        msg.setMsgType("text");
        msg.setDirection(0);
        msg.setStatus(0);
        msg.setMsgFlag(0);
        msg.setCreateDate((System.currentTimeMillis() + this.getLoginInfo().getSTimeOffset()) * 1000);
        msg.setIsRead(1);
        msg.setAvatar(this.getLoginInfo().getUserPic());
        return msg;
    }

    /**
     * 创建音视频通话的消息
     * @param friendId 对方的id
     * @param friendname 对方名称
     * @param content 文字信息
     * @param isVideo 是否是视频
     * @param isOut 是否是发送出去的消息
     * @return QDMessage
     */
    public QDMessage createAVMessage(String friendId, String friendname, String content, boolean isVideo, boolean isOut) {
        // 创建音视频消息
        QDMessage msg = new QDMessage();
        // Builds a call record. The initial "text" type is always replaced by "video" or "audio".
        // isOut picks which side is sender and which is receiver, and only outgoing records get an
        // avatar. The record is stored and added to the conversation list.
        String guid = QDUtil.newGuid();
        msg.setCtype(0);
        msg.setMsgId(guid); // 给一个唯一id值，用来标识消息
        msg.setContent(content);
        msg.setContentType("Text/Text");
        msg.setMsgType("text");
        if (isVideo) {
            msg.setSubject("[视频通话]");
            msg.setMsgType("video");
        } else {
            msg.setSubject("[语音通话]");
            msg.setMsgType("audio");
        }
        if (isOut) {// 呼出
            msg.setReceiverId(friendId);
            msg.setReceiverName(friendname);
            msg.setSenderId(this.getLoginInfo().getUserID());
            msg.setSenderName(this.getLoginInfo().getUserName());
            msg.setAvatar(this.getLoginInfo().getUserPic());
            msg.setDirection(0);
        } else {
            msg.setReceiverId(this.getLoginInfo().getUserID());
            msg.setReceiverName(this.getLoginInfo().getUserName());
            msg.setSenderId(friendId);
            msg.setSenderName(friendname);
            msg.setDirection(1);
        }
        // Status 3 is set for call records here; the other builders in this service use 0 or 1.
        msg.setStatus(3);
        msg.setMsgFlag(0);
        msg.setCreateDate((System.currentTimeMillis() + this.getLoginInfo().getSTimeOffset()) * 1000);
        msg.setIsRead(1);
        QDMessageHelper.insertMessage(msg);
        // The conversation is built from a temporary user with only id and name, and always uses
        // type 0, even when friendId is the logged-in user.
        QDUser fUser = new QDUser();
        fUser.setId(friendId);
        fUser.setName(friendname);
        QDUtil.createPersonConversation(fUser, msg, 0);
        return msg;
    }

    /**
     * 根据收藏消息创建新的发送消息
     * @param cm 收藏消息
     * @param subject 主题
     * @param attach 附件
     * @return msg
     */
    public QDMessage createMessageFromCollectMsg(QDCollectMessage cm, String subject, String attach) {
        // Copies content and type fields from the collected message only. No id, sender, receiver
        // or date is set, and nothing is stored, so the caller must complete it before sending.
        QDMessage msg = new QDMessage();
        msg.setContent(cm.getContent());
        msg.setContentType(cm.getContentType());
        msg.setMsgType(cm.getMsgType());
        msg.setSubject(subject);
        msg.setAttachment(attach);
        return msg;
    }

    /**
     * 创建文件消息
     * @param file 文件file对象
     * @param friend 个人用户
     * @param subject 主题
     * @param type 消息类型
     * @param secret 是否加密
     * @return QDMessage
     */
    public QDMessage createFileMessage(File file, QDUser friend, String subject, String type, boolean secret) {
        // Starts from a personal text message, so the subject is cut to 80 characters. It then
        // clears the content and records the file path, name and status 0. The message is stored
        // but not uploaded or sent.
        QDMessage msg = createTextMessage(friend, subject);
        if (secret)
            msg.setMsgFlag(8388608);
        msg.setContent("");
        msg.setMsgType(type);
        msg.setFilePath(file.getPath());
        msg.setFileStatus(0);
        msg.setFileName(file.getName());
        QDMessageHelper.insertMessage(msg);
        return msg;
    }

    /**
     * 创建群名片和文件消息
     * @param file 文件对象
     * @param groupid 群id
     * @param subject 主题
     * @param type QDMessage类型
     * @return msg
     */
    public QDMessage createGFileMessage(File file, String groupid, String subject, String type) {
        // Unlike createFileMessage, the content keeps the BTF text built from subject and no
        // encryption flag is applied. The message is stored but not sent.
        QDMessage msg = createGroupTextMessage(groupid, subject);
        msg.setMsgType(type);
        msg.setFilePath(file.getPath());
        msg.setFileStatus(0);
        msg.setFileName(file.getName());
        QDMessageHelper.insertMessage(msg);
        return msg;
    }

    /**
     * 设置个人消息已读
     * @param userid 用户id
     * @param msg QDMessage对象
     */
    public void setMsgRead(String userid, QDMessage msg) {
        // Marks messages as read through the message manager; the local and server effects are
        // handled there.
        QDIMClient.getInstance().getMsgManager().setMsgRead(userid, msg);
    }

    /**
     * 设置群聊天消息都为已读
     * @param groupid 群id
     */
    public void setGMsgRead(String groupid) {
        QDIMClient.getInstance().getMsgManager().setGMsgRead(groupid);
    }

    /**
     * 收藏消息
     * @param cmsg collect message
     * @param sendResult 返回结果
     */
    public void collectMsg(QDCollectMessage cmsg, QDResultCallBack sendResult) {
        // Delegates to the message manager; the result arrives through sendResult.
        QDIMClient.getInstance().getMsgManager().collectMsg(cmsg, sendResult);
    }

    /**
     * 取得收藏消息
     * @param sendResult 返回结果
     */
    public void fetchCollectMsg(QDResultCallBack sendResult) {
        QDIMClient.getInstance().getMsgManager().fetchCollectMsg(sendResult);
    }

    /**
     * 删除收藏消息
     * @param collectId 收藏的id
     */
    public void deleteCollectMsg(String collectId) {
        QDIMClient.getInstance().getMsgManager().deleteCollectMsg(collectId);
    }

    /**
     * 发送群文本消息
     * @param group 群对象
     * @param text 文本内容
     * @param sendResult
     * @return QDMessage
     */
    public QDMessage sendGroupTextMessage(QDGroup group, String text, QDResultCallBack sendResult) {
        // Group counterpart of the personal text send. The subject is reset to the full text, then
        // the message is stored, sent and added to the group conversation, in that order.
        QDMessage to = createGroupTextMessage(group.getId(), text);
        to.setSubject(text);
        // 存储本地消息记录，启动发送，并更改会话内容
        QDMessageHelper.insertMessage(to);
        QDIMClient.getInstance().getMsgManager().sendGroupMsg(to, sendResult);
        QDUtil.createGroupConversation(group, to);
        return to;
    }

    /**
     * 新建一个群文本消息并更改会话内容
     * @param group 群组
     * @param text 正文
     * @return QDMessage
     */
    public QDMessage createGroupTextMessage(QDGroup group, String text) {
        // Public overload taking a QDGroup. It restores the full-text subject and updates the
        // group conversation, but does not store or send the message.
        QDMessage to = createGroupTextMessage(group.getId(), text);
        to.setSubject(text);
        QDUtil.createGroupConversation(group, to);
        return to;
    }

    /**
     * 新建一个群@消息
     * @param group 群组
     * @param content 正文
     * @param subject 主题
     * @param atMsg 被@的信息
     * @param sendResult 发送结果
     * @return QDMessage
     */
    public QDMessage createAtMessage(QDGroup group, String content, String subject, String atMsg, QDResultCallBack sendResult) {
        // Starts from an empty text message, then replaces the content and subject with the
        // caller's values and attaches the @ data. The message is stored and added to the
        // conversation but not sent.
        QDMessage to = createGroupTextMessage(group.getId(), "");
        to.setContent(content);
        to.setSubject(subject);
        to.setAtData(atMsg);

        // 存储本地消息记录，并更改会话内容
        QDMessageHelper.insertMessage(to);
        QDUtil.createGroupConversation(group, to);
        return to;
    }

    /**
     * 创建通知消息
     * @param friend 用户
     * @param subject 消息主题
     * @return QDMessage
     */
    public QDMessage createNotifyMessage(QDUser friend, String subject) {
        // Records a notice attributed to friend as sender. Receiver, direction, status and content
        // are not set, and the notice is stored only.
        QDMessage to = new QDMessage();
        to.setCtype(0);
        to.setSenderId(friend.getId());
        to.setSenderName(friend.getName());
        to.setMsgType("notify");
        to.setIsRead(1);
        to.setSubject(subject);
        to.setCreateDate((System.currentTimeMillis() + this.getLoginInfo().getSTimeOffset()) * 1000);
        to.setMsgId(QDUtil.newGuid());
        QDMessageHelper.insertMessage(to);
        return to;
    }

    /**
     * 重新发送失败的群消息
     * @param msg 之前创建的消息
     * @param sendResult 发送结果
     */
    public void resendGroupMessage(QDMessage msg, QDResultCallBack sendResult) {
        // Sends the existing group message unchanged; no new local row and no conversation update.
        QDIMClient.getInstance().getMsgManager().sendGroupMsg(msg, sendResult);
    }

    /**
     * 发送群位置消息
     * @param group
     * @param content 消息正文
     * @param sendResult
     * @return QDMessage
     */
    public QDMessage sendGLocationMessage(QDGroup group, String content, QDResultCallBack sendResult) {
        // Builds a group location message the same way as the personal one: ctype 1, the group id
        // set, flag 0. It is stored, then sendGroupMessage sends it and updates the conversation.
        QDMessage to = new QDMessage();
        String msgId = QDUtil.newGuid();
        to.setCtype(1);
        to.setMsgId(msgId);
        to.setGroupId(group.getId());
        to.setSenderId(this.getLoginInfo().getUserID());
        to.setSenderName(this.getLoginInfo().getUserName());
        to.setAvatar(this.getLoginInfo().getUserPic());
        // BTF格式的对象
        IMBTFLoc locBtf = new IMBTFLoc(content);
        IMBTFManager manager = new IMBTFManager();
        manager.addItem(locBtf);
        to.setContent(manager.toBTFXml());
        to.setContentType("Text/Btf");
        to.setSubject("[位置]");
        to.setMsgType("location");
        to.setDirection(0);
        to.setStatus(0);
        to.setMsgFlag(0);
        to.setCreateDate((System.currentTimeMillis() + this.getLoginInfo().getSTimeOffset()) * 1000);
        to.setIsRead(1);
        // 存储本地消息记录，启动发送，并更改会话内容
        QDMessageHelper.insertMessage(to);
        sendGroupMessage(group, to, sendResult);
        return to;
    }

    /**
     * 创建音视频通话消息并存储到本地
     * @param friend 用户
     * @param isVideo 是否是视频，false是音频
     * @param isOut 是否是呼出
     * @param content 消息内容
     * @return QDMessage
     */
    public QDMessage saveAVMessage(QDUser friend, boolean isVideo, boolean isOut, String content) {
        // Like createAVMessage, but an incoming record takes the friend's avatar. No status is set
        // and no conversation is updated; the record is only stored.
        QDMessage to = new QDMessage();
        String msgId = QDUtil.newGuid();
        to.setCtype(0);
        to.setMsgId(msgId);
        if (isVideo) {
            to.setMsgType("video");
            to.setSubject("[视频通话]");
        } else {
            to.setMsgType("audio");
            to.setSubject("[语音通话]");
        }
        if (isOut) {// 呼出
            to.setSenderId(this.getLoginInfo().getUserID());
            to.setSenderName(this.getLoginInfo().getUserName());
            to.setAvatar(this.getLoginInfo().getUserPic());
            to.setReceiverId(friend.getId());
            to.setReceiverName(friend.getName());
            to.setDirection(0);
        } else {
            to.setSenderId(friend.getId());
            to.setSenderName(friend.getName());
            to.setAvatar(friend.getPic());
            to.setReceiverId(this.getLoginInfo().getUserID());
            to.setReceiverName(this.getLoginInfo().getUserName());
            to.setDirection(1);
        }
        to.setContentType("Text/Text");
        to.setContent(content);
        to.setMsgFlag(0);
        to.setCreateDate((System.currentTimeMillis() + this.getLoginInfo().getSTimeOffset()) * 1000);
        to.setIsRead(1);
        // 存储本地消息记录
        QDMessageHelper.insertMessage(to);
        return to;
    }

    /**
     * 发送音视频请求
     * @param user 请求的用户
     * @param video 是否是视频
     * @param title 主题
     * @param body 请求发送的消息体
     * @return QDAVCmd 音视频消息类
     */
    public QDAVCmd doAVCall(QDUser user, boolean video, String title, String body) {
        // Starts a call: the command name is VideoReq or AudioReq and the guid is new. The
        // returned command carries that guid, which doAVHangUp and the other side's reply must
        // reuse.
        QDAVCmd cmd = new QDAVCmd();
        if (video)
            cmd.setCmdName("VideoReq");
        else
            cmd.setCmdName("AudioReq");
        cmd.setGuid(QDUtil.newGuid());
        cmd.setReceiverSSID(user.getSsid());
        cmd.setReceiverID(user.getId());
        cmd.setSubject(title);
        cmd.setContentType("Text/Text");
        cmd.setBody(body);
        QDIMClient.getInstance().getMsgManager().sendAVRequest(cmd);
        return cmd;
    }

    /**
     * 结束通话
     * @param guid 消息id
     * @param user 用户
     * @param isVideo 是否是视频通话
     * @param content 通话内容
     */
    public void doAVHangUp(String guid, QDUser user, boolean isVideo, String content) {
        // Ends a call under the caller's guid, which should be the one from doAVCall or the
        // incoming request. The content goes in the subject and the body is empty.
        QDAVCmd cmd = new QDAVCmd();
        if (isVideo)
            cmd.setCmdName("VideoEnd");
        else
            cmd.setCmdName("AudioEnd");
        cmd.setGuid(guid);
        cmd.setReceiverSSID(user.getSsid());
        cmd.setReceiverID(user.getId());
        cmd.setSubject(content);
        cmd.setContentType("Text/Text");
        cmd.setBody("");
        QDIMClient.getInstance().getMsgManager().sendAVRequest(cmd);
    }

    /**
     * 回复之前的请求
     * @param call 之前的请求类
     * @param friend 之前请求的用户
     * @param isVideo 是否是视频
     * @param body 回应内容
     * @param nReturn 回应代码
     */
    public void replyAVCall(QDAVCmd call, QDUser friend, boolean isVideo, String body, int nReturn) {
        // The reply reuses the request command name (VideoReq or AudioReq) rather than a separate
        // reply name, and goes through sendAVResponse. nReturn carries the answer, body fills both
        // subject and reason, and the original call's platform and body are echoed back.
        QDAVCmd cmd = new QDAVCmd();
        if (isVideo)
            cmd.setCmdName("VideoReq");
        else
            cmd.setCmdName("AudioReq");
        // 要和发送者的相同
        cmd.setGuid(call.getGuid());
        cmd.setReceiverSSID(friend.getSsid());
        cmd.setReceiverID(friend.getId());
        cmd.setSubject(body);
        cmd.setReason(body);
        cmd.setContentType("Text/Text");
        cmd.setnReturn(nReturn);
        cmd.setPlatForm(call.getPlatForm());
        cmd.setBody(call.getBody());
        QDIMClient.getInstance().getMsgManager().sendAVResponse(cmd);
    }

    /**
     * 发送群消息，和sendPersonMessage对应
     * @param group
     * @param msg
     * @param sendResult
     */
    public void sendGroupMessage(QDGroup group, QDMessage msg, QDResultCallBack sendResult) {
        // Sends and updates the group conversation without storing; callers insert first when they
        // need a local record.
        QDIMClient.getInstance().getMsgManager().sendGroupMsg(msg, sendResult);
        QDUtil.createGroupConversation(group, msg);
    }

    /**
     * 转发群消息
     * @param group 转发的群
     * @param msg 之前发过的消息
     * @param sendResult 返回转发结果
     * @return QDMessage 新的消息对象
     */
    public QDMessage forwardGMessage(QDGroup group, QDMessage msg, QDResultCallBack sendResult) {
        // Rewrites the caller's message in place for the target group: new guid, ctype 1, cleared
        // receiver, sender from login info, file status 1. It is then stored, sent and added to
        // the conversation.
        msg.setGroupId(group.getId());
        msg.setMsgId(QDUtil.newGuid());
        msg.setStatus(0);
        msg.setCtype(1);
        msg.setReceiverName("");
        msg.setReceiverId("");
        msg.setSenderId(QDIMClient.getInstance().getLoginInfo().getUserID());
        msg.setSenderName(QDIMClient.getInstance().getLoginInfo().getUserName());
        msg.setSenderSsid(QDIMClient.getInstance().getLoginInfo().getSSID());
        msg.setAvatar(this.getLoginInfo().getUserPic());
        msg.setDirection(0);
        msg.setIsRead(1);
        msg.setFileStatus(1);
        msg.setCreateDate((System.currentTimeMillis() + this.getLoginInfo().getSTimeOffset()) * 1000);
        // 存储本地消息记录，启动发送，并更改会话内容
        QDMessageHelper.insertMessage(msg);
        QDIMClient.getInstance().getMsgManager().sendGroupMsg(msg, sendResult);
        QDUtil.createGroupConversation(group, msg);
        return msg;
    }

    /**
     * 撤回消息
     * @param msg QDRevokeMsg
     */
    public void revokeMessage(QDRevokeMsg msg) {
        // Delegates a personal recall to the message manager; revokeGMessage is the group
        // counterpart.
        QDIMClient.getInstance().getMsgManager().revokeMessage(msg);
    }

    /**
     * 撤回群消息
     * @param msg QDRevokeMsg
     */
    public void revokeGMessage(QDRevokeMsg msg) {
        QDIMClient.getInstance().getMsgManager().revokeGMessage(msg);
    }

    /**
     * 删除会话
     * @param groupId 群或个人用户id
     */
    public void deleteConversation(String groupId) {
        // groupId may be a group id or a personal user id, as the parameter doc notes.
        QDIMClient.getInstance().getMsgManager().deleteConversation(groupId);
    }

    /**
     * 获取消息已读未读状态
     * @param msg
     * @param sendResult
     */
    public void getMsgReadStatus(QDMessage msg, QDResultCallBack sendResult) {
        QDIMClient.getInstance().getMsgManager().getMsgReadStatus(msg, sendResult);
    }

    /**
     * 发送自定义协议
     * @param xml 自定义协议
     */
    public void sendMuserMsg(String xml) {
        QDIMClient.getInstance().getMsgManager().sendMuserMsg(xml);
    }

    /**
     * 生成一个群文本消息类
     * @param id 群id
     * @param text 消息正文
     * @return QDMessage
     */
    private QDMessage createGroupTextMessage(String id, String text) {
        // Private builder for a complete group text message: new guid, ctype 1, the group id set,
        // subject cut to 80 characters. It is not stored or sent. The public
        // createGroupTextMessage(QDGroup, String) is a different overload that calls this one.
        QDMessage to = new QDMessage();
        String msgid = QDUtil.newGuid();
        to.setMsgId(msgid);
        to.setSenderId(this.getLoginInfo().getUserID());
        to.setSenderName(this.getLoginInfo().getUserName());
        to.setAvatar(this.getLoginInfo().getUserPic());
        IMBTFText btfText = new IMBTFText(text);
        IMBTFManager manager = new IMBTFManager();
        manager.addItem(btfText);
        to.setContent(manager.toBTFXml());
        to.setContentType("Text/Btf");
        if (text.length() > 80) {
            to.setSubject(text.substring(0, 80));
        } else {
            to.setSubject(text);
        }
        to.setMsgType("text");
        to.setDirection(0);
        to.setStatus(0);
        to.setMsgFlag(0);
        to.setCreateDate((System.currentTimeMillis() + this.getLoginInfo().getSTimeOffset()) * 1000);
        to.setIsRead(1);
        to.setGroupId(id);
        to.setCtype(1);
        return to;
    }

    /**
     * 订阅用户状态
     * @param userId 用户id
     */
    public void subscribeStatus(String userId) {
        QDIMClient.getInstance().getStatusManager().subscribeStatus(userId);
    }

    /**
     * List form of subscribeStatus; the status manager handles the whole list in one call.
     */
    public void subscribeStatus(List<String> userIds) {
        QDIMClient.getInstance().getStatusManager().subscribeStatus(userIds);
    }

    /**
     * Delegates the secret-status subscription for one user to the status manager.
     */
    public void subscribeSecret(String userId) {
        QDIMClient.getInstance().getStatusManager().subscribeSecret(userId);
    }

    /**
     * 获取用户状态
     * @param userId 用户ID
     * @return int 用户状态
     */
    public int getUserStatus(String userId) {
        // Reads the status value the status manager currently holds for the user.
        return QDIMClient.getInstance().getStatusManager().getUserStatus(userId);
    }

    /**
     * 获取用户密信状态
     * @param userId 用户ID
     * @return int 密信状态
     */
    public int getUserSecret(String userId) {
        return QDIMClient.getInstance().getStatusManager().getUserSecret(userId);
    }

    /**
     * 打开或关闭密信
     * @param userId 用户id
     * @param pwd 打开或关闭密信的密码
     * @param flag 打开或关闭的标识
     */
    public void openOrCloseSecret(String userId, String pwd, int flag) {
        // pwd and flag are passed through unchanged; their meaning is defined by the status
        // manager.
        QDIMClient.getInstance().getStatusManager().openOrCloseSecret(userId, pwd, flag);
    }



    /**
     * 邀请加好友
     * @param uid 好友userid
     * @param content 邀请正文
     * @param guid 验证信息
     * @param result 回调结果
     */
    public void inviteFriend(String uid, String content, String guid, QDResultCallBack result) {
        // All friend operations below go through the QDFriendManager singleton, with results
        // reported through the supplied callback.
        QDFriendManager.getInstance().inviteFriend(uid, content, guid, result);
    }

    /**
     * 删除朋友
     * @param uid 朋友id
     * @param result 回调
     */
    public void deleteFriend(String uid, QDResultCallBack result) {
        QDFriendManager.getInstance().deleteFriend(uid, result);
    }

    /**
     * 回复朋友邀请
     * @param user 朋友
     * @param flag 回复标识
     * @param result 回调
     */
    public void replyInvite(QDUser user, int flag, QDResultCallBack result) {
        QDFriendManager.getInstance().replyFriendInvite(user, flag, result);
    }

    /**
     * Delegates adding a linkman for uid to the friend manager; the result comes through the
     * callback.
     */
    public void addLinkman(String uid, String linkman, QDResultCallBack result) {
        QDFriendManager.getInstance().addLinkman(uid, linkman, result);
    }

    /**
     * Delegates removing the linkman for uid to the friend manager.
     */
    public void deleteLinkman(String uid, QDResultCallBack result) {
        QDFriendManager.getInstance().deleteLinkman(uid, result);
    }

    /**
     * 创建群
     * @param id 假id
     * @param name 群名
     * @param members 群成员id组成的字符串
     * @param result 返回结果
     */
    public void createGroup(String id, String name, String members, QDResultCallBack result) {
        // Group operations from here on delegate to the QDGroupManager singleton and report
        // results through the callback.
        QDGroupManager.getInstance().createGroup(id, name, members, result);
    }

    /**
     * 根据参数创建群
     * @param params 群参数
     * @param result 返回结果
     */
    public void createGroup(Map<String, Object> params, QDResultCallBack result) {
        QDGroupManager.getInstance().createGroup(params, result);
    }

    /**
     * 删除群
     * @param groupId 群id
     * @param result 结果
     */
    public void deleteGroup(String groupId, QDResultCallBack result) {
        QDGroupManager.getInstance().deleteGroup(groupId, result);
    }

    /**
     * 退群
     * @param groupId 群id
     * @param result 结果
     */
    public void exitGroup(String groupId, QDResultCallBack result) {
        QDGroupManager.getInstance().exitGroup(groupId, result);
    }

    /**
     * 根据群id获取群信息
     * @param groupId 群id
     * @param result 返回结果
     */
    public void getGroupInfo(String groupId, QDResultCallBack result) {
        QDGroupManager.getInstance().getGroupInfo(groupId, result);
    }

    /**
     * 给群加1个或多个成员
     * @param groupId 群ID
     * @param groupMembers 被加入成员实体
     * @param result 加入结果
     */
    public void addGroupMember(String groupId, List<QDGroupMember> groupMembers, QDResultCallBack result) {
        QDGroupManager.getInstance().addMember(groupId, groupMembers, result);
    }

    /**
     * 移除群成员
     * @param groupId 群ID
     * @param userId 被移除人的id
     * @param result 结果
     */
    public void removeGroupMember(String groupId, String userId, QDResultCallBack result) {
        QDGroupManager.getInstance().delMember(groupId, userId, result);
    }

    /**
     * 编辑群属性
     * @param groupId 组Id
     * @param val 要编辑的信息键值对
     * @param result 返回修改结果
     */
    public void updateGroupInfo(String groupId, Map<String, String> val, QDResultCallBack result) {
        QDGroupManager.getInstance().updateGroupInfo(groupId, val, result);
    }

    /**
     * 修改群昵称
     * @param groupId 组Id
     * @param nickName 昵称
     * @param result 返回修改结果
     */
    public void updateNickName(String groupId, String nickName, QDResultCallBack result) {
        QDGroupManager.getInstance().updateNickName(groupId, nickName, result);
    }

    /**
     * 设置群管理员
     * @param groupId 群Id
     * @param userId 成员id
     * @param flag 成员权限代码
     * @param result 设置结果
     */
    public void setManager(String groupId, String userId, int flag, QDResultCallBack result) {
        QDGroupManager.getInstance().setManager(groupId, userId, flag, result);
    }

    /**
     * 群主转让
     * @param groupId 群id
     * @param userId 用户id
     * @param result 转让结果
     */
    public void changeOwner(String groupId, String userId, QDResultCallBack result) {
        QDGroupManager.getInstance().changeOwner(groupId, userId, result);
    }

    /**
     * 设置群消息提示方式
     * @param groupId 群id
     * @param tag 提示方式
     * @param result 设置结果
     */
    public void setNotifyType(String groupId, int tag, QDResultCallBack result) {
        QDGroupManager.getInstance().setGroupNotifyType(groupId, tag, result);
    }

    /**
     * 发布群公告
     * @param toGroupId 群Id
     * @param noticedata 公告数据
     * @param result 返回结果
     */
    public void issueNotice(String toGroupId, String noticedata, QDResultCallBack result) {
        QDGroupManager.getInstance().issueNotice(toGroupId, noticedata, result);
    }

    /**
     * 获取群文件列表
     * @param groupId 群id
     * @param result qdgroupfile 列表
     */
    public void getGroupFile(String groupId, QDResultCallBack result) {
        // Passes fixed arguments "", 0, 0 and 1 to the group manager, so callers of this method
        // cannot choose other values for them.
        QDGroupManager.getInstance().getGroupFiles(groupId, "", 0, 0, 1, result);
    }

    /**
     * 删除群文件
     * @param groupId 群id
     * @param gfid 文件id
     * @param result 回调
     */
    public void deleteGroupFile(String groupId, String gfid, QDResultCallBack result) {
        QDGroupManager.getInstance().deleteGroupFile(groupId, gfid, result);
    }

    /**
     * 上传群文件
     * @param file 文件对象
     * @param groupId 群id
     * @param result 回调
     */
    public void uploadGroupFile(File file, String groupId, QDFileCallBack result) {
        // Uploads through QDFileManager, with progress and results reported through the file
        // callback rather than a result callback.
        QDFileManager.getInstance().uploadGroupFile(file, groupId, result);
    }

    /**
     * 获取群公告列表
     * @param groupId 群id
     * @param result group notice 列表
     */
    public void getGroupNotices(String groupId, QDResultCallBack result) {
        QDGroupManager.getInstance().getGroupNotices(groupId, result);
    }

    /**
     * 删除群公告
     * @param groupId 群id
     * @param fileId 公告id
     * @param result 回调
     */
    public void deleteGroupNotice(String groupId, String fileId, QDResultCallBack result) {
        QDGroupManager.getInstance().deleteGroupNotice(groupId, fileId, result);
    }

    /**
     * 丢弃群消息
     * @param msg 组好的消息
     * @param result 返回结果
     */
    public void dropGroupMessage(QDMessage msg, QDResultCallBack result) {
        QDIMClient.getInstance().getMsgManager().dropGroupMessage(msg, result);
    }

    /**
     * Overload that also passes an upload mode string through to the file manager unchanged.
     */
    public void uploadFile(String uploadMode, File fileNew, String receiverId, QDFileCallBack callBack) {
        QDFileManager.getInstance().uploadFile(uploadMode, fileNew, receiverId, callBack);
    }

    /**
     * 上传文件
     * @param file 文件对象
     * @param receiverId 接收好友的id
     * @param callback 回调
     */
    public void uploadFile(File file, String receiverId, QDFileCallBack callback) {
        QDFileManager.getInstance().uploadFile(file, receiverId, callback);
    }

    /**
     * 编辑个人信息属性
     * @param map 个人个性化信息Map
     * @param result 结果回调
     */

    public void updateSelfInfo(Map<String, String> map, QDResultCallBack result) {
        // Passes the field map through to the self-info manager; which keys are accepted is
        // decided there.
        QDSelfInfoManager.getInstance().updateSelfInfo(map, result);
    }

    /**
     * 签收消息
     * @param msg 要签收的消息
     */
    public void signForMessage(QDRevokeMsg msg) {
        QDIMClient.getInstance().getMsgManager().signForMessage(msg);
    }

    /**
     * 登出
     */
    public void loginOut() {
        // Delegates logout to the login manager; connectListener does not schedule a reconnect for
        // the "loginOut" string.
        QDIMClient.getInstance().getLoginManager().loginOut();
    }

    /**
     * 获取token
     */
    public void getWebToken() {
        QDSelfInfoManager.getInstance().fetchToken();
    }

    /**
     * 更新token
     * @param token
     */
    public void updateToken(String token) {
        QDSelfInfoManager.getInstance().updateToken(token);
    }

    /**
     * 更改密码
     * @param oldPwd 旧密码
     * @param newPwd 新密码
     */
    public void modifyPwd(String oldPwd, String newPwd, QDResultCallBack result) {
        QDIMClient.getInstance().getOrgManager().modifyPwd(oldPwd, newPwd, result);
    }

    /**
     * 发送敏感词告警
     * @param msg 敏感词消息
     */
    public void sendBadWordAlarm(String msg) {
        QDSelfInfoManager.getInstance().sendBadWordAlarm(msg);
    }

    /**
     * 发送个人实时定位
     * @param lat 纬度
     * @param lon 经度
     * @param userId 发送用户ID
     * @param toUserId 发送给哪个用户id
     * @param guid 消息id
     */
    public void sendPersonalLocation(double lat, double lon, String userId, String toUserId, String guid) {
        // Real-time location calls delegate to the message manager with the coordinates and ids
        // unchanged.
        QDIMClient.getInstance().getMsgManager().sendPersonalLocation(lat,lon,userId,toUserId,guid);
    }

    /**
     * 获取个人实时定位
     * @param userId 发送用户ID
     * @param toUserId 发送给哪个用户id
     */
    public void getPersonalLocation(String userId, String toUserId) {
        QDIMClient.getInstance().getMsgManager().getPersonalLocation(userId, toUserId);
    }

    /**
     * 发送群实时定位
     * @param lat 纬度
     * @param lon 经度
     * @param userId 发送用户ID
     * @param friendId 发送人
     */
    public void sendGroupLocation(double lat, double lon, String userId, String friendId) {
        QDIMClient.getInstance().getMsgManager().sendGroupLocation(lat,lon,userId,friendId);
    }

    /**
     * 获取群实时定位
     * @param friendId 发送人
     */
    public void getGroupLocation(String friendId) {
        QDIMClient.getInstance().getMsgManager().getGroupLocation(friendId);
    }

    /**
     * Handles every String posted on EventBus, on the posting thread (greenrobot's default mode).
     * Strings other than "loginOK", "loginOut" and "avCmd" count as connection loss.
     */
    @Subscribe
    public void connectListener(String currEvent) {
        if (currEvent.equals("loginOK")) {// 登陆成功
            // A successful login resets the retry count, so the next loss retries after 1 second,
            // and it registers the network receiver (a no-op if already registered).
            reconnectCount = 0;
            QDIMClient.getInstance().getLoginManager().setReconnecting(false);
            register();
        } else if (currEvent.equals("loginOut")) {
            // 登出时不重连
        } else if (currEvent.equals("avCmd")) {
            // 音视频结束，发送广播
            Intent i = new Intent("com.qd.eldanix.avfinish");
            // setPackage limits the broadcast to receivers in this app's own package.
            i.setPackage(getPackageName());
            sendBroadcast(i);
        } else {
            // With no network available, nothing is scheduled and any already pending attempt
            // stays queued.
            if (QDUtil.isNetworkAvailable(getApplicationContext())) {
                // Removing the pending runnable first collapses bursts of events into one attempt.
                // For example, three failure events within a second leave one reconnect, due one
                // delay after the last event.
                handler.removeCallbacks(reconnect);
                // The delay is 1 second for the first attempt after a login and 15 seconds once
                // reconnectCount is above 0.
                if (reconnectCount == 0)
                    handler.postDelayed(reconnect, 1 * 1000);
                else
                    handler.postDelayed(reconnect, 15 * 1000);
            }
        }
    }

    /**
     * Rebroadcasts each AV command inside the app. An isRequest value of 0 goes to the call action
     * and any other value to the response action.
     */
    @Subscribe
    public void receiveAvCall(QDAVCmd cmd) {
        Intent i;
        if (cmd.getIsRequest() == 0)
            i = new Intent("com.qd.eldanix.avcall");
        else
            i = new Intent("com.qd.eldanix.avresponse");

        // putExtra accepts the command directly, so QDAVCmd must be Parcelable or Serializable;
        // receivers read it back under the key "AvCmd".
        i.putExtra("AvCmd", cmd);
        i.setPackage(getPackageName());
        sendBroadcast(i);
    }

    /**
     * Plays the ring only when the SDK config enables sound and a helper exists; before the first
     * bind, soundHelper is null and nothing plays.
     */
    public void startVideo() {
        if (QDSDKConfig.getInstance().isHaveSound()) {
            if (soundHelper != null) {
                soundHelper.playRound();
            }
        }
    }

    /**
     * After stopping all sounds, the helper is replaced with a new one built like the one from
     * onBind, so a later startVideo has a fresh instance to play with.
     */
    public void stopVideo() {
        if (QDSDKConfig.getInstance().isHaveSound()) {
            if (soundHelper != null) {
                soundHelper.stopAll();
                soundHelper = null;
                soundHelper = new QDSoundHelper(getApplicationContext(), 0);
            }
        }
    }

    // 套接字管理器的应答经 EventBus 交给界面
    @Override
    public void onLoginOut(boolean ok) {
        // The ok result is not used; a "loginOut" string is posted either way.
        EventBus.getDefault().post("loginOut");
    }

    @Override
    public void onSendCustomCMDOK(QDResponse response) {
        // Responses are posted as typed objects, so subscribers receive them by parameter type:
        // QDResponse here, and QDResponseGOM or QDResponseGOI below.
        EventBus.getDefault().post(response);
    }

    @Override
    public void onGetChildren(QDResponseGOM response) {
        EventBus.getDefault().post(response);
    }

    @Override
    public void onGetOrgByID(QDResponseGOI response) {
        EventBus.getDefault().post(response);
    }
}
