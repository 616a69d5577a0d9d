/*
 * Tests for QDGroupChatActivity. The first test opens alice's new group and checks the title. It
 * then has bob's peer send a frame with code 419 whose JSON holds a BTF text body, and expects
 * that message as the only row. It then sends alice's own text and polls bob's frame-420 query
 * until the reply contains it. The second test stores 35 group messages, sees 30 loaded, and
 * returns a search result whose time is that of the stored message at index 0. All 35 must then be
 * loaded with position 0 selected.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.eldanix.base.QDClient;
import com.eldanix.base.btf.IMBTFManager;
import com.eldanix.base.btf.IMBTFText;
import com.eldanix.base.dao.QDGroup;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDGroupHelper;
import com.eldanix.base.databases.QDMessageHelper;
import com.google.gson.JsonObject;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import imserver.IMFrame;

public class QDGroupChatActivityTest extends QDUITestBase {

    @Test
    public void messageOfAnotherMemberShowsAndOwnTextReachesTheGroup() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            String groupId = aliceCreatesGroup("Team");
            Intent intent = new Intent(app, QDGroupChatActivity.class).putExtra("chatId", groupId);
            QDGroupChatActivity activity = Robolectric.buildActivity(QDGroupChatActivity.class, intent).setup().get();
            assertEquals("Team", ((TextView) activity.findViewById(R.id.tv_title_name)).getText().toString());

            // The content field takes BTF XML built from a single text item, while subject carries
            // the same words as plain text.
            IMBTFManager text = new IMBTFManager();
            text.addItem(new IMBTFText("hi team"));
            JsonObject o = new JsonObject();
            o.addProperty("groupid", groupId);
            o.addProperty("msgid", "gmsg-bob");
            o.addProperty("msgtype", "text");
            o.addProperty("contenttype", "Text/Btf");
            o.addProperty("msgflag", "0");
            o.addProperty("subject", "hi team");
            o.addProperty("content", text.toBTFXml());
            // Bob's client sends the message, so alice's screen can only show it if it arrives
            // from the server.
            bobClient.call(new IMFrame(419).content(o.toString()));
            ListView list = activity.findViewById(R.id.lv_chat_list);
            // Delivery is asynchronous, so the test waits for the adapter to reach exactly one
            // row.
            await(() -> list.getAdapter().getCount() == 1);
            assertEquals("hi team", ((QDMessage) list.getAdapter().getItem(0)).getSubject());

            ((TextView) activity.findViewById(R.id.et_chat_input)).setText("hello all");
            activity.findViewById(R.id.btn_chat_send).performClick();
            IMFrame page = bobClient.call(new IMFrame(420).param(groupId).param(0));
            // Polls because alice's send completes asynchronously; the reply fetched just after
            // the click is only checked for ok.
            await(() -> bobClient.call(new IMFrame(420).param(groupId).param(0)).content.contains("hello all"));
            assertTrue(page.ok);
        }
    }

    @Test
    public void historySearchResultJumpsTheChatToItsTime() {
        String groupId = aliceCreatesGroup("Team");
        QDGroup group = QDGroupHelper.getGroupById(groupId);
        // Each send blocks through call, so all 35 messages are stored before the screen opens.
        for (int i = 0; i < 35; i++) {
            String text = "note " + i;
            call(cb -> QDClient.getInstance().sendGroupMessage(group, text, cb));
        }
        Intent intent = new Intent(app, QDGroupChatActivity.class).putExtra("chatId", groupId);
        QDGroupChatActivity activity = Robolectric.buildActivity(QDGroupChatActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.lv_chat_list);
        // Of 35 stored messages only 30 are loaded on open; the jump below must bring in the other
        // 5.
        assertEquals(30, list.getAdapter().getCount());

        activity.findViewById(R.id.ll_more_menu_theme).performClick();
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The search screen is requested for result with searchType set to TYPE_GROUP_HISTORY.
        assertEquals(QDSearchActivity.TYPE_GROUP_HISTORY, search.getIntExtra("searchType", 0));
        long first = QDMessageHelper.getMessageWithGroupId(groupId).get(0).getCreateDate();
        // Answers the search with "messageTime" set to that message's createDate, as a picked
        // search result would.
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("messageTime", first));
        assertEquals(35, list.getAdapter().getCount());
        assertEquals(0, list.getSelectedItemPosition());
    }
}
