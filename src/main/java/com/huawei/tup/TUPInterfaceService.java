/*
 * Holds one shared instance, loads the native hwm_sdk library when the class is initialized, and
 * routes notifications passed to processNotifyCallback either to the openmedia manager (id 15) or
 * to the general NotifyCallback. Outgoing commands go through the native CallCMD as JSON strings.
 */
package com.huawei.tup;

import com.google.gson.Gson;
import com.huawei.tup.openmedia.OpenmediaNotifyCallback;
import com.huawei.tup.openmedia.OpenmediaNotifyManager;

public class TUPInterfaceService {
    static {
        System.loadLibrary("hwm_sdk");
    }

    // 存放单例的私有对象
    private static TUPInterfaceService interfaceServiceIns = new TUPInterfaceService();

    private NotifyCallback callback = null;

    private OpenmediaNotifyManager mediaManager = null;

    public static TUPInterfaceService getInstance() {
        return interfaceServiceIns;
    }


    public void setCallback(NotifyCallback callback) {
        this.callback = callback;
    }

    /**
     * Only the first call builds the manager; later calls keep the first callback.
     */
    public void setOpenmediaCallback(OpenmediaNotifyCallback callback) {
        if (mediaManager == null) {
            mediaManager = new OpenmediaNotifyManager(callback);
        }
    }

    public void processNotifyCallback(int notifyId, String json, int frameType) {
        try {
            // base64解码
            if (frameType == 1) {
                // The decoded bytes become a string in the platform default charset.
                byte[] buf = android.util.Base64.decode(json, android.util.Base64.DEFAULT);
                json = new String(buf);
            }

            // 15 为openmedia通知，交给mediaManager处理
            if (notifyId == 15 && mediaManager != null) {
                Gson gson = new Gson();
                TUPCommonNotify notify = gson.fromJson(json, TUPCommonNotify.class);
                if (notifyId == 15) {
                   mediaManager.OnCallback(notify.getNotify(), json);
                }
            } else if (callback != null) {
                // Id 15 arriving before a manager is set also lands here.
                callback.onRecvMsg(notifyId, json);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public native String CallCMD(String json);
}
