/*
 * Covers the conversation list fed by messages from a peer connection. bob's client sends IM
 * frames of type 601 with a BTF text body to alice, and the fragment must list the conversation,
 * open the person chat on tap and delete the conversation from the long-press menu. A second test
 * takes two received messages and one sent from the chat screen, then reopens the chat and checks
 * that all three are stored in order with a two-digit hour:minute time.
 */
package com.qd.eldanix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.eldanix.base.btf.IMBTFManager;
import com.eldanix.base.btf.IMBTFText;
import com.eldanix.base.dao.QDConversation;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDMessageHelper;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDPersonChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import imserver.IMFrame;

public class QDConversationFragmentTest extends QDUITestBase {

    @Test
    public void incomingChatIsListedOpensAndCanBeDeleted() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            login("alice", "123456");
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            QDConversationFragment fragment = new QDConversationFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            ListView list = fragment.getView().findViewById(R.id.swl_conversation_list);
            assertEquals(0, list.getAdapter().getCount());

            IMBTFManager text = new IMBTFManager();
            text.addItem(new IMBTFText("hi alice"));
            // The parameters run: recipient id, name, plain text, message id, then further fields
            // that include the BTF XML from IMBTFManager and the Text/Btf marker, the same layout
            // bobSays uses.
            bobClient.call(new IMFrame(601).param(alice.id).param("Alice").param("hi alice").param("m-bob-1").param(0)
                    .param("text").param("").param(text.toBTFXml()).param("").param("Text/Btf").param("").param(""));
            await(() -> list.getAdapter().getCount() == 1);
            // The conversation is keyed by the other party, so its id is bob's, not alice's.
            assertEquals(bob.id, ((QDConversation) list.getAdapter().getItem(0)).getId());

            list.performItemClick(null, 0, 0);
            Intent chat = shadowOf(host).getNextStartedActivity();
            assertEquals(QDPersonChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(bob.id, chat.getStringExtra("chatId"));

            // The listener is called directly, and the menu it opens has two items, where item 1
            // deletes; the list is empty right after the click, with no waiting.
            list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
            AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertTrue(shadowOf(menu).getItems().length == 2);
            shadowOf(menu).clickOnItem(1);
            assertEquals(0, list.getAdapter().getCount());
        }
    }

    /**
     * Sends one text message from bob to alice with the given message id, in the same frame layout
     * as the first test.
     */
    private void bobSays(Peer bobClient, String msgId, String words) throws Exception {
        IMBTFManager text = new IMBTFManager();
        text.addItem(new IMBTFText(words));
        bobClient.call(new IMFrame(601).param(alice.id).param("Alice").param(words).param(msgId).param(0)
                .param("text").param("").param(text.toBTFXml()).param("").param("Text/Btf").param("").param(""));
    }

    /** 收到的、自己发的消息都记着今天的时间，按先后排 */
    @Test
    public void receivedAndOwnMessagesShowTodayInTheirOrder() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            login("alice", "123456");
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            QDConversationFragment fragment = new QDConversationFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            ListView list = fragment.getView().findViewById(R.id.swl_conversation_list);
            bobSays(bobClient, "m-one", "one");
            bobSays(bobClient, "m-two", "two");
            // The wait holds until the second message is stored and both messages share one
            // conversation row.
            await(() -> QDMessageHelper.getMessageById("m-two") != null && list.getAdapter().getCount() == 1);
            String time = ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_item_time)).getText().toString();
            assertTrue(time, time.matches("\\d\\d:\\d\\d"));

            list.performItemClick(null, 0, 0);
            Intent open = shadowOf(host).getNextStartedActivity();
            QDPersonChatActivity chat = Robolectric.buildActivity(QDPersonChatActivity.class, open).setup().get();
            ((TextView) chat.findViewById(R.id.et_chat_input)).setText("three");
            chat.findViewById(R.id.btn_chat_send).performClick();
            ListView rows = chat.findViewById(R.id.lv_chat_list);
            // The sent message is the third row (index 2), after the two received ones, and its
            // stored status must reach 1 before the chat is opened again.
            String mine = ((QDMessage) rows.getAdapter().getItem(2)).getMsgId();
            await(() -> QDMessageHelper.getMessageById(mine).getStatus() == 1);

            // A second chat activity built from the same intent supplies the rows checked below,
            // instead of the first activity's list.
            rows = Robolectric.buildActivity(QDPersonChatActivity.class, open).setup().get().findViewById(R.id.lv_chat_list);
            long before = 0;
            // Create dates must rise strictly from one to two to three, so the sent message is
            // never stamped earlier than the messages received before it.
            for (int i = 0; i < 3; i++) {
                QDMessage m = (QDMessage) rows.getAdapter().getItem(i);
                assertEquals(new String[]{"one", "two", "three"}[i], m.getSubject());
                assertTrue(m.getCreateDate() > before);
                before = m.getCreateDate();
            }
            time = ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_msg_time)).getText().toString();
            assertTrue(time, time.matches("\\d\\d:\\d\\d"));
        }
    }
}
