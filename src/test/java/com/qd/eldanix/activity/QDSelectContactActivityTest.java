/*
 * Checks forwarding from the contact picker. Alice sends bob a message, opens the picker with that
 * message, taps the only recent chat and confirms the dialog. The server then holds the text
 * twice.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.eldanix.base.QDClient;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDMessageHelper;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import imserver.IMFrame;

public class QDSelectContactActivityTest extends QDUITestBase {

    @Test
    public void messageIsForwardedToTheChosenRecentChat() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            login("alice", "123456");
            QDUser user = new QDUser();
            user.setId(bob.id);
            user.setName("Bob");
            // The callback's result is the new message id, which loads the stored message for the
            // picker intent.
            String msgId = (String) call(cb -> QDClient.getInstance().sendPersonMessage(user, "minutes of the meeting", cb));
            bobClient.next(800);

            Intent intent = new Intent(app, QDSelectContactActivity.class).putExtra("message", QDMessageHelper.getMessageById(msgId));
            QDSelectContactActivity activity = Robolectric.buildActivity(QDSelectContactActivity.class, intent).setup().get();
            ListView recent = activity.findViewById(R.id.lv_sc_list);
            // The chat with bob is the only recent entry.
            assertEquals(1, recent.getAdapter().getCount());
            recent.performItemClick(null, 0, 0);
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await(activity::isFinishing);

            bobClient.next(800);
            IMFrame page = bobClient.call(new IMFrame(602).param("").param("").param(0).param("").param(0));
            // More than two pieces from split means at least two occurrences: the original and the
            // forwarded copy.
            assertTrue(page.content.split("minutes of the meeting", -1).length > 2);
        }
    }
}
