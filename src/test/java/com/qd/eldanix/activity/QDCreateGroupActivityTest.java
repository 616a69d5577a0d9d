package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class QDCreateGroupActivityTest extends QDUITestBase {

    @Test
    public void emptyNameIsRefusedAndTheGroupIsCreatedWithThePickedMembers() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            login("alice", "123456");
            QDCreateGroupActivity activity = Robolectric.buildActivity(QDCreateGroupActivity.class).setup().get();
            activity.findViewById(R.id.btn_cg_next).performClick();
            assertEquals(activity.getString(R.string.create_group_warning), ShadowToast.getTextOfLatestToast());
            resetClickDebounce();

            ((TextView) activity.findViewById(R.id.et_cg_input)).setText("Project");
            activity.findViewById(R.id.btn_cg_next).performClick();
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(QDContactActivity.class.getName(), picker.getComponent().getClassName());
            ArrayList<String> ids = new ArrayList<>();
            ids.add(bob.id);
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("userIds", ids));

            await(activity::isFinishing);
            Intent chat = shadowOf(activity).getNextStartedActivity();
            assertEquals(QDGroupChatActivity.class.getName(), chat.getComponent().getClassName());
            String groups = bobClient.http("GET", "/api/users/" + bob.id + "/groups.html");
            assertTrue(groups.contains("Project"));
            assertTrue(groups.contains(chat.getStringExtra("chatId")));
        }
    }
}
