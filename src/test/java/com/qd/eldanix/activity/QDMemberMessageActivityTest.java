/*
 * Checks that a group member's messages can be listed from the member screen, and that picking one
 * opens the group chat at that message's time. Bob's client posts a group message as a JSON frame,
 * and the test waits until it is stored locally. It then long-presses bob's row in the member list
 * and follows each started intent in turn.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.eldanix.base.btf.IMBTFManager;
import com.eldanix.base.btf.IMBTFText;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDMessageHelper;
import com.google.gson.JsonObject;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import imserver.IMFrame;

public class QDMemberMessageActivityTest extends QDUITestBase {

    @Test
    public void membersMessagesAreListedAndOpenTheChatAtThatTime() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            // aliceCreatesGroup is inherited from QDUITestBase; the id it returns is used both in
            // the frame and in every intent below.
            String groupId = aliceCreatesGroup("Team");
            IMBTFManager text = new IMBTFManager();
            text.addItem(new IMBTFText("from bob"));
            JsonObject o = new JsonObject();
            o.addProperty("groupid", groupId);
            o.addProperty("msgid", "gm-1");
            o.addProperty("msgtype", "text");
            o.addProperty("contenttype", "Text/Btf");
            o.addProperty("msgflag", "0");
            o.addProperty("subject", "from bob");
            // The BTF XML is carried as a plain JSON string here, not wrapped in CDATA as in the
            // mass-message frame.
            o.addProperty("content", text.toBTFXml());
            bobClient.call(new IMFrame(419).content(o.toString()));
            await(() -> QDMessageHelper.getMessageById("gm-1") != null);

            Intent intent = new Intent(app, QDGroupMemberActivity.class).putExtra("groupId", groupId);
            QDGroupMemberActivity members = Robolectric.buildActivity(QDGroupMemberActivity.class, intent).setup().get();
            ListView memberList = members.findViewById(R.id.lv_gm_list);
            // Member order is not fixed, so bob's row is 0 if the first member's uid is bob's and
            // 1 otherwise; this assumes the list holds only alice and bob.
            int bobRow = ((com.eldanix.base.dao.QDGroupMember) memberList.getAdapter().getItem(0)).getUid().equals(bob.id) ? 0 : 1;
            memberList.getOnItemLongClickListener().onItemLongClick(memberList, null, bobRow, 0);
            Intent open = shadowOf(members).getNextStartedActivity();

            QDMemberMessageActivity activity = Robolectric.buildActivity(QDMemberMessageActivity.class, open).setup().get();
            ListView list = activity.findViewById(R.id.lv_list);
            assertEquals(1, list.getAdapter().getCount());
            list.performItemClick(null, 0, 0);
            Intent chat = shadowOf(activity).getNextStartedActivity();
            assertEquals(groupId, chat.getStringExtra("chatId"));
            // The chat is opened at the listed message's own createDate, so the two values must
            // match exactly.
            assertEquals(((QDMessage) list.getAdapter().getItem(0)).getCreateDate(), chat.getLongExtra("messageTime", 0));
        }
    }
}
