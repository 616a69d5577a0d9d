/*
 * Exercises the one-to-one chat screen with alice logged in and bob as the peer: sending typed
 * text, sending a picked file, and switching secret mode through a password dialog. The first two
 * tests check delivery from bob's client by asking the server with frame 602 and searching the
 * returned content. The third checks the title label and the secret flag stored in QDClient.
 * findText locates the file button by its visible label.
 */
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
import org.robolectric.shadows.ShadowAlertDialog;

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

            // After sending, the input is cleared and the message is the only row in the chat
            // list.
            assertEquals("", ((TextView) activity.findViewById(R.id.et_chat_input)).getText().toString());
            assertEquals(1, ((ListView) activity.findViewById(R.id.lv_chat_list)).getAdapter().getCount());
            bobClient.next(800);
            IMFrame page = bobClient.call(new IMFrame(602).param("").param("").param(0).param("").param(0));
            // The server's page must contain the sent text, which shows the message went beyond
            // the local list.
            assertTrue(page.content.contains("hello bob"));
        }
    }

    @Test
    public void pickedFileIsUploadedAndSentAsAFileMessage() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            login("alice", "123456");
            // The file is written into the app's cache directory, and its path is what the
            // activity later receives.
            java.io.File file = new java.io.File(app.getCacheDir(), "report.txt");
            java.nio.file.Files.write(file.toPath(), "quarterly".getBytes());
            Intent intent = new Intent(app, QDPersonChatActivity.class).putExtra("chatId", bob.id);
            QDPersonChatActivity activity = Robolectric.buildActivity(QDPersonChatActivity.class, intent).setup().get();

            activity.findViewById(R.id.iv_chat_add).performClick();
            findText(activity.findViewById(R.id.ll_chat_face_and_func), activity.getString(R.string.str_msg_file)).performClick();
            // The file function starts a picker for a result; the test skips the picker and
            // returns the file's path under "path" as if it had been chosen.
            Intent picker = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
            org.robolectric.Shadows.shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
            ListView list = activity.findViewById(R.id.lv_chat_list);
            String msgId = ((com.eldanix.base.dao.QDMessage) list.getAdapter().getItem(0)).getMsgId();
            // Sending the file completes later, so the test waits until the stored message's
            // status becomes 1 before asking the server.
            await(() -> com.eldanix.base.databases.QDMessageHelper.getMessageById(msgId).getStatus() == 1);

            bobClient.next(800);
            IMFrame page = bobClient.call(new IMFrame(602).param("").param("").param(0).param("").param(0));
            assertTrue(page.content.contains("report.txt"));
            // The server's copy must name the file and also contain a "/files/" path, not only the
            // local file name.
            assertTrue(page.content.contains("/files/"));
        }
    }

    @Test
    public void secretLabelFollowsTheServersAnswer() {
        login("alice", "123456");
        Intent intent = new Intent(app, QDPersonChatActivity.class).putExtra("chatId", bob.id);
        QDPersonChatActivity activity = Robolectric.buildActivity(QDPersonChatActivity.class, intent).setup().get();
        TextView secret = activity.findViewById(R.id.tv_title_fun);
        // Before any answer, the label offers to open secret mode.
        assertEquals(activity.getString(R.string.open_secret), secret.getText().toString());

        answerSecretDialog(secret, "wrong");
        // A wrong password leaves the label unchanged.
        assertEquals(activity.getString(R.string.open_secret), secret.getText().toString());
        answerSecretDialog(secret, "123456");
        // With alice's login password, the label switches to close_secret once the server answers,
        // and QDClient then reports bob's secret flag as 1.
        await(() -> activity.getString(R.string.close_secret).contentEquals(secret.getText()));
        assertEquals(1, com.eldanix.base.QDClient.getInstance().getUserSecret(bob.id));
    }

    /**
     * Opens the dialog by tapping the label, types into the dialog's view (a TextView), and
     * confirms with the positive button.
     */
    private static void answerSecretDialog(TextView secret, String password) {
        secret.performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((TextView) org.robolectric.Shadows.shadowOf(dialog).getView()).setText(password);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> true);
    }

    /**
     * Searches depth-first, checking the view itself before its children. Returns the first
     * TextView whose text equals the label, or null when nothing in the tree matches.
     */
    private static android.view.View findText(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
