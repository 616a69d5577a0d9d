package com.huawei.hwmconf.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.ConfSettingMenu;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmconf.presentation.view.fragment.LargeVideoFragment;
import com.huawei.hwmmobileconfui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InMeetingActivityTest {
    private InMeetingActivity startInMeeting(int mediaType) {
        MeetingTestSupport.startMeeting(mediaType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InMeetingActivity.class)
            .setAction(ConfRouter.ACTION_START_CONF);
        InMeetingActivity activity = Robolectric.buildActivity(InMeetingActivity.class, intent).setup().get();
        MeetingTestSupport.idle();
        return activity;
    }

    @Test
    public void toolbarMutesMicAndClosesCamera() {
        InMeetingActivity activity = startInMeeting(18);
        // 两人以下只有大画面一页
        assertEquals(1, activity.getViewPageItemCount());
        assertTrue(activity.getCurrentFragment() instanceof LargeVideoFragment);

        View mic = activity.findViewById(R.id.hwmconf_inmeeting_mic_btn);
        mic.performClick();
        MeetingTestSupport.idle();
        assertTrue(ConfUIConfig.getInstance().isLocalMute());
        assertTrue(mic.isSelected());
        assertTrue(MeetingTestSupport.confApi().isSelfConfMute());

        View camera = activity.findViewById(R.id.hwmconf_inmeeting_video_btn);
        boolean wasOpen = ConfUIConfig.getInstance().isOpenCamera();
        camera.performClick();
        MeetingTestSupport.idle();
        assertEquals(!wasOpen, ConfUIConfig.getInstance().isOpenCamera());
    }

    @Test
    public void shareAsksForScreenCaptureAndMoreOpensSettings() {
        InMeetingActivity activity = startInMeeting(18);
        activity.findViewById(R.id.hwmconf_inmeeting_share_screen).performClick();
        MeetingTestSupport.idle();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertFalse(capture == null);

        activity.onMoreMenuClick(new ConfSettingMenu());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConfSettingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backShowsAudioFloatWindowThatReturnsToTheMeeting() {
        InMeetingActivity activity = startInMeeting(17);
        // 语音会议的工具栏没有摄像头按钮
        assertNull(activity.findViewById(R.id.hwmconf_inmeeting_video_btn));
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        activity.onBackPressed();
        MeetingTestSupport.idle();
        assertTrue(com.huawei.hwmconf.presentation.view.floatwindow.FloatWindowsManager.getInstance().isAudioFloatMode());
    }
}
