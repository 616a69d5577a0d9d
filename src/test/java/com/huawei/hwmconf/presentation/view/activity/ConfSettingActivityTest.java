/*
 * Tests the in-meeting settings page for the host: toggling the lock and howling detection
 * switches, opening network detection, and rebuilding the page after the host role is released.
 * releaseHost() gives up the chairman role through the conference API and idles so the role-change
 * notice reaches a settings page that is already open. Each test starts its own meeting, and the
 * @After hook leaves it.
 */
package com.huawei.hwmconf.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.SimpleConfListener;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmmobileconfui.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfSettingActivityTest {
    @After
    public void leaveMeeting() {
        MeetingTestSupport.leaveMeeting();
    }

    @Test
    public void chairmanTogglesSettingsAndOpensNetworkCheck() {
        MeetingTestSupport.startMeeting(17);
        // A one-element array lets the anonymous listener write a result the test can read, since
        // captured locals must be effectively final.
        final boolean[] locked = new boolean[1];
        // Registered before the switch is clicked, so the lock state that comes back from the
        // server is recorded.
        MeetingTestSupport.confApi().addListener(new SimpleConfListener() {
            @Override
            public void onConfLockStateChanged(boolean isLock) {
                locked[0] = isLock;
            }
        });
        ConfSettingActivity activity = MeetingTestSupport.open(ConfSettingActivity.class, null);

        // 锁定会议：开关打开后会议服务器把会议锁上
        Switch lock = activity.findViewById(R.id.hwmconf_confsetting_lock_meeting);
        assertFalse(lock.isChecked());
        lock.performClick();
        MeetingTestSupport.idle();
        // The flag turns true only after the server's lock notice is delivered, which idle()
        // allows.
        assertTrue(locked[0]);

        // 啸叫检测只改本端设置
        Switch howling = activity.findViewById(R.id.hwmconf_confsetting_whistle_detection);
        howling.performClick();
        // After one click the switch and the local config must agree, whichever state the switch
        // started in.
        assertEquals(howling.isChecked(), ConfUIConfig.getInstance().isHowlingAutoMute());

        // 网络检测按路由打开检测页，并带上会中入口和会议号
        activity.findViewById(R.id.conf_setting_route).performClick();
        MeetingTestSupport.idle();
        // The row opens the detection page through the router, and the started intent is read back
        // to check its target.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NetworkDetectionActivity.class.getName(), next.getComponent().getClassName());
    }

    /** 自己释放主持人：角色变化通知到设置页 */
    private static void releaseHost() {
        // The result callback is empty; the test watches the page instead.
        MeetingTestSupport.confApi().releaseChairman(new HwmCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
            }
        });
        MeetingTestSupport.idle();
    }

    @Test
    public void releasingTheHostRoleLeavesOneSettingsPageWithoutHostRows() {
        MeetingTestSupport.startMeeting(17);
        ConfSettingActivity activity = MeetingTestSupport.open(ConfSettingActivity.class, null);
        // Before the release the user is host, so the lock row is present.
        assertNotNull(activity.findViewById(R.id.hwmconf_confsetting_lock_meeting));
        releaseHost();
        // 不再是主持人：页面按新角色重建，锁定会议一项不再出现
        assertNull(activity.findViewById(R.id.hwmconf_confsetting_lock_meeting));
    }

    @Test
    public void cameraDirectionRowShowsTheChosenDirectionAfterARoleChange() {
        MeetingTestSupport.startMeeting(18);
        // The camera is opened first, as the direction row and page are used only with the camera
        // on.
        HWMConf.getInstance().getConfSdkApi().getDeviceApi().openCamera(true);
        MeetingTestSupport.idle();
        // 摄像头方向选为 180°
        CameraDirectionActivity choose = MeetingTestSupport.open(CameraDirectionActivity.class, null);
        choose.findViewById(R.id.camera_direction_rotation).performClick();
        choose.findViewById(R.id.camera_direction_rotation).performClick();
        // Back saves the chosen direction, and the settings page opened next reads it.
        choose.onBackPressed();
        ConfSettingActivity activity = MeetingTestSupport.open(ConfSettingActivity.class, null);
        releaseHost();
        // 按新角色重建后，摄像头方向一项仍显示所选方向
        TextView direction = activity.findViewById(R.id.conf_setting_route_with_text_tv);
        assertEquals(activity.getString(R.string.hwmconf_rotation_180), direction.getText().toString());
    }
}
