/*
 * Tests group file sharing in QDGroupFileActivity. Alice picks plan.txt through the title-bar
 * picker, which is answered with a "path" extra. The list must show one row, and bob's HTTP view
 * of the group's files must name it. The test then deletes the local message-file folder and
 * clicks the row, and the file must be downloaded back into that folder.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;
import com.qd.eldanix.config.QDStorePath;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

public class QDGroupFileActivityTest extends QDUITestBase {

    @Test
    public void uploadedFileIsListedAndDownloadsOnAFreshPhone() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            String groupId = aliceCreatesGroup("Team");
            File file = new File(app.getCacheDir(), "plan.txt");
            Files.write(file.toPath(), "plan".getBytes());
            Intent intent = new Intent(app, QDGroupFileActivity.class).putExtra("groupId", groupId);
            QDGroupFileActivity activity = Robolectric.buildActivity(QDGroupFileActivity.class, intent).setup().get();
            ListView list = activity.findViewById(R.id.lv_gf_list);

            activity.findViewById(R.id.tv_title_right).performClick();
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            // The picker is answered with the file's path in "path", as QDFileActivity returns it.
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));

            await(() -> list.getAdapter().getCount() == 1);
            assertTrue(bobClient.http("GET", "/api/groups/" + groupId + "/file.html").contains("plan.txt"));

            // Emptying and removing MSG_FILE_PATH leaves no local copy, so the click below has to
            // download the file.
            File folder = new File(QDStorePath.MSG_FILE_PATH);
            // listFiles is only called when the folder exists; otherwise an empty array is
            // iterated.
            for (File old : folder.exists() ? folder.listFiles() : new File[0]) {
                old.delete();
            }
            // File.delete removes a directory only when it is empty, hence the loop above.
            folder.delete();
            list.performItemClick(null, 0, 0);
            await(() -> new File(folder, "plan.txt").exists());
        }
    }
}
