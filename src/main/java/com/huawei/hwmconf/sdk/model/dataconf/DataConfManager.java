/*
 * Process-wide singleton that owns the current ConfInstance and fans its events out to registered
 * listeners. startJoinDataConf parses the JSON parameter, replaces any existing instance, and
 * tells listeners either that the component loaded or, when an instance was already present, that
 * it reconnected. Share changes from ConfInstance are posted to ConfMsgHandler's global handler,
 * where they update isOtherSharing and notify listeners. leaveDataConference drops the instance
 * and clears the sharing flag but leaves isDataConfJoined unchanged.
 */
package com.huawei.hwmconf.sdk.model.dataconf;

import com.huawei.hwmconf.sdk.DataConfApi;
import com.huawei.hwmconf.sdk.DataConfListener;
import com.huawei.hwmconf.sdk.util.ConfMsgHandler;
import com.huawei.hwmlogger.HCLog;
import com.huawei.meeting.ConfInstance;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据会议（共享、标注）。会中收到大会议参数后加入，离会时离开
 */
public class DataConfManager implements DataConfApi {

    private static final String TAG = "DataConfManager";

    private static final DataConfManager INSTANCE = new DataConfManager();

    /**
     * Copy-on-write, so dispatch loops iterate a snapshot and a listener may add or remove itself
     * while being notified.
     */
    private final CopyOnWriteArrayList<DataConfListener> mListeners = new CopyOnWriteArrayList<>();

    private volatile ConfInstance mConfInstance;

    private volatile boolean isDataConfJoined;

    private volatile boolean isDisconnected;

    private volatile boolean isOtherSharing;

    private int shareType;

    private long userId;

    public static DataConfManager getIns() {
        return INSTANCE;
    }

    @Override
    public void addListener(DataConfListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void removeListener(DataConfListener listener) {
        mListeners.remove(listener);
    }

    /**
     * 用 SDK 下发的大会议参数加入数据会议；断线后再次加入时通知重连
     */
    public void startJoinDataConf(String bigParam) {
        HCLog.i(TAG, " startJoinDataConf ");
        String confId = "";
        try {
            // On malformed JSON the error is only logged: confId keeps its initial value, userId
            // keeps whatever it held before, and joining still goes ahead.
            JSONObject param = new JSONObject(bigParam);
            confId = param.optString("confId");
            userId = param.optLong("userId");
        } catch (JSONException e) {
            HCLog.e(TAG, " bigParam is not json ");
        }
        // An existing instance means this join replaces a live one, so it is marked as a reconnect
        // and left before the new one is created.
        if (mConfInstance != null) {
            isDisconnected = true;
            mConfInstance.leave();
        }
        // The sharer callback is posted to the global handler, so handleShareChanged runs there
        // rather than directly inside the callback.
        mConfInstance = new ConfInstance(confId, sharer -> ConfMsgHandler.getInstance().getGlobalHandler()
            .post(() -> handleShareChanged(sharer)));
        // The flag is captured before clearing, so listeners learn a reconnect happened while
        // isDisconnected reads false afterwards.
        boolean isReconnect = isDisconnected;
        isDisconnected = false;
        isDataConfJoined = true;
        for (DataConfListener listener : mListeners) {
            if (isReconnect) {
                listener.onReconnect();
            } else {
                listener.onAsComponentLoaded();
            }
        }
    }

    public void leaveDataConference() {
        HCLog.i(TAG, " leaveDataConference ");
        if (mConfInstance != null) {
            mConfInstance.leave();
        }
        // Cleared even when already null, so the next startJoinDataConf is a fresh join and fires
        // onAsComponentLoaded.
        mConfInstance = null;
        isOtherSharing = false;
    }

    /**
     * 他人开始共享（sharer 为共享者名称）或停止共享（null）：通知监听者；共享中允许标注，停止时结束标注（200007）
     */
    private void handleShareChanged(String sharer) {
        HCLog.i(TAG, " handleShareChanged sharing: " + (sharer != null));
        isOtherSharing = sharer != null;
        // Order matters: the stop notice goes out before listeners hear the change, the start
        // notice only after them.
        if (!isOtherSharing) {
            ConfMsgHandler.getInstance().noticeDataChange(200007, 0L);
        }
        for (DataConfListener listener : mListeners) {
            listener.onShareStateChanged(isOtherSharing, sharer);
        }
        if (isOtherSharing) {
            ConfMsgHandler.getInstance().noticeDataChange(200007, 1L);
        }
    }

    public boolean isDataConfJoined() {
        return isDataConfJoined;
    }

    public void setDataConfJoined(boolean dataConfJoined) {
        isDataConfJoined = dataConfJoined;
    }

    public boolean isDisconnected() {
        return isDisconnected;
    }

    @Override
    public boolean isOtherSharing() {
        return isOtherSharing;
    }

    @Override
    public ConfInstance getConfInstance() {
        return mConfInstance;
    }

    @Override
    public int getShareType() {
        return shareType;
    }

    @Override
    public long getUserId() {
        return userId;
    }

    @Override
    public void annotSetPen(int shareType, int penColor, int penWidth) {
        HCLog.i(TAG, " annotSetPen shareType: " + shareType + " color: " + penColor + " width: " + penWidth);
    }

    @Override
    public void annotSetParam(long key, long value) {
        HCLog.i(TAG, " annotSetParam key: " + key + " value: " + value);
    }
}
