/*
 * Robolectric tests for QDCreateGroupActivity, with a second client logged in as bob so the result
 * can be checked on the server. The first test presses next with no name and expects the warning
 * toast. It then enters a name, captures the QDContactActivity request and feeds back bob's id as
 * the picker would. It waits for the creator to finish and open QDGroupChatActivity, then checks
 * the group through bob's HTTP view. The second test first runs the icon flow through
 * QDGroupIconActivity and the photo album, then creates the group. Finally it downloads the stored
 * avatar URL and compares the bytes.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QDCreateGroupActivityTest extends QDUITestBase {

    @Test
    public void emptyNameIsRefusedAndTheGroupIsCreatedWithThePickedMembers() throws Exception {
        // try-with-resources closes bob's peer connection even when an assertion fails.
        try (Peer bobClient = new Peer(server, "bob")) {
            login("alice", "123456");
            QDCreateGroupActivity activity = Robolectric.buildActivity(QDCreateGroupActivity.class).setup().get();
            activity.findViewById(R.id.btn_cg_next).performClick();
            assertEquals(activity.getString(R.string.create_group_warning), ShadowToast.getTextOfLatestToast());
            // Clears the click debounce kept by QDUITestBase, so the second press of btn_cg_next
            // below is handled.
            resetClickDebounce();

            ((TextView) activity.findViewById(R.id.et_cg_input)).setText("Project");
            activity.findViewById(R.id.btn_cg_next).performClick();
            // Robolectric only records started activities, so the request intent is captured and
            // answered by hand.
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(QDContactActivity.class.getName(), picker.getComponent().getClassName());
            ArrayList<String> ids = new ArrayList<>();
            ids.add(bob.id);
            // Answers with the same "userIds" string-list extra that QDContactActivity returns on
            // confirm.
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("userIds", ids));

            // Group creation finishes asynchronously, so the test polls until the activity closes
            // itself.
            await(activity::isFinishing);
            Intent chat = shadowOf(activity).getNextStartedActivity();
            assertEquals(QDGroupChatActivity.class.getName(), chat.getComponent().getClassName());
            // Bob's group list must show both the name and the chatId passed to the chat screen,
            // which ties the opened chat to the server-side group.
            String groups = bobClient.http("GET", "/api/users/" + bob.id + "/groups.html");
            assertTrue(groups.contains("Project"));
            assertTrue(groups.contains(chat.getStringExtra("chatId")));
        }
    }

    @Test
    public void albumPhotoIsShownAndUploadedAsTheGroupIcon() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            login("alice", "123456");
            // The file holds plain text bytes, not image data; the same bytes are compared with
            // the download at the end.
            File photo = new File(app.getCacheDir(), "team.png");
            Files.write(photo.toPath(), "team photo".getBytes());
            QDCreateGroupActivity activity = Robolectric.buildActivity(QDCreateGroupActivity.class).setup().get();
            activity.findViewById(R.id.iv_cg_icon).performClick();
            Intent iconPicker = shadowOf(activity).getNextStartedActivityForResult().intent;

            // The icon screen is built from the captured request intent, so it gets whatever
            // extras the creator sent.
            QDGroupIconActivity icon = Robolectric.buildActivity(QDGroupIconActivity.class, iconPicker).setup().get();
            ((GridView) icon.findViewById(R.id.view_gi_list)).performItemClick(null, 1, 1);
            Intent album = shadowOf(icon).getNextStartedActivityForResult().intent;
            assertEquals(QDSelectPhotoActivity.class.getName(), album.getComponent().getClassName());
            ArrayList<String> photos = new ArrayList<>();
            photos.add(photo.getPath());
            // Returns the photo path in "selectedPhotos", the list extra the icon screen reads on
            // a result.
            shadowOf(icon).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectedPhotos", photos));
            assertNotNull(((ImageView) icon.findViewById(R.id.iv_gi_icon)).getDrawable());
            icon.findViewById(R.id.btn_gi_sure).performClick();
            // Forwards the icon screen's own result intent to the creator, as the framework would
            // on finish.
            shadowOf(activity).receiveResult(iconPicker, Activity.RESULT_OK, shadowOf(icon).getResultIntent());
            resetClickDebounce();

            ((TextView) activity.findViewById(R.id.et_cg_input)).setText("Project");
            activity.findViewById(R.id.btn_cg_next).performClick();
            Intent members = shadowOf(activity).getNextStartedActivityForResult().intent;
            ArrayList<String> ids = new ArrayList<>();
            ids.add(bob.id);
            shadowOf(activity).receiveResult(members, Activity.RESULT_OK, new Intent().putStringArrayListExtra("userIds", ids));
            await(activity::isFinishing);

            // Pulls the first "avatar" string value out of bob's group listing with a regex, so
            // the JSON is not parsed.
            Matcher avatar = Pattern.compile("\"avatar\":\"([^\"]+)\"").matcher(bobClient.http("GET", "/api/users/" + bob.id + "/groups.html"));
            assertTrue(avatar.find());
            // Opens the avatar URL and requires the served bytes to equal the ten bytes written to
            // team.png.
            assertArrayEquals("team photo".getBytes(), new URL(avatar.group(1)).openStream().readAllBytes());
        }
    }
}
