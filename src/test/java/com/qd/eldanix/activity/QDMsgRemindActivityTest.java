/*
 * Checks that the sound and vibrate rows of the reminder screen each toggle their own QDSDKConfig
 * setting and leave the other alone.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;

import com.eldanix.base.config.QDSDKConfig;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QDMsgRemindActivityTest extends QDUITestBase {

    @Test
    public void switchesTurnSoundAndVibrateOff() {
        login("alice", "123456");
        // Both settings start on, so each click's effect shows up as a change to false.
        QDSDKConfig.getInstance().setConfigSound(true);
        QDSDKConfig.getInstance().setConfigVibrate(true);
        QDMsgRemindActivity activity = Robolectric.buildActivity(QDMsgRemindActivity.class).setup().get();
        activity.findViewById(R.id.view_remind_sound).findViewById(R.id.iv_item_arrow).performClick();
        assertEquals(false, QDSDKConfig.getInstance().isHaveSound());
        // Vibrate is still on after the sound click, which shows that the two rows are
        // independent.
        assertEquals(true, QDSDKConfig.getInstance().isHaveVibrate());
        activity.findViewById(R.id.view_remind_vibrate).findViewById(R.id.iv_item_arrow).performClick();
        assertEquals(false, QDSDKConfig.getInstance().isHaveVibrate());
    }
}
