/*
 * Tests muting a member from QDGroupMemberBannedActivity. With no one muted, the list starts
 * hidden. The add button must start a QDGroupMemberActivity in MODE_PICK, and the test answers it
 * with bob's stored group member record. The list must then show one visible row, and the server
 * must report a mute value of 1.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.eldanix.base.dao.QDGroupMember;
import com.eldanix.base.databases.QDGroupMemberHelper;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QDGroupMemberBannedActivityTest extends QDUITestBase {

    @Test
    public void pickedMemberIsMutedOnTheServer() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            String groupId = aliceCreatesGroup("Team");
            Intent intent = new Intent(app, QDGroupMemberBannedActivity.class).putExtra("groupId", groupId);
            QDGroupMemberBannedActivity activity = Robolectric.buildActivity(QDGroupMemberBannedActivity.class, intent).setup().get();
            ListView list = activity.findViewById(R.id.lv_gm_list);
            // The list is GONE while the group has no muted members.
            assertEquals(View.GONE, list.getVisibility());

            activity.findViewById(R.id.add_member).performClick();
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(QDGroupMemberActivity.MODE_PICK, picker.getIntExtra("groupMemberMode", 0));
            QDGroupMember member = null;
            // Uses bob's locally stored member record as the picker's result; if none matches,
            // null is sent.
            for (QDGroupMember m : QDGroupMemberHelper.getMembersByGroupId(groupId)) {
                if (bob.id.equals(m.getUid())) {
                    member = m;
                }
            }
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("groupMember", member));

            await(() -> list.getAdapter().getCount() == 1);
            assertEquals(View.VISIBLE, list.getVisibility());
            // Spaces are stripped first so "mute":1 matches however the server spaces its JSON.
            assertTrue(bobClient.http("GET", "/api/groups/" + groupId + ".html").replace(" ", "").contains("\"mute\":1"));
        }
    }
}
