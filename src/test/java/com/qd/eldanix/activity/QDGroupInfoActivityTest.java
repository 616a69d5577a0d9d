/*
 * Tests renaming a group from QDGroupInfoActivity. The name row's info text must first show
 * "Team". Clicking the row opens an AlertDialog whose view is an EditText. Entering "Renamed" and
 * pressing the positive button must update the row and the group as bob reads it over HTTP.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class QDGroupInfoActivityTest extends QDUITestBase {

    @Test
    public void renamingTheGroupChangesItOnTheServer() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            String groupId = aliceCreatesGroup("Team");
            Intent intent = new Intent(app, QDGroupInfoActivity.class).putExtra("groupId", groupId);
            QDGroupInfoActivity activity = Robolectric.buildActivity(QDGroupInfoActivity.class, intent).setup().get();
            // The name row is a composite view; its value is the tv_item_info child.
            TextView name = activity.findViewById(R.id.view_gi_name).findViewById(R.id.tv_item_info);
            assertEquals("Team", name.getText().toString());

            activity.findViewById(R.id.view_gi_name).performClick();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            // The dialog's custom view is cast to EditText, so it must be the input itself and not
            // a layout around it.
            EditText input = (EditText) org.robolectric.Shadows.shadowOf(dialog).getView();
            input.setText("Renamed");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // The rename is asynchronous, so the test waits for the label to change before
            // checking the server.
            await(() -> "Renamed".equals(name.getText().toString()));
            assertTrue(bobClient.http("GET", "/api/groups/" + groupId + ".html").contains("Renamed"));
        }
    }
}
