package com.huawei.hwmconf.presentation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.conflogic.HwmCreateConfInfo;
import com.huawei.conflogic.StandInConfServer;
import com.huawei.hwmconf.presentation.presenter.ConfObserver;
import com.huawei.hwmconf.presentation.presenter.DeviceObserver;
import com.huawei.hwmconf.sdk.ConfApi;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmfoundation.callback.HwmCallback;

import org.robolectric.RuntimeEnvironment;

/**
 * 会中界面测试的公共步骤：初始化会议 SDK，在会议服务器替身上开一个自己是主持人的会议
 */
public final class MeetingTestSupport {
    private MeetingTestSupport() {
    }

    /** 像启动页一样初始化会议 SDK 并注册会中界面的观察者 */
    public static ConfApi confApi() {
        HWMConf.getInstance().init(RuntimeEnvironment.getApplication());
        ConfObserver.getInstance();
        DeviceObserver.getInstance();
        return HWMConf.getInstance().getConfSdkApi().getConfApi();
    }

    /** 创建并加入会议（17 语音，18 视频），返回会议号 */
    public static String startMeeting(int mediaType) {
        StandInConfServer.getInstance().reset();
        ConfUIConfig.getInstance().clearConfUIResource();
        HwmCreateConfInfo info = new HwmCreateConfInfo();
        info.setSubject("周会");
        info.setMediaType(mediaType);
        info.setNoPassword(1);
        confApi().createConf(info, new HwmCallback<ConfInfo>() {
            @Override
            public void onSuccess(ConfInfo result) {
            }
        });
        idle();
        return confApi().getConfInfo().getConfId();
    }

    /** 测试结束时离开会议（在开会的同一个 Application 里离开） */
    public static void leaveMeeting() {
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
        shadowOf(Looper.getMainLooper()).idle();
    }
}
