/*
 * Tests for handling a friend invite: bob's peer posts a request and alice opens it from
 * QDFriendInviteActivity in QDFriendInviteHandleActivity. Agreeing must hide the agree button,
 * show the allowed text and add alice to bob's friends over HTTP. Refusing must hide the refuse
 * button, after which bob's frame-602 query reply must contain "replyStatus":2. Both tests share
 * openBobsInvite, which also checks that the request's reason text is shown.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import imserver.IMFrame;

public class QDFriendInviteActivityTest extends QDUITestBase {

    @Test
    public void agreeingToAnInviteMakesFriendsOnTheServer() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            QDFriendInviteHandleActivity handle = openBobsInvite(bobClient);
            handle.findViewById(R.id.btn_fh_agree).performClick();

            // The agree request is asynchronous; the hidden button is the sign that it has
            // completed.
            await(() -> handle.findViewById(R.id.btn_fh_agree).getVisibility() == View.GONE);
            assertEquals(handle.getString(R.string.friend_invite_had_allow_1), ((TextView) handle.findViewById(R.id.tv_fh_info)).getText().toString());
            assertTrue(bobClient.http("GET", "/api/users/" + bob.id + "/friends.html").contains(alice.id));
        }
    }

    @Test
    public void refusingAnInviteTellsTheInviterItWasRefused() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            QDFriendInviteHandleActivity handle = openBobsInvite(bobClient);
            handle.findViewById(R.id.btn_fh_refuse).performClick();

            await(() -> handle.findViewById(R.id.btn_fh_refuse).getVisibility() == View.GONE);
            // The call's return value is ignored here; the frame-602 request below carries the
            // assertion.
            bobClient.next(800);
            IMFrame page = bobClient.call(new IMFrame(602).param("").param("").param(0).param("").param(0));
            assertTrue(page.content.contains("\"replyStatus\":2"));
        }
    }

    /** Bob asks alice to be friends; alice opens the invite from her list. */
    private QDFriendInviteHandleActivity openBobsInvite(Peer bobClient) throws Exception {
        // Logs in first so alice's client is online before bob's request is posted.
        login("alice", "123456");
        // Posts the request as form pairs: friend_id names alice and reason is the text checked at
        // the end.
        bobClient.http("POST", "/api/request/users/" + bob.id + "/friends.html", "friend_id", alice.id, "reason", "hi, bob here");
        QDFriendInviteActivity list = Robolectric.buildActivity(QDFriendInviteActivity.class).setup().get();
        ListView listView = list.findViewById(R.id.lv_fi_list);
        // Calls onResume on each poll so the list reloads until the request, which arrives after
        // setup, shows up as its single row.
        await(() -> {
            list.onResume();
            return listView.getAdapter().getCount() == 1;
        });
        listView.performItemClick(null, 0, 0);
        // The click only records a start intent, which is then used to build the handle screen.
        Intent next = shadowOf(list).getNextStartedActivity();

        QDFriendInviteHandleActivity handle = Robolectric.buildActivity(QDFriendInviteHandleActivity.class, next).setup().get();
        assertEquals("hi, bob here", ((TextView) handle.findViewById(R.id.tv_fh_desc)).getText().toString());
        return handle;
    }
}
