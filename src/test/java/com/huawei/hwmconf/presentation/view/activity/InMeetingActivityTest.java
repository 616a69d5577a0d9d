/*
 * Drives the main in-meeting screen through its toolbar, More menu, data-sharing page, floating
 * window and audio route. startInMeeting starts a meeting, opens InMeetingActivity with the
 * start-conference action and with camera and mic requested, then idles so the join settles; most
 * tests begin there. Effects are checked in the views, in ConfUIConfig and in the values
 * HwmConfInterface records for the engine. The conference server object injects remote events such
 * as joins and screen sharing, and HwmConfInterface is fed howling and network quality directly.
 */
package com.huawei.hwmconf.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.conflogic.HwmConfInterface;
import com.huawei.conflogic.StandInConfServer;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmconf.presentation.view.floatwindow.AudioFloatWindowView;
import com.huawei.hwmconf.presentation.view.floatwindow.FloatWindowsManager;
import com.huawei.hwmconf.presentation.view.fragment.DataFragment;
import com.huawei.hwmconf.presentation.view.fragment.GalleryVideoFragment;
import com.huawei.hwmconf.presentation.view.fragment.LargeVideoFragment;
import com.huawei.meeting.ConfGLView;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmmobileconfui.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class InMeetingActivityTest {
    @After
    public void leaveMeeting() {
        MeetingTestSupport.leaveMeeting();
    }

    /**
     * The media type is passed to startMeeting; tests here pass 18 where a camera button is
     * expected and 17 where it must be absent.
     */
    private InMeetingActivity startInMeeting(int mediaType) {
        MeetingTestSupport.startMeeting(mediaType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InMeetingActivity.class)
            .setAction(ConfRouter.ACTION_START_CONF)
            .putExtra(ConfRouter.EXTRA_OPEN_CAMERA, true)
            .putExtra(ConfRouter.EXTRA_OPEN_MIC, true);
        InMeetingActivity activity = MeetingTestSupport.open(InMeetingActivity.class, intent);
        // idle() lets the join and the camera and mic requests settle before the activity is
        // returned.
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
        assertEquals(1, HwmConfInterface.getInstance().micMute());

        activity.findViewById(R.id.hwmconf_inmeeting_video_btn).performClick();
        MeetingTestSupport.idle();
        assertFalse(ConfUIConfig.getInstance().isOpenCamera());
        assertEquals(0, HwmConfInterface.getInstance().cameraOn());
        // 只有自己时本端在大画面，关了摄像头就显示头像
        assertEquals(View.VISIBLE, activity.findViewById(R.id.large_default_camera).getVisibility());
    }

    @Test
    public void shareAsksForScreenCaptureAndMoreOpensSettings() {
        InMeetingActivity activity = startInMeeting(18);
        activity.findViewById(R.id.hwmconf_inmeeting_share_screen).performClick();
        MeetingTestSupport.idle();
        // Sharing the screen starts an activity for result to ask for capture, so the intent is
        // read from the activity's own shadow and not from the application's.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertFalse(capture == null);

        activity.findViewById(R.id.hwmconf_inmeeting_more_btn).performClick();
        // The More menu is a popup window, so the settings item is found in the latest popup's
        // content view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
            .findViewById(R.id.hwmconf_inmeeting_conf_setting).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConfSettingActivity.class.getName(), next.getComponent().getClassName());
    }

    /** 会中“更多”菜单里的录制项 */
    private TextView recordItem(InMeetingActivity activity) {
        // Reopens the More menu on every call so the item matches the current recording state;
        // findViewById gives null when the menu has no recording entry.
        activity.findViewById(R.id.hwmconf_inmeeting_more_btn).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
            .findViewById(R.id.hwmconf_inmeeting_recording_start);
    }

    @Test
    public void moreMenuStartsAndStopsRecording() {
        InMeetingActivity activity = startInMeeting(17);
        TextView record = recordItem(activity);
        assertEquals(activity.getString(R.string.hwmconf_start_recording), record.getText().toString());
        record.performClick();
        MeetingTestSupport.idle();
        // 会议录制后菜单变为暂停录制，再点即停止
        record = recordItem(activity);
        // While recording runs, the same item reads pause, and clicking it again brings back the
        // start label.
        assertEquals(activity.getString(R.string.hwmconf_pause_recording), record.getText().toString());
        record.performClick();
        MeetingTestSupport.idle();
        assertEquals(activity.getString(R.string.hwmconf_start_recording), recordItem(activity).getText().toString());
    }

    @Test
    public void othersShareShowsTheDataPageToAnnotateOn() {
        InMeetingActivity activity = startInMeeting(18);
        String confId = MeetingTestSupport.confApi().getConfInfo().getConfId();
        StandInConfServer.getInstance().joinParticipant(confId, "bob");
        // A share by a remote participant moves a data page to the front of the pager.
        StandInConfServer.getInstance().shareScreen(confId, "bob");
        MeetingTestSupport.idle();
        // 共享页放到第一页，显示共享内容和共享者
        assertTrue(activity.getCurrentFragment() instanceof DataFragment);
        DataFragment data = (DataFragment) activity.getCurrentFragment();
        // The shared content is drawn in a ConfGLView that is the first child of the data layout.
        assertTrue(data.getDataLayout().getChildAt(0) instanceof ConfGLView);
        assertEquals("bob", ((TextView) data.getView().findViewById(R.id.hwmconf_data_share_name)).getText().toString());

        data.getView().findViewById(R.id.hwmconf_data_annot_btn).performClick();
        // No idle() comes between the click and this check, so annotation must start synchronously
        // on the click.
        assertTrue(ConfUIConfig.getInstance().isAnnotationStart());
        assertEquals(View.VISIBLE, data.getView().findViewById(R.id.hwmconf_data_annot_toolbar).getVisibility());

        // A null sharer ends the share; the pager returns to the large video and annotation is
        // turned off along with it.
        StandInConfServer.getInstance().shareScreen(confId, null);
        MeetingTestSupport.idle();
        assertTrue(activity.getCurrentFragment() instanceof LargeVideoFragment);
        assertFalse(ConfUIConfig.getInstance().isAnnotationStart());
    }

    @Test
    public void backShowsAudioFloatWindowThatReturnsToTheMeeting() {
        InMeetingActivity activity = startInMeeting(17);
        // 语音会议的工具栏没有摄像头按钮
        assertNull(activity.findViewById(R.id.hwmconf_inmeeting_video_btn));
        // Overlay permission is granted so that Back can move the meeting into a floating window.
        ShadowSettings.setCanDrawOverlays(true);
        activity.onBackPressed();
        MeetingTestSupport.idle();
        assertTrue(FloatWindowsManager.getInstance().isAudioFloatMode());

        // 轻点小窗回到会中界面
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        View floatWindow = null;
        // The float view is found among all views held by Robolectric's window manager; if there
        // are several, the last AudioFloatWindowView wins.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (view instanceof AudioFloatWindowView) {
                floatWindow = view;
            }
        }
        // A down event and an up event at the same point, 10 ms apart, make a single tap.
        floatWindow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        floatWindow.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        MeetingTestSupport.idle();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tap opens the meeting screen again with the return-to-conference action and ends
        // float mode.
        assertEquals(ConfRouter.ACTION_RETURN_TO_CONF, back.getAction());
        assertFalse(FloatWindowsManager.getInstance().isAudioFloatMode());
    }

    @Test
    public void speakerButtonMovesTheSound() {
        // 语音会议的工具栏有扬声器按钮
        InMeetingActivity activity = startInMeeting(17);
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // 入会默认外放
        assertTrue(audio.isSpeakerphoneOn());
        View speaker = activity.findViewById(R.id.hwmconf_inmeeting_speaker_btn);
        speaker.performClick();
        MeetingTestSupport.idle();
        // One click moves the sound to the earpiece and updates the system audio route, the config
        // and the button state together.
        assertFalse(audio.isSpeakerphoneOn());
        assertFalse(ConfUIConfig.getInstance().isSpeaker());
        assertFalse(speaker.isSelected());

        speaker.performClick();
        MeetingTestSupport.idle();
        assertTrue(audio.isSpeakerphoneOn());
        assertTrue(speaker.isSelected());
    }

    @Test
    public void howlingMutesAndPoorNetworkIsTold() {
        InMeetingActivity activity = startInMeeting(18);
        String confId = HWMConf.getInstance().getConfSdkApi().getConfApi().getConfInfo().getConfId();
        StandInConfServer.getInstance().joinParticipant(confId, "李四");
        // Mic level, network quality and the howl flag are all fed to the engine before a single
        // idle(), so they reach the app together.
        HwmConfInterface.getInstance().micLevel(60);
        HwmConfInterface.getInstance().netQuality(4);
        HwmConfInterface.getInstance().howl(true);
        MeetingTestSupport.idle();
        // 啸叫时自动静音：会议里把自己静音，麦克风按钮显示静音
        assertTrue(activity.findViewById(R.id.hwmconf_inmeeting_mic_btn).isSelected());
        // Auto-mute goes through the conference as well as the local button, so the conference API
        // reports self-mute.
        assertTrue(HWMConf.getInstance().getConfSdkApi().getConfApi().isSelfConfMute());

        HwmConfInterface.getInstance().lowNetQuality();
        MeetingTestSupport.idle();
        // The poor-network string comes from the permission module's resources, not from this
        // module's R.
        assertEquals(activity.getString(com.huawei.cloudlink.permission.R.string.hwmconf_network_poor),
            ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speakerButtonShowsTheLoudspeakerOnEntry() {
        // 语音会议入会即外放，扬声器按钮一开始就显示外放
        InMeetingActivity activity = startInMeeting(17);
        assertTrue(activity.findViewById(R.id.hwmconf_inmeeting_speaker_btn).isSelected());
    }

    @Test
    public void moreMenuOffersNoRecordingToAnAttendee() {
        // Earlier state is cleared first, because this test does not host its own meeting.
        MeetingTestSupport.leaveMeeting();
        StandInConfServer.getInstance().reset();
        // openConf returns the ID of a new meeting protected by the given password, and
        // joinWithPassword uses both values.
        String confId = StandInConfServer.getInstance().openConf("评审会", "246810");
        // 以与会者入会：没有录制权限，更多里没有录制项
        InMeetingActivity activity = MeetingTestSupport.joinWithPassword(confId, "246810");
        assertNull(recordItem(activity));
    }

    @Test
    public void doubleTapInTheGalleryWhileOthersShareShowsTheLargeVideo() {
        InMeetingActivity activity = startInMeeting(18);
        String confId = MeetingTestSupport.confApi().getConfInfo().getConfId();
        StandInConfServer.getInstance().joinParticipant(confId, "bob");
        StandInConfServer.getInstance().joinParticipant(confId, "carol");
        StandInConfServer.getInstance().shareScreen(confId, "bob");
        MeetingTestSupport.idle();
        // 共享页、大画面、画廊：在画廊里双击一人，锁定并回到大画面
        activity.setViewPageCurrentItem(2);
        MeetingTestSupport.idle();
        View quadrant = ((GalleryVideoFragment) activity.getCurrentFragment()).getView().findViewById(R.id.top_right_layout);
        // Two tap pairs at 0 and 100 ms on the same quadrant, each a 10 ms down-up, make a double
        // tap.
        for (long t : new long[] {0, 100}) {
            quadrant.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
            quadrant.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 5, 5, 0));
        }
        MeetingTestSupport.idle();
        // After the double tap the pager shows the large video, even though a share is still
        // running.
        assertTrue(activity.getCurrentFragment() instanceof LargeVideoFragment);
    }
}
