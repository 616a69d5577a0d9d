/*
 * Tests the voice call screen QDAVActivity, with bob played by a Peer socket client. alice opens
 * the screen for bob, and bob receives an 822 frame whose first argument is "AudioReq". bob
 * answers with a 608 frame that carries the request's second argument and a return value. A
 * refusal finishes the screen and shows the refused text. An agreement shows the agreed text, and
 * a 607 "AudioEnd" frame from bob then finishes the screen without starting another activity.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import imserver.IMFrame;

public class QDAVActivityTest extends QDUITestBase {

    @Test
    public void callReachesThePeerAndItsRefusalEndsTheScreen() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            login("alice", "123456");
            Intent intent = new Intent(app, QDAVActivity.class).putExtra("userId", bob.id);
            QDAVActivity activity = Robolectric.buildActivity(QDAVActivity.class, intent).setup().get();
            // Right after setup, the screen shows the voice request text.
            assertEquals(activity.getString(R.string.av_initiate_voice_request), ((TextView) activity.findViewById(R.id.tv_av_state)).getText().toString());

            // next waits up to 10 seconds for an 822 frame and drops other frames while it waits.
            IMFrame request = bobClient.next(822);
            assertEquals("AudioReq", request.arg(0));
            // The reply repeats request.arg(1) so it refers to this call, is addressed to
            // alice.id, and carries RETURN_REFUSE.
            bobClient.call(new IMFrame(608).param("AudioReq").param("no").param("Text/Text").param(request.arg(1))
                    .param(alice.id).param("Default").param("no").param(QDAVActivity.RETURN_REFUSE).param("refused").param("5"));
            // The answer reaches alice over the socket asynchronously, so await polls until the
            // activity finishes.
            await(activity::isFinishing);
            assertEquals(activity.getString(R.string.av_had_refuse), ((TextView) activity.findViewById(R.id.tv_av_state)).getText().toString());
        }
    }

    @Test
    public void peersHangUpEndsTheAnsweredCall() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            login("alice", "123456");
            Intent intent = new Intent(app, QDAVActivity.class).putExtra("userId", bob.id);
            QDAVActivity activity = Robolectric.buildActivity(QDAVActivity.class, intent).setup().get();
            TextView state = activity.findViewById(R.id.tv_av_state);
            IMFrame request = bobClient.next(822);
            bobClient.call(new IMFrame(608).param("AudioReq").param("no").param("Text/Text").param(request.arg(1))
                    .param(alice.id).param("Default").param("no").param(QDAVActivity.RETURN_AGREE).param("agreed").param("5"));
            // The test waits for the agreed text, so the hang-up arrives during an answered call.
            await(() -> activity.getString(R.string.friend_invite_agree).contentEquals(state.getText()));

            bobClient.call(new IMFrame(607).param("AudioEnd").param("").param("Text/Text").param(request.arg(1))
                    .param(alice.id).param("Default").param("bye"));
            await(activity::isFinishing);
            // Null means finishing the screen started no other activity.
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }
}
