/*
 * Checks that UtReporter holds events until tracking is marked ready and then hands them to the
 * CommonUtil track list, and that a click in CameraDirectionActivity yields a user-click track
 * once the SDK is initialised. Counts are compared against the list size read at the start of each
 * test, since the list may already hold entries from initialisation.
 */
package com.huawei.cloudlink.ut;

import static org.junit.Assert.assertEquals;

import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmconf.presentation.view.activity.CameraDirectionActivity;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmmobileconfui.R;

import commonutil.CommonUtil;
import commonutil.HwmUtilSpecialParam;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtReporterTest {
    @Test
    public void eventsWaitUntilTrackingIsReadyThenReachTheTrackStore() throws Exception {
        HWMConf.getInstance().init(RuntimeEnvironment.getApplication());
        UtReporter reporter = new UtReporter(RuntimeEnvironment.getApplication(), Foundation.getLogger());
        int before = CommonUtil.getInst().userTracks().size();

        reporter.addUTActionCounter("join", "by_id", "a", "b", "c", "d");
        // An unchanged count before readiness shows the event is held rather than delivered; the
        // switch to ready is what sends it.
        assertEquals(before, CommonUtil.getInst().userTracks().size());

        // Marking ready flushes the held event: exactly one track appears, the queued join
        // counter.
        reporter.setUserTrackReady(true);
        List<HwmUtilSpecialParam> tracks = CommonUtil.getInst().userTracks();
        assertEquals(before + 1, tracks.size());
        // The newest track is the last in the list.
        HwmUtilSpecialParam track = tracks.get(tracks.size() - 1);
        assertEquals("ut_event_action_counter", track.getArg1());
        assertEquals("join", track.getArg2());
        // 只记前三个自定义参数
        JSONObject args = new JSONObject(track.getArgs());
        assertEquals("c", args.getString("customArg3"));
        // Only customArg1 to customArg3 are present, so a length of 3 also rules out any extra
        // key.
        assertEquals(3, args.length());

        // 就绪后直接送达
        reporter.addUTActionCounter("leave", "");
        // An event with a single empty custom argument still records one track.
        assertEquals(before + 2, CommonUtil.getInst().userTracks().size());
    }

    @Test
    public void theProgramsEventsReachTheTrackStoreOnceStarted() {
        // 启动页做的会议 SDK 初始化
        MeetingTestSupport.confApi();
        int before = CommonUtil.getInst().userTracks().size();

        // setup() runs the full create-to-resume lifecycle, so the view is attached and clickable.
        Robolectric.buildActivity(CameraDirectionActivity.class).setup().get()
            .findViewById(R.id.camera_direction_auto).performClick();
        List<HwmUtilSpecialParam> tracks = CommonUtil.getInst().userTracks();
        assertEquals(before + 1, tracks.size());
        // Exactly one new track, of the common user-click kind, follows the single click.
        assertEquals("ut_event_common_user_click", tracks.get(tracks.size() - 1).getArg1());
    }
}
