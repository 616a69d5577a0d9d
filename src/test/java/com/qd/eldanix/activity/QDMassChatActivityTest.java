/*
 * Drives a mass message end to end: bob's client sends one to alice and carol, alice's
 * conversation list shows it as a single mass conversation, and tapping that row opens the mass
 * chat screen showing the text. The conversation fragment is hosted in a bare FragmentActivity so
 * its list can be read directly. The intent the tap starts is then built into a real
 * QDMassChatActivity.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.eldanix.base.btf.IMBTFManager;
import com.eldanix.base.btf.IMBTFText;
import com.eldanix.base.dao.QDConversation;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;
import com.qd.eldanix.fragment.QDConversationFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import imserver.IMFrame;

public class QDMassChatActivityTest extends QDUITestBase {

    /** bob 群发给 alice 和 carol：alice 的会话里出现群发，打开看得到它 */
    @Test
    public void massMessageOfAnotherUserOpensInTheMassChat() throws Exception {
        // Carol is added only on the server, so the receiver list names two users besides bob.
        String carol = server.addUser("carol", "123456", "Carol").id;
        try (Peer bobClient = new Peer(server, "bob")) {
            login("alice", "123456");
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            QDConversationFragment fragment = new QDConversationFragment();
            // commitNow attaches the fragment synchronously, so getView is non-null on the next
            // line.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            ListView list = fragment.getView().findViewById(R.id.swl_conversation_list);

            IMBTFManager text = new IMBTFManager();
            text.addItem(new IMBTFText("to you all"));
            // Receivers are joined with ';', and the BTF body is wrapped in CDATA so its own
            // markup is not parsed as part of the muser element.
            String xml = "<muser receivers=\"" + alice.id + ";" + carol + "\" subject=\"to you all\"><![CDATA["
                    + text.toBTFXml() + "]]></muser>";
            bobClient.call(new IMFrame(614).content(xml));
            // The row appears only after alice's client handles the pushed frame, so the test
            // waits for it instead of asserting at once.
            await(() -> list.getAdapter().getCount() == 1);
            assertEquals(QDConversation.TYPE_MUSER, ((QDConversation) list.getAdapter().getItem(0)).getType());

            list.performItemClick(null, 0, 0);
            Intent open = shadowOf(host).getNextStartedActivity();
            assertEquals(QDMassChatActivity.class.getName(), open.getComponent().getClassName());
            QDMassChatActivity mass = Robolectric.buildActivity(QDMassChatActivity.class, open).setup().get();
            ListView rows = ((PullToRefreshListView) mass.findViewById(R.id.lv_list)).getRefreshableView();
            assertEquals(1, rows.getAdapter().getCount());
            // The first child of ll_chat_container holds the rendered message text.
            TextView content = (TextView) ((android.view.ViewGroup) rows.getAdapter().getView(0, null, rows)
                    .findViewById(R.id.ll_chat_container)).getChildAt(0);
            assertEquals("to you all", content.getText().toString());
        }
    }
}
