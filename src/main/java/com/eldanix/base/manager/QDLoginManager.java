/*
 * Drives the session on the command connection. Login, auto-login, logout, heartbeat and custom
 * requests go out through sendRequest, and process interprets each response or returned request.
 * Three flags hold the state: a good login reply sets isLogined, a lost connection sets isDroped
 * and every logout path sets isLogout; isOnline needs the first flag without the other two.
 * onConnect starts a login and a heartbeat executor, and a successful login saves the login info,
 * resets local stores and the HTTP-based managers, then notifies listeners. Active and forced
 * logout both clear the client, cloud files and databases before posting "loginOut" on the
 * EventBus.
 */
package com.eldanix.base.manager;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.client.QDIMClient;
import com.eldanix.base.command.QDBaseCommand;
import com.eldanix.base.command.request.QDRequest;
import com.eldanix.base.command.request.QDRequestCCL;
import com.eldanix.base.command.request.QDRequestLGN;
import com.eldanix.base.command.request.QDRequestOUT;
import com.eldanix.base.command.request.QDRequestSCL;
import com.eldanix.base.command.request.QDRequestSLGA;
import com.eldanix.base.command.request.param.QDParamsLGN;
import com.eldanix.base.command.request.param.QDParamsSLGA;
import com.eldanix.base.command.response.QDResponse;
import com.eldanix.base.command.response.QDResponseLGN;
import com.eldanix.base.command.response.QDResponseNTE_OUT;
import com.eldanix.base.config.QDSDKConfig;
import com.eldanix.base.databases.QDCompanyHelper;
import com.eldanix.base.databases.QDDeptHelper;
import com.eldanix.base.databases.QDDownloadInfoHelper;
import com.eldanix.base.databases.QDGreenDaoHelper;
import com.eldanix.base.databases.QDGroupMemberHelper;
import com.eldanix.base.http.QDHttpUtil;
import com.eldanix.base.interfaces.QILoginListener;
import com.eldanix.base.interfaces.QIServiceListener;
import com.eldanix.base.manager.listener.QDLoginCallBackManager;
import com.eldanix.base.manager.listener.QDLoginOutCallBackManager;
import com.eldanix.base.model.QDLoginInfo;
import com.eldanix.base.model.QDLoginParams;
import com.eldanix.base.util.QDLog;
import com.eldanix.base.util.QDCmdCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class QDLoginManager extends QDBaseManager implements QILoginListener {

    public static final String TAG = "QDLoginManager";
    /**
     * Set by autoLogin and answered when the SLGA response or the returned SLGA request arrives;
     * it stays null until autoLogin runs, which is why those branches check it.
     */
    private QDResultCallBack callBack;
    /**
     * Single-thread executor that runs heartBeat. It is replaced on each connect that starts a
     * login and shut down on exit or on a lost connection.
     */
    private ScheduledExecutorService ccl;
    private Handler handler;
    private QDLoginParams loginParams;

    /**
     * Supplies the time of the last command; it must be set before the heartbeat first runs,
     * because heartBeat reads it without a null check.
     */
    private LastCmdTimeGetter getter;

    private boolean isLogined;
    private boolean isDroped;
    private boolean isLogout;
    private boolean isReconnecting;
    /**
     * Posted 2000 ms after loginOut sends its request and removed by onActiveLoginOut. Logout
     * therefore completes locally even if the server's OUT reply never comes, and still runs only
     * once if it does.
     */
    private Runnable logoutRunnable = new Runnable() {
        @Override
        public void run() {
            onActiveLoginOut();
        }
    };

    public QDLoginParams getLoginParams() {
        return loginParams;
    }

    public void setLoginParams(QDLoginParams loginParams) {
        this.loginParams = loginParams;
    }

    public QDLoginManager(QIServiceListener listener, Context context) {
        super(listener, null);
        this.context = context;
        handler = new Handler();
    }

    public void setTimeGetter(LastCmdTimeGetter g) {
        this.getter = g;
    }

    /**
     * Runs every 5 seconds while logged in. For example, a last command at 100000 ms checked at
     * 125000 ms gives sub 25000 > 20000 and sends a CCL, while a getter value of 0 counts as now
     * and sends nothing.
     */
    private Runnable heartBeat = new Runnable() {
        @Override
        public void run() {
            if (!isLogined) {
                return;
            } else {
                long lastCmdTime = getter.getLastCmdTime();
                if (lastCmdTime == 0L)
                    lastCmdTime = System.currentTimeMillis();
                long now = System.currentTimeMillis();
                long sub = now - lastCmdTime;
                QDLog.i(TAG, "now - lastCmd = " + sub);
                if (sub > 20 * 1000)
                    doCCL();
            }
        }
    };

    /**
     * Orders of pending custom commands, stored as decimal strings so that process can match a
     * response's order, e.g. order 42 as "42".
     */
    private List<String> cmdOrders = new ArrayList<>();

    public QDLoginInfo getLoginInfo() {
        return QDLoginInfo.getInstance();
    }

    /**
     * Returns true when the command is handled here and false otherwise. A response whose order
     * was recorded by sendCustomCMD is taken first, whatever its code, and its order is dropped,
     * so a later response with the same order goes through the switch.
     */
    @Override
    public boolean process(QDBaseCommand command) {
        if (command instanceof QDResponse) {
            QDResponse response = (QDResponse) command;
            short cmdCode = response.getCmdCode();
            int cmdOrder = response.getHead().getCmdOrder();

            if (cmdOrders.contains("" + cmdOrder)) {
                cmdOrders.remove("" + cmdOrder);
                onSendCustomCMDOK(response);
                return true;
            }

            switch (cmdCode) {
                case QDCmdCode.COMMAND_OUT:
                    onActiveLoginOut();
                    return true;
                case QDCmdCode.COMMAND_LGN:
                    QDResponseLGN responseLGN = new QDResponseLGN(response);
                    // A rejected login reports the error code and the mobile carried in the reply.
                    if (responseLGN.isCorrect())
                        onLoginOK(responseLGN);
                    else
                        onLoginFailed(responseLGN.getErrorCode(), responseLGN.getMobile());
                    return true;
                case QDCmdCode.COMMAND_SLGA:
                    if (callBack == null) {
                        return true;
                    }
                    if (response.isCollect()) {
                        callBack.onSuccess(true);
                    } else {
                        callBack.onError("");
                    }
                    return true;
                case QDCmdCode.COMMAND_CCL:
                    return true;
                // An SCL from the server is answered with an SCL request.
                case QDCmdCode.COMMAND_SCL:
                    sendRequest(new QDRequestSCL());
                    return true;
                case QDCmdCode.COMMAND_NTE_OUT:
                    QDResponseNTE_OUT responseNTE_OUT = new QDResponseNTE_OUT(response);
                    // The ack is returned for every NTE_OUT, even when the platform is not 5 and
                    // nothing else happens.
                    replyNTEAck(responseNTE_OUT.getAck());
                    if (responseNTE_OUT.getPlatForm() == 5) {//在线状态下被强制退出
                        onForceOut(responseNTE_OUT.getCmdCode());
                    }
                    return true;
            }
        } else if (command instanceof QDRequest) {
            QDRequest req = (QDRequest) command;
            short cmdCode = req.getCmdCode();

            switch (cmdCode) {
                case QDCmdCode.COMMAND_CCL:
                    return true;
                case QDCmdCode.COMMAND_SCL:
                    return true;
                case QDCmdCode.COMMAND_LGN:
                    onLoginFailed(QDLoginInfo.LOGIN_TIME_OUT, "");
                    return true;
                case QDCmdCode.COMMAND_SLGA:
                    if (callBack == null) {
                        return true;
                    }
                    callBack.onError("");
                    return true;
            }
        }
        return false;
    }

    /**
     * Clears isLogined and isDroped and stops the heartbeat executor; isLogout keeps its value.
     */
    public void exit() {
        reset();
        if (ccl != null) {
            ccl.shutdownNow();
            ccl = null;
        }
    }

    /**
     * Clears only isLogined and isDroped, not isLogout or isReconnecting.
     */
    public void reset() {
        isLogined = false;
        isDroped = false;
    }


    private void doCCL() {
        sendRequest(new QDRequestCCL());
    }

    public boolean isLogined() {
        return (isLogined && (!isLogout));
    }

    /**
     * Unlike isLogined(), this also turns false after a lost connection: isLogined true with
     * isDroped true gives isLogined() true but isOnline() false.
     */
    public boolean isOnline() {
        return (isLogined && (!isDroped) && (!isLogout));
    }

    public boolean isLogout() {
        return isLogout;
    }

    public boolean isReconnecting() {
        return isReconnecting;
    }

    public void setReconnecting(boolean isReconnecting) {
        this.isReconnecting = isReconnecting;
    }

    /**
     * Copies every login field into LGN params and turns platform, password type, login flag and
     * update platform into strings with + "". The reply comes back through process as COMMAND_LGN.
     */
    public void login(QDLoginParams loginParams) {
        QDParamsLGN params = new QDParamsLGN();
        params.setAccount(loginParams.getLogin());
        params.setSsid(loginParams.getDomainName());
        params.setPlatForm(loginParams.getPlatform() + "");
        params.setPassword(loginParams.getPassword());
        params.setPwdType(loginParams.getPwdType() + "");
        params.setLoginFlag(loginParams.getLoginFlag() + "");
        params.setiPushID(loginParams.getiPushID());
        params.setClientVer(loginParams.getClientVer());
        params.setDeviceInfo(loginParams.getDeviceInfo());
        params.setUpdatePlatform(loginParams.getUpdatePlatform() + "");
        params.setSMSCode(loginParams.getSMSCode());
        params.setDeviceIP(loginParams.getDeviceIP());
        params.setPushType(loginParams.getPushType());
        params.setSmsLoginCode(loginParams.getSmsLoginCode());
        params.setServerIp(loginParams.getServerIP());
        params.setPort(loginParams.getServerPort());

        QDRequest cmd = new QDRequestLGN(params);
        sendRequest(cmd);
    }

    public void loginOut() {
        QDRequestOUT cmd = new QDRequestOUT();
        sendRequest(cmd);

        // The delayed runnable is the fallback that ends the session if no OUT response arrives
        // within 2000 ms.
        handler.postDelayed(logoutRunnable, 2000);
    }

    public void autoLogin(String pwd, String guid, QDResultCallBack cb) {
        // The callback is stored before sending, so a second autoLogin replaces the callback of an
        // earlier one that is still pending.
        callBack = cb;

        QDParamsSLGA params = new QDParamsSLGA();
        params.setGuid(guid);
        params.setPassword(pwd);

        QDRequest cmd = new QDRequestSLGA(params);
        sendRequest(cmd);
    }

    @Override
    public void onConnect(boolean ok) {
        QDLog.i(TAG, "onConnect " + ok);
        if (ok) {
            if (!isOnline()) {
                login(loginParams);
                if (ccl != null) {
                    ccl.shutdownNow();
                    ccl = null;
                }
                ccl = Executors.newScheduledThreadPool(1);
                ccl.scheduleAtFixedRate(heartBeat, 0, 5, TimeUnit.SECONDS);
            }
        }

        if (!ok) {
            QDLoginCallBackManager.getInstance().onLoginFailed(QDLoginInfo.LOGIN_TIME_OUT, "");
        }
    }

    @Override
    public void onLostConnection() {
        // Acts unless a reconnect is running and the link is not yet marked dropped. With
        // isReconnecting false it always acts; with isReconnecting true it acts only once isDroped
        // is already true.
        if (!isReconnecting || isDroped) {
            isDroped = true;
            QDLoginCallBackManager.getInstance().onLostConnect();
            if (ccl != null) {
                ccl.shutdownNow();
            }
            EventBus.getDefault().post("doReconnect");
        }
    }

    @Override
    public void onLoginOK(QDResponseLGN response) {
        EventBus.getDefault().post("loginOK");
        QDLoginInfo loginInfo = response.getLoginInfo();
        loginInfo.setLoginPort(loginParams.getServerPort());
        loginInfo.setLoginServer(loginParams.getServerIP());
        loginInfo.setPassword(loginParams.getPassword());
        String roleData = loginInfo.getConfig("roleacexml");
        String acuValue = response.parseRoleXML(roleData);
        if (TextUtils.isEmpty(acuValue)) {
            acuValue = "0";
        }
        loginInfo.setUploadLimit(Integer.valueOf(acuValue));
        QDLoginInfo.getInstance().save();
        isLogout = false;
        isLogined = true;
        isDroped = false;
        // Stored group members are cleared on every login, then the config, cloud files and
        // download pause states are set up for this session.
        QDGroupMemberHelper.deleteTable();
        QDSDKConfig.getInstance().init(context);
        QDCloudFileManager.init();
        QDDownloadInfoHelper.setPauseState();
        // The reply names the web API server: a web client built before it (for http://null/)
        // is dropped before the managers' services, so a call in between builds one for this server.
        QDHttpUtil.getInstance().reset();
        QDFriendManager.getInstance().reset();
        QDGroupManager.getInstance().reset();
        QDSelfInfoManager.getInstance().reset();
        QDLoginCallBackManager.getInstance().onLoginOk(loginInfo);
    }

    @Override
    public void onLoginFailed(int errorCode, String mobile) {
        isLogined = false;
        QDLoginCallBackManager.getInstance().onLoginFailed(errorCode, mobile);
        QDIMClient.getInstance().resetNetwork();
    }

    @Override
    public void onLoginOut(boolean ok) {
        isLogined = false;
        isDroped = false;
        isLogout = true;
        serviceListener.onLoginOut(ok);
    }

    public interface LastCmdTimeGetter {
        public long getLastCmdTime();
    }


    /**
     * Builds an anonymous request with the given code, adds each param in list order, each
     * property, and the content when it is not empty. Its order is recorded so that the matching
     * response goes to onSendCustomCMDOK. paramArr and propArr may be empty but not null, since
     * both are iterated.
     */
    public void sendCustomCMD(short cmdCode, List<String> paramArr, Map<String, String> propArr, String content) {
        QDRequest request = new QDRequest() {
            @Override
            public void createCmd(Object obj) {

            }
        };
        request.setCmdCode(cmdCode);
        for (String returnCode : paramArr) {
            request.setParam(returnCode);
        }

        for (Map.Entry<String, String> entry : propArr.entrySet()) {
            request.setProp(entry.getKey(), entry.getValue());
        }

        if (!TextUtils.isEmpty(content)) {
            request.setContent(content);
        }

        cmdOrders.add(request.getCmdOrder() + "");

        sendRequest(request);
    }

    @Override
    public void onSendCustomCMDOK(QDResponse response) {
        serviceListener.onSendCustomCMDOK(response);
    }


    @Override
    public void onActiveLoginOut() {
        handler.removeCallbacks(logoutRunnable);
        isLogined = false;
        isDroped = false;
        isLogout = true;
        QDIMClient.getInstance().reset();
        QDCloudFileManager.cancelAll();
        QDDeptHelper.loginOut();
        QDCompanyHelper.loginOut();
        QDLoginOutCallBackManager.getInstance().loginOut();
        QDGreenDaoHelper.getInstance().reset();
        EventBus.getDefault().post("loginOut");
    }

    @Override
    public void onAutoLoginOK() {
        // Uses the callback stored by the latest autoLogin call.
        callBack.onSuccess(true);
    }

    @Override
    public void onForceOut(int code) {
        isLogined = false;
        isDroped = false;
        isLogout = true;
        QDIMClient.getInstance().reset();
        QDCloudFileManager.cancelAll();
        QDDeptHelper.loginOut();
        QDCompanyHelper.loginOut();
        QDLoginOutCallBackManager.getInstance().onForceOut(code);
        QDGreenDaoHelper.getInstance().reset();
        EventBus.getDefault().post("loginOut");
    }
}
