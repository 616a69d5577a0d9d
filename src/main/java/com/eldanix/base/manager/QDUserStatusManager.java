/*
 * Keeps two local maps from user ID to an int, one for online status and one for secret-message
 * state, filled from the server pushes and replies handled in process. Requests to subscribe or to
 * change state go out through the base sendRequest, and every stored change is passed on to
 * QDUserStatusCallBackManager.
 */
package com.eldanix.base.manager;

import android.content.Context;

import com.eldanix.base.command.QDBaseCommand;
import com.eldanix.base.command.request.QDRequest;
import com.eldanix.base.command.response.QDResponse;
import com.eldanix.base.interfaces.QIServiceListener;
import com.eldanix.base.manager.listener.QDUserStatusCallBackManager;
import com.eldanix.base.util.QDCmdCode;
import com.eldanix.base.util.encrypt.QDAES256;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 用户在线状态与密信（阅后即焚）状态：订阅、查询本地记录、开关密信，并处理服务器的状态推送。
 */
public class QDUserStatusManager extends QDBaseManager {

    /**
     * ConcurrentHashMap rejects null keys, so a null user ID throws NullPointerException on get or
     * put.
     */
    private final Map<String, Integer> statusMap = new ConcurrentHashMap<>();
    private final Map<String, Integer> secretMap = new ConcurrentHashMap<>();

    public QDUserStatusManager(QIServiceListener listener, Context context) {
        super(listener, context);
    }

    public void subscribeStatus(String userId) {
        QDRequest request = newRequest(QDCmdCode.COMMAND_SSB);
        request.setParam(userId);
        sendRequest(request);
    }

    /**
     * Every ID goes through setParam on the same single request; an empty list still sends a
     * request with no ID set.
     */
    public void subscribeStatus(List<String> userIds) {
        QDRequest request = newRequest(QDCmdCode.COMMAND_SSB);
        for (String userId : userIds) {
            request.setParam(userId);
        }
        sendRequest(request);
    }

    public void subscribeSecret(String userId) {
        QDRequest request = newRequest(QDCmdCode.COMMAND_NTE_SSCF);
        request.setParam(userId);
        sendRequest(request);
    }

    public int getUserStatus(String userId) {
        Integer status = statusMap.get(userId);
        // Returns 0 for an unknown user, so an unknown user cannot be told apart from a stored 0.
        return status == null ? 0 : status;
    }

    public int getUserSecret(String userId) {
        Integer secret = secretMap.get(userId);
        return secret == null ? 0 : secret;
    }

    public void openOrCloseSecret(String userId, String pwd, int flag) {
        QDRequest request = newRequest(QDCmdCode.COMMAND_NTE_SCF);
        request.setParam(userId);
        // The password goes through QDAES256.encryptPwd before it is added; the flag goes as a
        // decimal string, e.g. 1 becomes "1".
        request.setParam(QDAES256.encryptPwd(pwd));
        request.setParam(String.valueOf(flag));
        sendRequest(request);
    }

    public void putSecretMap(String userId, int secret) {
        secretMap.put(userId, secret);
        // The map is updated before listeners are called, so a listener reading getUserSecret sees
        // the new value.
        QDUserStatusCallBackManager.getInstatnce().userSecretChange(userId, secret);
    }

    @Override
    public boolean process(QDBaseCommand command) {
        if (!(command instanceof QDResponse)) {
            // Failed requests arrive here too; returning false leaves them to the other managers.
            return false;
        }
        QDResponse response = (QDResponse) command;
        switch (response.getCmdCode()) {
            case QDCmdCode.COMMAND_SSB:
                return true;
            case QDCmdCode.COMMAND_NTE_NUSS:
                // 参数：用户 ID、状态
                String userId = response.getParam(0);
                int status = response.getParamToInt(1);
                statusMap.put(userId, status);
                // The push is acknowledged with its own command order, after the status has been
                // stored.
                replyNTEAck(response.getHead().getCmdOrder());
                QDUserStatusCallBackManager.getInstatnce().userStatusChange(userId, status);
                return true;
            case QDCmdCode.COMMAND_NTE_SCF:
            case QDCmdCode.COMMAND_NTE_SSCF:
                // 参数：用户 ID、密信状态
                if (response.isCollect() && response.getParam(0) != null) {
                    // Reached only when isCollect() is true and the ID is non-null, which keeps a
                    // null key out of the map. Both codes return true even when nothing is stored.
                    putSecretMap(response.getParam(0), response.getParamToInt(1));
                }
                return true;
        }
        return false;
    }

    public void reset() {
        statusMap.clear();
        secretMap.clear();
    }

    public void exit() {
        reset();
    }
}
