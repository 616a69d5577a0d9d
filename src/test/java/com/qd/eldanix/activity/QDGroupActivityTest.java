/*
 * Tests for QDGroupActivity's pager, whose first page lists the groups alice owns. The first test
 * creates "Team" through the base helper, waits for that row and clicks it. It expects a
 * QDGroupChatActivity start carrying the group id as "chatId". The second test forwards a stored
 * personal message. QDSelectContactActivity opens the group list, picking the group and confirming
 * the dialog must finish the screen, and the message text must appear in the group's local
 * messages.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.eldanix.base.QDClient;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDMessageHelper;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class QDGroupActivityTest extends QDUITestBase {

    @Test
    public void ownGroupIsListedAndOpensItsChat() {
        String groupId = aliceCreatesGroup("Team");
        QDGroupActivity activity = Robolectric.buildActivity(QDGroupActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_group_pager);
        // The pager's child 0 is the own-groups ListView; the rows are read from its adapter.
        ListView mine = (ListView) pager.getChildAt(0);
        await(() -> mine.getAdapter().getCount() == 1);
        // Rows are compared to the plain name string, so the adapter yields group names rather
        // than group objects.
        assertEquals("Team", mine.getAdapter().getItem(0));

        mine.performItemClick(null, 0, 0);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(QDGroupChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(groupId, chat.getStringExtra("chatId"));
    }

    @Test
    public void groupPickedFromTheForwardScreenGetsTheMessage() throws Exception {
        String groupId = aliceCreatesGroup("Team");
        QDUser user = new QDUser();
        user.setId(bob.id);
        user.setName("Bob");
        // call turns the callback API into a blocking call; the sent message's id is cast from its
        // result.
        String msgId = (String) call(cb -> QDClient.getInstance().sendPersonMessage(user, "minutes of the meeting", cb));
        // The message is reloaded from the local database and passed whole as the "message" extra.
        Intent intent = new Intent(app, QDSelectContactActivity.class).putExtra("message", QDMessageHelper.getMessageById(msgId));
        QDSelectContactActivity select = Robolectric.buildActivity(QDSelectContactActivity.class, intent).setup().get();
        select.findViewById(R.id.rl_sc_group).performClick();
        // The group screen is built from the intent the selector started, so it runs in forwarding
        // mode.
        QDGroupActivity activity = Robolectric.buildActivity(QDGroupActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        ListView mine = (ListView) ((ViewPager) activity.findViewById(R.id.vp_group_pager)).getChildAt(0);
        await(() -> mine.getAdapter().getCount() == 1);

        mine.performItemClick(null, 0, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(activity::isFinishing);
        assertTrue(QDMessageHelper.getMessageWithGroupId(groupId).stream().anyMatch(m -> m.getContent().contains("minutes of the meeting")));
    }
}
