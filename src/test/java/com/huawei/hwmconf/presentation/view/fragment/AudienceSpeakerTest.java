package com.huawei.hwmconf.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.huawei.cloudlink.openapi.api.impl.PasswordJoinConfAction;
import com.huawei.cloudlink.openapi.api.param.PasswordJoinConfParam;
import com.huawei.conflogic.StandInConfServer;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmconf.presentation.interactor.JoinConfInteractorImpl;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmfoundation.callback.HwmCancelableCallBack;
import com.huawei.hwmmobileconfui.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudienceSpeakerTest {
    @After
    public void leaveMeeting() {
        MeetingTestSupport.leaveMeeting();
        ConfUIConfig.getInstance().clearConfUIResource();
    }

    @Test
    public void audienceOfAWebinarSeesTheSpeaker() {
        MeetingTestSupport.leaveMeeting();
        StandInConfServer.getInstance().reset();
        String confId = StandInConfServer.getInstance().openWebinar("发布会");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA);
        Robolectric.buildActivity(Activity.class).setup();

        // 观众不带密码入会，进入会中界面
        PasswordJoinConfParam param = new PasswordJoinConfParam().setPassword("");
        param.setConfId(confId).setNickname("王五").setMicOn(true);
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
        MeetingTestSupport.idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InMeetingActivity activity = MeetingTestSupport.open(InMeetingActivity.class, started);
        MeetingTestSupport.idle();

        // 观众只看到主讲人（组织者）的画面和名字
        assertTrue(activity.getCurrentFragment() instanceof AudienceSpeakerFragment);
        TextView name = activity.getCurrentFragment().getView().findViewById(R.id.text_name);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("organiser", name.getText().toString());
    }
}
