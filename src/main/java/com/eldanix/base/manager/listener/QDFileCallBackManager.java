/*
 * Maps an upload's md5 to its listeners. Success and failure results are posted to the main thread
 * for every listener under that md5. Nothing is removed when a result is delivered, so listeners
 * stay until removeCallBack.
 */
package com.eldanix.base.manager.listener;

import android.os.Handler;
import android.os.Looper;

import com.eldanix.base.callback.QDFileCallBack;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 云盘上传的监听，按文件 md5 登记，结果经主线程发出。
 */
public class QDFileCallBackManager {

    private static QDFileCallBackManager instance;

    private final Map<String, List<QDFileCallBack>> callBackMap = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized QDFileCallBackManager getInstance() {
        if (instance == null) {
            instance = new QDFileCallBackManager();
        }
        return instance;
    }

    /**
     * Synchronized so that two threads adding under a new md5 cannot each create a list and lose
     * one listener. The same listener may be added twice and is then called twice.
     */
    public synchronized void addCallBack(String md5, QDFileCallBack callBack) {
        List<QDFileCallBack> list = callBackMap.get(md5);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            callBackMap.put(md5, list);
        }
        list.add(callBack);
    }

    public void removeCallBack(String md5) {
        // Drops every listener for this md5 at once.
        callBackMap.remove(md5);
    }

    /**
     * 暂停时以失败告知，监听保留，续传后仍可收到结果
     */
    public void onPause(String md5) {
        uploadFailed(md5, "pause");
    }

    public void uploadFailed(String md5, final String msg) {
        List<QDFileCallBack> list = callBackMap.get(md5);
        // An md5 with no listeners is ignored; a null md5 throws from ConcurrentHashMap.
        if (list == null) {
            return;
        }
        for (final QDFileCallBack callBack : list) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onUploadFailed(msg);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    public void uploadSuccess(String md5, final Object result) {
        List<QDFileCallBack> list = callBackMap.get(md5);
        if (list == null) {
            return;
        }
        for (final QDFileCallBack callBack : list) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onUploadSuccess(result);
                }
            });
        }
    }
}
