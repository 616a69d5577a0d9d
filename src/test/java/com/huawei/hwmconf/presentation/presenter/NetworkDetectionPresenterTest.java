/*
 * Checks that the network detection page closes when the meeting ends. A meeting is started and
 * the page opened, then endConf is called through the conference API and the looper is idled so
 * the end notice can reach the page.
 */
package com.huawei.hwmconf.presentation.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmconf.presentation.view.activity.NetworkDetectionActivity;
import com.huawei.hwmfoundation.callback.HwmCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkDetectionPresenterTest {
    @After
    public void leaveMeeting() {
        MeetingTestSupport.leaveMeeting();
    }

    @Test
    public void detectionPageClosesWhenTheMeetingEnds() {
        MeetingTestSupport.startMeeting(17);
        NetworkDetectionActivity activity = MeetingTestSupport.open(NetworkDetectionActivity.class, null);
        assertFalse(activity.isFinishing());

        // The callback ignores the result, because only the effect on the open page is asserted.
        MeetingTestSupport.confApi().endConf(new HwmCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
            }
        });
        // idle() runs the queued work so the end notification can reach the page before the check.
        MeetingTestSupport.idle();
        assertTrue(activity.isFinishing());
    }
}
