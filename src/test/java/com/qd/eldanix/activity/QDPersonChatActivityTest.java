package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import imserver.IMFrame;

public class QDPersonChatActivityTest extends QDUITestBase {

    @Test
    public void typedTextIsSentToTheOtherClient() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            login("alice", "123456");
            Intent intent = new Intent(app, QDPersonChatActivity.class).putExtra("chatId", bob.id);
            QDPersonChatActivity activity = Robolectric.buildActivity(QDPersonChatActivity.class, intent).setup().get();

            ((TextView) activity.findViewById(R.id.et_chat_input)).setText("hello bob");
            activity.findViewById(R.id.btn_chat_send).performClick();

            assertEquals("", ((TextView) activity.findViewById(R.id.et_chat_input)).getText().toString());
            assertEquals(1, ((ListView) activity.findViewById(R.id.lv_chat_list)).getAdapter().getCount());
            bobClient.next(800);
            IMFrame page = bobClient.call(new IMFrame(602).param("").param("").param(0).param("").param(0));
            assertTrue(page.content.contains("hello bob"));
        }
    }
}
