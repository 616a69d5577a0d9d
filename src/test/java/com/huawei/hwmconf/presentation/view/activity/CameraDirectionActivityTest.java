package com.huawei.hwmconf.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.huawei.conflogic.HwmConfInterface;
import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmconf.sdk.model.conf.entity.DisplayRotation;
import com.huawei.hwmmobileconfui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraDirectionActivityTest {
    @Test
    public void rotationIsChosenAndKeptOnBack() {
        MeetingTestSupport.confApi();
        CameraDirectionActivity activity = Robolectric.buildActivity(CameraDirectionActivity.class).setup().get();
        // 首次进入为“自动”
        assertTrue(activity.findViewById(R.id.camera_direction_auto).isSelected());

        // 固定方向从 90° 开始，再点一次到 180°
        activity.findViewById(R.id.camera_direction_rotation).performClick();
        activity.findViewById(R.id.camera_direction_rotation).performClick();
        assertTrue(!activity.findViewById(R.id.camera_direction_auto).isSelected());
        assertEquals(DisplayRotation.ROTATION_180.getIndex(), HwmConfInterface.getInstance().cameraOrient());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        int saved = RuntimeEnvironment.getApplication().getSharedPreferences("mjet_preferences", Context.MODE_PRIVATE)
            .getInt("CAMERA_DIRECTION", 0);
        assertEquals(R.string.hwmconf_rotation_180, saved);

        // 再次进入沿用保存的方向
        CameraDirectionActivity again = Robolectric.buildActivity(CameraDirectionActivity.class).setup().get();
        assertTrue(!again.findViewById(R.id.camera_direction_auto).isSelected());
    }
}
