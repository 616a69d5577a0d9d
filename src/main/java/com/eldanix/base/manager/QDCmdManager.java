/*
 * Tracks requests that are awaiting replies, and routes each reply or failed request through the
 * registered managers in registration order until one returns true. A timer that runs every second
 * fails any tracked request older than REPLY_TIMEOUT. lastCmdTime is stamped on each sent or
 * received command and is read by the login heartbeat through LastCmdTimeGetter.
 */
package com.eldanix.base.manager;

import com.eldanix.base.command.request.QDRequest;
import com.eldanix.base.command.response.QDResponse;
import com.eldanix.base.interfaces.QICmdProcess;
import com.eldanix.base.interfaces.QIEventListener;
import com.eldanix.base.interfaces.QIServiceListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 把套接字的应答和发送失败的请求依次交给各管理器，直到有一个处理；记下最后一次收发命令的时间供心跳使用。
 * 已登记的请求 30 秒内没有应答时按发送失败处理（如登录超时）。
 */
public class QDCmdManager implements QDLoginManager.LastCmdTimeGetter, QIEventListener, QICmdProcess {

    private final List<QDBaseManager> managers = new CopyOnWriteArrayList<>();
    private final List<QDRequest> requests = new CopyOnWriteArrayList<>();
    private final QIServiceListener serviceListener;
    /**
     * Volatile, so a write made on one thread is seen by readers on another.
     */
    private volatile long lastCmdTime;
    private ScheduledExecutorService timeoutChecker;

    static final long REPLY_TIMEOUT = 30 * 1000;

    public QDCmdManager(QIServiceListener listener) {
        this.serviceListener = listener;
        timeoutChecker = Executors.newSingleThreadScheduledExecutor();
        timeoutChecker.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                long now = System.currentTimeMillis();
                for (QDRequest request : requests) {
                    // Times are in milliseconds. A request stamped at 10000 fails at a check where
                    // now is 40001 but not at one where now is 40000, so it fires between 30 and
                    // about 31 seconds after its time.
                    if (now - request.getTime() > REPLY_TIMEOUT) {
                        onCmdSendFailed(request);
                    }
                }
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    public void addResponse(QDBaseManager manager) {
        managers.add(manager);
    }

    public void addRequest(QDRequest request) {
        requests.add(request);
    }

    @Override
    public long getLastCmdTime() {
        return lastCmdTime;
    }

    @Override
    public void onCmdSendOK(QDRequest request) {
        // A successful send does not untrack the request; it stays tracked until a matching reply
        // arrives or the timeout fires.
        lastCmdTime = System.currentTimeMillis();
    }

    @Override
    public void onCmdSendFailed(QDRequest request) {
        // Only the call that actually removes the request dispatches it, so a request failed by
        // both the timer and the socket is reported once. Timeout failures run the managers on the
        // timer thread.
        if (!requests.remove(request)) {
            return;
        }
        for (QDBaseManager manager : managers) {
            if (manager.process(request)) {
                break;
            }
        }
    }

    @Override
    public void process(QDResponse response) {
        lastCmdTime = System.currentTimeMillis();
        // Removes every tracked request with the reply's command order. A reply that matches no
        // tracked request is still dispatched below, and the copy-on-write list allows removal
        // during this loop.
        for (QDRequest request : requests) {
            if (request.getCmdOrder() == response.getHead().getCmdOrder()) {
                requests.remove(request);
            }
        }
        for (QDBaseManager manager : managers) {
            if (manager.process(response)) {
                break;
            }
        }
    }

    public void reset() {
        requests.clear();
        lastCmdTime = 0L;
    }

    /**
     * After exit the timer is stopped and no managers remain; reset keeps both.
     */
    public void exit() {
        reset();
        managers.clear();
        timeoutChecker.shutdownNow();
    }
}
