/*
 * Checks that a friend request typed on the add-friend screen reaches the server with its note.
 * alice sends the request to bob and the screen finishes. bob's Peer then waits for an 800 frame,
 * and the content of its 602 call must contain the note.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QDAddFriendActivityTest extends QDUITestBase {

    @Test
    public void friendRequestWithItsNoteReachesTheServer() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            login("alice", "123456");
            Intent intent = new Intent(app, QDAddFriendActivity.class).putExtra("userId", bob.id);
            QDAddFriendActivity activity = Robolectric.buildActivity(QDAddFriendActivity.class, intent).setup().get();
            ((TextView) activity.findViewById(R.id.et_add_edit)).setText("alice from sales");
            // The send is asynchronous, so the test waits for the screen to finish.
            activity.findViewById(R.id.btn_add).performClick();
            await(activity::isFinishing);
            // Waiting for the 800 frame makes the 602 query run after the server has pushed to
            // bob.
            bobClient.next(800);
            assertTrue(bobClient.call(new imserver.IMFrame(602).param("").param("").param(0).param("").param(0)).content.contains("alice from sales"));
        }
    }
}
