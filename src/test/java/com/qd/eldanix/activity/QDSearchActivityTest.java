/*
 * Covers three ways into the search screen. In a group-history search, a typed keyword and a
 * picked day are returned together. In a forward flow, a message passed in from contact selection
 * is sent on to a linkman found by name. A global search finds a one-to-one message and opens its
 * chat. aliceSendsBob logs alice in and sends the text to bob through QDClient, returning the new
 * message id.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.eldanix.base.QDClient;
import com.eldanix.base.dao.QDLinkman;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDLinkmanHelper;
import com.eldanix.base.databases.QDMessageHelper;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import imserver.IMFrame;

public class QDSearchActivityTest extends QDUITestBase {

    @Test
    public void groupHistoryFilterReturnsKeywordAndPickedDay() {
        login("alice", "123456");
        Intent intent = new Intent(app, QDSearchActivity.class).putExtra("searchType", QDSearchActivity.TYPE_GROUP_HISTORY).putExtra("chatId", "g1");
        ActivityController<QDSearchActivity> controller = Robolectric.buildActivity(QDSearchActivity.class, intent).setup();
        QDSearchActivity activity = controller.get();
        ((TextView) activity.findViewById(R.id.et_search)).setText("budget");
        ListView list = activity.findViewById(R.id.lv_search_list);
        // Position 1 of the group-history list opens the date screen, started for a result with
        // groupMemberMode 6.
        list.performItemClick(null, 1, 0);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(QDSearchByDateActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(6, picker.getIntExtra("groupMemberMode", 0));

        // The picked time is fed back as if the date screen had returned it. The search then sets
        // its own result with the keyword as titleName and the same messageTime.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("messageTime", 1700000000000000L));
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("budget", result.getStringExtra("titleName"));
        assertEquals(1700000000000000L, result.getLongExtra("messageTime", 0));
    }

    @Test
    public void messagePassedToTheSearchIsForwardedToASearchedLinkman() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            String msgId = aliceSendsBob("minutes of the meeting");
            bobClient.next(800);
            // Bob is added as a linkman so that a search for "Bob" yields a QDLinkman row; the
            // wait makes sure he is stored before the search runs.
            call(cb -> QDClient.getInstance().addLinkman(bob.id, "Bob", cb));
            await(() -> QDLinkmanHelper.loadAll().size() == 1);

            Intent intent = new Intent(app, QDSelectContactActivity.class).putExtra("message", QDMessageHelper.getMessageById(msgId));
            QDSelectContactActivity select = Robolectric.buildActivity(QDSelectContactActivity.class, intent).setup().get();
            select.findViewById(R.id.view_sc_search).performClick();
            // The intent started by the select screen is used as it is, so the search runs with
            // whatever extras the select screen gave it.
            Intent search = shadowOf(select).getNextStartedActivity();
            QDSearchActivity activity = Robolectric.buildActivity(QDSearchActivity.class, search).setup().get();
            ((TextView) activity.findViewById(R.id.et_search)).setText("Bob");
            ListView list = activity.findViewById(R.id.lv_search_list);
            assertTrue(list.getAdapter().getItem(0) instanceof QDLinkman);
            list.performItemClick(null, 0, 0);
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await(activity::isFinishing);

            bobClient.next(800);
            IMFrame page = bobClient.call(new IMFrame(602).param("").param("").param(0).param("").param(0));
            // split with -1 keeps trailing empty pieces, so n occurrences give n+1 pieces, and
            // more than 2 pieces means at least two copies of the text. For example, "x T y T"
            // splits into "x ", " y " and "", which is three pieces.
            assertTrue(page.content.split("minutes of the meeting", -1).length > 2);
        }
    }

    @Test
    public void personMessagesAreFoundByTheGlobalSearch() {
        aliceSendsBob("minutes of the meeting");
        QDSearchActivity activity = Robolectric.buildActivity(QDSearchActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.et_search)).setText("minutes");
        ListView list = activity.findViewById(R.id.lv_search_list);
        // The single sent message is the only match for "minutes".
        assertEquals(1, list.getAdapter().getCount());

        list.performItemClick(null, 0, 0);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(QDPersonChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(bob.id, chat.getStringExtra("chatId"));
    }

    private String aliceSendsBob(String text) {
        login("alice", "123456");
        QDUser user = new QDUser();
        user.setId(bob.id);
        user.setName("Bob");
        // The callback's result is the new message id, cast from Object.
        return (String) call(cb -> QDClient.getInstance().sendPersonMessage(user, text, cb));
    }
}
