/*
 * Tests QDGroupMemberActivity in MODE_PICK for a two-member group. Clicking alice, the logged-in
 * user, must show the cannot-select-self toast and leave the screen open. Clicking bob must finish
 * the screen with his QDGroupMember as the Parcelable "groupMember" result.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.eldanix.base.dao.QDGroupMember;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class QDGroupMemberActivityTest extends QDUITestBase {

    /**
     * Returns the position of the member whose uid matches, or -1; every adapter item is cast to
     * QDGroupMember, so the list must hold only members.
     */
    private static int indexOf(ListView list, String uid) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (uid.equals(((QDGroupMember) list.getAdapter().getItem(i)).getUid())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void pickModeReturnsTheChosenMemberButNotSelf() {
        String groupId = aliceCreatesGroup("Team");
        Intent intent = new Intent(app, QDGroupMemberActivity.class).putExtra("groupId", groupId).putExtra("groupMemberMode", QDGroupMemberActivity.MODE_PICK);
        QDGroupMemberActivity activity = Robolectric.buildActivity(QDGroupMemberActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.lv_gm_list);
        // The helper's group has exactly alice and bob as members.
        assertEquals(2, list.getAdapter().getCount());

        list.performItemClick(null, indexOf(list, alice.id), 0);
        assertEquals(activity.getString(R.string.group_member_cannot_select_self), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        list.performItemClick(null, indexOf(list, bob.id), 0);
        assertTrue(activity.isFinishing());
        // The returned member is a Parcelable extra, so its uid is read back after unparcelling.
        QDGroupMember picked = shadowOf(activity).getResultIntent().getParcelableExtra("groupMember");
        assertEquals(bob.id, picked.getUid());
    }
}
