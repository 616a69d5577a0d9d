/*
 * Checks editing the mobile number from the self-detail screen. The mobile row opens the info
 * editor for a result keyed "mobile", and a malformed number is refused with a toast. A
 * well-formed number finishes the editor and is saved for alice on the server.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class QDSelfDetailActivityTest extends QDUITestBase {

    @Test
    public void editedMobileIsCheckedAndSavedOnTheServer() {
        login("alice", "123456");
        // Department data is fetched, and the test waits until alice's own user record is stored
        // locally before opening the screen.
        com.eldanix.base.QDClient.getInstance().fetchDept();
        await(() -> com.eldanix.base.databases.QDUserHelper.getUserById(alice.id) != null);
        ActivityController<QDSelfDetailActivity> self = Robolectric.buildActivity(QDSelfDetailActivity.class).setup();
        self.get().findViewById(R.id.view_self_mobile).performClick();
        Intent edit = shadowOf(self.get()).getNextStartedActivityForResult().intent;
        assertEquals("mobile", edit.getStringExtra("key"));

        QDModifyInfoActivity modify = Robolectric.buildActivity(QDModifyInfoActivity.class, edit).setup().get();
        ((TextView) modify.findViewById(R.id.et_mi_input)).setText("12345");
        modify.findViewById(R.id.tv_title_right).performClick();
        assertEquals(modify.getString(R.string.modify_info_mobile_not_match), ShadowToast.getTextOfLatestToast());
        // The debounce is cleared so the second press on the same button is handled.
        resetClickDebounceQuietly();

        ((TextView) modify.findViewById(R.id.et_mi_input)).setText("13800138000");
        modify.findViewById(R.id.tv_title_right).performClick();
        await(modify::isFinishing);
        assertEquals("13800138000", server.userByAccount("alice").mobile);
    }

    /**
     * Wraps resetClickDebounce's checked exception in an AssertionError, so it can be called from
     * a test method that declares no exceptions.
     */
    private static void resetClickDebounceQuietly() {
        try {
            resetClickDebounce();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
