/*
 * Shared steps for meeting UI tests on Robolectric. confApi initialises the conference SDK on the
 * current Application and returns its API; startMeeting, joinFromMeetingDetail and
 * joinWithPassword drive a meeting through StandInConfServer and the SDK, draining the main looper
 * after each asynchronous step. Activities started through open are kept in OPENED so leaveMeeting
 * can destroy them before leaving the conference; tests call it on teardown so no meeting or
 * activity carries into the next test.
 */
package com.huawei.hwmconf.presentation;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.gartevik.ihold_zxztc.activity.netmeet.NetMeetDetailActivity;
import com.huawei.cloudlink.openapi.api.impl.PasswordJoinConfAction;
import com.huawei.cloudlink.openapi.api.param.PasswordJoinConfParam;
import com.huawei.conflogic.HwmCreateConfInfo;
import com.huawei.conflogic.StandInConfServer;
import com.huawei.hwmconf.presentation.interactor.JoinConfInteractorImpl;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmconf.presentation.presenter.ConfObserver;
import com.huawei.hwmconf.presentation.presenter.DeviceObserver;
import com.huawei.hwmconf.sdk.ConfApi;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmfoundation.callback.HwmCancelableCallBack;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * 会中界面测试的公共步骤：初始化会议 SDK，在会议服务器替身上开一个自己是主持人的会议
 */
public final class MeetingTestSupport {
    /**
     * Controllers of activities started through open; static, so it spans tests until leaveMeeting
     * clears it.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private MeetingTestSupport() {
    }

    public static ConfApi confApi() {
        // init runs on every call, so each API access here is made against the current test's
        // Application.
        HWMConf.getInstance().init(RuntimeEnvironment.getApplication());
        return HWMConf.getInstance().getConfSdkApi().getConfApi();
    }

    /** 创建并加入会议（17 语音，18 视频），返回会议号 */
    public static String startMeeting(int mediaType) {
        StandInConfServer.getInstance().reset();
        // Clears UI configuration kept from an earlier meeting before a new one is created.
        ConfUIConfig.getInstance().clearConfUIResource();
        // 会中观察者，如 SplashActivity 启动时在 SDK 初始化后所建
        confApi();
        ConfObserver.getInstance();
        DeviceObserver.getInstance();
        HwmCreateConfInfo info = new HwmCreateConfInfo();
        info.setSubject("周会");
        info.setMediaType(mediaType);
        // Created without a password, so later joins to this meeting need none.
        info.setNoPassword(1);
        // The callback is empty; success is read back from the SDK's conference info after idling.
        confApi().createConf(info, new HwmCallback<ConfInfo>() {
            @Override
            public void onSuccess(ConfInfo result) {
            }
        });
        idle();
        // The conference id comes from SDK state after the idle, not from the callback.
        return confApi().getConfInfo().getConfId();
    }

    /** 像系统一样启动页面，测试结束时由 leaveMeeting 关掉 */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** 在会议详情页（热点详情带来的会议号）点入会，麦克风和摄像头已授权；返回随后启动的页面 */
    public static Intent joinFromMeetingDetail(String confId) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Intent detail = new Intent(app, NetMeetDetailActivity.class).putExtra("strId", confId);
        // tv_chat is the join control on the detail page; its click starts the next activity,
        // which Robolectric only records.
        open(NetMeetDetailActivity.class, detail).findViewById(com.gartevik.ihold_zxztc.R.id.tv_chat).performClick();
        idle();
        // getNextStartedActivity removes the recorded intent, so a second call would not return
        // it.
        return shadowOf(app).getNextStartedActivity();
    }

    /** 未登录的来宾王五（麦克风开）用这个密码加入会议，打开随后启动的会中界面 */
    public static InMeetingActivity joinWithPassword(String confId, String password) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // A plain activity is started before the join, as in PasswordJoinConfActionTest.
        Robolectric.buildActivity(Activity.class).setup();
        PasswordJoinConfParam param = new PasswordJoinConfParam().setPassword(password);
        param.setConfId(confId).setNickname("王五").setMicOn(true);
        // The callback results are not checked; the helper opens whatever intent the join started
        // next.
        new PasswordJoinConfAction(param, new JoinConfInteractorImpl(), new HwmCancelableCallBack<Void>() {
            @Override
            public void onSuccess(Void v) {
            }

            @Override
            public void onFailed(int retCode, String desc) {
            }

            @Override
            public void onCancel() {
            }
        }).actionPerformed();
        idle();
        InMeetingActivity activity = open(InMeetingActivity.class, shadowOf(app).getNextStartedActivity());
        // A second idle lets work posted during InMeetingActivity startup run before the caller
        // inspects it.
        idle();
        return activity;
    }

    /** 测试结束：关掉打开的页面（注销它们的监听），在开会的同一个 Application 里离开会议 */
    public static void leaveMeeting() {
        // Activities are destroyed before leaving, so their listeners are removed before the leave
        // is processed.
        for (ActivityController<?> controller : OPENED) {
            controller.destroy();
        }
        OPENED.clear();
        // Leaves only when a conference exists, so setUp methods can call this with no meeting
        // running.
        if (confApi().isConfExist()) {
            confApi().leaveConf(0, new HwmCallback<Integer>() {
                @Override
                public void onSuccess(Integer result) {
                }
            });
            idle();
        }
    }

    public static void idle() {
        // Runs main-looper tasks that are due; other threads are not waited for, which is why
        // ChatActivityTest and RandomJoinConfActionTest wait on their own.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
