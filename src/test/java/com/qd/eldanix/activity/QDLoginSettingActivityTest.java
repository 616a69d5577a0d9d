/*
 * Tests the server settings screen, QDLoginSettingActivity, under the plain Robolectric runner
 * with no test server. A host with an empty port must be refused with the port toast and the
 * screen must stay open. With port 9100 it must close and save the host under "strImHost" and the
 * port under "intImPort" in GISharedPreUtil. A port too long for an int must get the same toast.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.gavin.giframe.utils.GISharedPreUtil;
import com.qd.eldanix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QDLoginSettingActivityTest {

    @Test
    public void emptyPortIsRefusedAndAValidServerIsSavedWhereLoginReadsIt() throws Exception {
        // This class does not extend QDUITestBase, so the static debounce reset is called directly
        // to keep earlier clicks from blocking this one.
        com.qd.eldanix.QDUITestBase.resetClickDebounce();
        QDLoginSettingActivity activity = Robolectric.buildActivity(QDLoginSettingActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.et_ls_server)).setText("127.0.0.1");
        activity.findViewById(R.id.btn_ls_save).performClick();
        assertEquals(activity.getString(R.string.ls_toast_server_port_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Drains the main looper so tasks left from the first save run before the port is entered.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) activity.findViewById(R.id.et_ls_port)).setText("9100");
        activity.findViewById(R.id.btn_ls_save).performClick();
        assertTrue(activity.isFinishing());
        // The host and port are read back through GISharedPreUtil with the same keys, so the test
        // checks exactly what was stored.
        assertEquals("127.0.0.1", GISharedPreUtil.getString(activity, "strImHost"));
        assertEquals(9100, GISharedPreUtil.getInt(activity, "intImPort"));
    }

    @Test
    public void portTooLongForANumberIsRefused() throws Exception {
        com.qd.eldanix.QDUITestBase.resetClickDebounce();
        QDLoginSettingActivity activity = Robolectric.buildActivity(QDLoginSettingActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.et_ls_server)).setText("127.0.0.1");
        ((TextView) activity.findViewById(R.id.et_ls_port)).setText("91000000000");
        activity.findViewById(R.id.btn_ls_save).performClick();
        assertEquals(activity.getString(R.string.ls_toast_server_port_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
