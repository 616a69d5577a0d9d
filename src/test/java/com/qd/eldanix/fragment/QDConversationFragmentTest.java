package com.qd.eldanix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.eldanix.base.btf.IMBTFManager;
import com.eldanix.base.btf.IMBTFText;
import com.eldanix.base.dao.QDConversation;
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
            bobClient.call(new IMFrame(601).param(alice.id).param("Alice").param("hi alice").param("m-bob-1").param(0)
                    .param("text").param("").param(text.toBTFXml()).param("").param("Text/Btf").param("").param(""));
            await(() -> list.getAdapter().getCount() == 1);
            assertEquals(bob.id, ((QDConversation) list.getAdapter().getItem(0)).getId());

            list.performItemClick(null, 0, 0);
            Intent chat = shadowOf(host).getNextStartedActivity();
            assertEquals(QDPersonChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(bob.id, chat.getStringExtra("chatId"));

            list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
            AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertTrue(shadowOf(menu).getItems().length == 2);
            shadowOf(menu).clickOnItem(1);
            assertEquals(0, list.getAdapter().getCount());
        }
    }
}
