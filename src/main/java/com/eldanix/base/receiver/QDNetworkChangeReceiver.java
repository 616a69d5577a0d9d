/*
 * Asks for a reconnect only when the network is up, a login manager exists, the user has not
 * logged out and the client is not already online; the request is the plain string event
 * "doReconnect" posted on the default EventBus, so only subscribers taking a String receive it.
 */
package com.eldanix.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.eldanix.base.client.QDIMClient;
import com.eldanix.base.util.QDUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络恢复或亮屏时，若已登录过但当前不在线，则通知 QDIMService 重连
 */
public class QDNetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!QDUtil.isNetworkAvailable(context)) {
            return;
        }
        // Checked before the status calls below, which would otherwise dereference a null manager.
        if (QDIMClient.getInstance().getLoginManager() == null) {
            return;
        }
        if (QDIMClient.getInstance().getLoginManager().isLogout() || QDIMClient.getInstance().getLoginManager().isOnline()) {
            return;
        }
        EventBus.getDefault().post("doReconnect");
    }
}
