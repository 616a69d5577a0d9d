/*
 * Runs the user-detail screen under Robolectric against the server. The logged-in alice opens
 * bob's profile and adds him as a contact, and bob's own HTTP session then confirms that the
 * server's contact list for alice includes him. The test also checks that sending a message to bob
 * starts the person-chat screen, and that the same button on alice's own profile only shows a
 * toast.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class QDUserDetailActivityTest extends QDUITestBase {

    @Test
    public void addingAsContactReachesTheServerAndSelfCannotBeMessaged() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            login("alice", "123456");
            Intent intent = new Intent(app, QDUserDetailActivity.class).putExtra("userId", bob.id);
            QDUserDetailActivity activity = Robolectric.buildActivity(QDUserDetailActivity.class, intent).setup().get();
            Button contact = activity.findViewById(R.id.btn_ud_add_contact);
            assertEquals(activity.getString(R.string.user_detail_add_contact), contact.getText().toString());

            contact.performClick();
            // The label is polled rather than asserted right after the click, because the switch
            // to the remove-contact text does not happen within the click itself.
            await(() -> activity.getString(R.string.user_detail_remove_contact).equals(contact.getText().toString()));
            // The query runs through bob's session, so it reads the contact list stored on the
            // server rather than anything the app keeps locally.
            assertTrue(bobClient.http("GET", "/api/users/" + alice.id + "/linkmans.html").contains(bob.id));

            activity.findViewById(R.id.btn_ud_send_msg).performClick();
            assertEquals(QDPersonChatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            // The same screen is opened with alice's own id, so the send button has to refuse
            // instead of starting a chat, and the latest toast shows the refusal text.
            Intent self = new Intent(app, QDUserDetailActivity.class).putExtra("userId", alice.id);
            QDUserDetailActivity mine = Robolectric.buildActivity(QDUserDetailActivity.class, self).setup().get();
            mine.findViewById(R.id.btn_ud_send_msg).performClick();
            assertEquals(mine.getString(R.string.user_detail_not_allow_chat_self), ShadowToast.getTextOfLatestToast());
        }
    }
}
