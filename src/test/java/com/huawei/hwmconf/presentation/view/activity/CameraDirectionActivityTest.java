/*
 * Walks the camera direction setting from the settings row to the direction page and back. The
 * chosen direction reaches the conference engine at once and is saved to shared preferences when
 * the page is left with Back. The page is then built again from scratch to check that it reads the
 * saved choice instead of starting at automatic.
 */
package com.huawei.hwmconf.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.huawei.conflogic.HwmConfInterface;
import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmconf.presentation.presenter.DeviceObserver;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.model.conf.entity.DisplayRotation;
import com.huawei.hwmmobileconfui.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraDirectionActivityTest {
    @After
    public void leaveMeeting() {
        MeetingTestSupport.leaveMeeting();
    }

    @Test
    public void rotationIsChosenAndKeptOnBack() {
        // 视频会议开着摄像头时，会中设置里有摄像头方向一项
        MeetingTestSupport.startMeeting(18);
        // The DeviceObserver singleton is created before openCamera, so it exists when the camera
        // state changes.
        DeviceObserver.getInstance();
        HWMConf.getInstance().getConfSdkApi().getDeviceApi().openCamera(true);
        MeetingTestSupport.idle();
        // conf_setting_route_with_text is the settings row that leads to the direction page, as
        // the next started intent confirms.
        MeetingTestSupport.open(ConfSettingActivity.class, null).findViewById(R.id.conf_setting_route_with_text).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CameraDirectionActivity.class.getName(), next.getComponent().getClassName());
        CameraDirectionActivity activity = MeetingTestSupport.open(CameraDirectionActivity.class, next);
        // 首次进入为“自动”
        assertTrue(activity.findViewById(R.id.camera_direction_auto).isSelected());

        // 固定方向从 90° 开始，再点一次到 180°
        activity.findViewById(R.id.camera_direction_rotation).performClick();
        activity.findViewById(R.id.camera_direction_rotation).performClick();
        assertTrue(!activity.findViewById(R.id.camera_direction_auto).isSelected());
        // The engine gets the choice as soon as it is clicked, before the page is left.
        assertEquals(DisplayRotation.ROTATION_180.getIndex(), HwmConfInterface.getInstance().cameraOrient());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The preference holds the string resource ID of the chosen label, not an angle, so it is
        // compared with R.string.hwmconf_rotation_180; 0 is the fallback when nothing was saved.
        int saved = RuntimeEnvironment.getApplication().getSharedPreferences("mjet_preferences", Context.MODE_PRIVATE)
            .getInt("CAMERA_DIRECTION", 0);
        assertEquals(R.string.hwmconf_rotation_180, saved);

        // 再次进入沿用保存的方向
        CameraDirectionActivity again = Robolectric.buildActivity(CameraDirectionActivity.class).setup().get();
        assertTrue(!again.findViewById(R.id.camera_direction_auto).isSelected());
    }
}
