/*
 * Tests for QDGroupNoticeListActivity. Each test issues a notice through QDGroupNoticeActivity in
 * edit mode and waits until its content view shows the text. The first test checks that the list
 * and bob's HTTP view show the notice. It then long-clicks the row and picks the first dialog
 * item, and the notice must be gone from both. The second test finds the empty placeholder by its
 * text, pauses the list and issues a notice, then resumes. The list must then hold one row with
 * the placeholder hidden.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class QDGroupNoticeListActivityTest extends QDUITestBase {

    @Test
    public void issuedNoticeIsListedAndDeletedOnTheServer() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            String groupId = aliceCreatesGroup("Team");
            // "edit" true opens the notice screen for writing; the title-bar button publishes the
            // text.
            Intent issue = new Intent(app, QDGroupNoticeActivity.class).putExtra("groupId", groupId).putExtra("edit", true);
            QDGroupNoticeActivity notice = Robolectric.buildActivity(QDGroupNoticeActivity.class, issue).setup().get();
            ((TextView) notice.findViewById(R.id.et_notice_edit)).setText("meeting at 3");
            notice.findViewById(R.id.tv_title_right).performClick();
            // The content view showing the text is taken as the sign that publishing has finished.
            await(() -> "meeting at 3".contentEquals(((TextView) notice.findViewById(R.id.tv_notify_content)).getText()));

            Intent intent = new Intent(app, QDGroupNoticeListActivity.class).putExtra("groupId", groupId);
            // The controller is kept so the second test can pause and resume the same list.
            ActivityController<QDGroupNoticeListActivity> controller = Robolectric.buildActivity(QDGroupNoticeListActivity.class, intent).setup();
            ListView list = controller.get().findViewById(R.id.lv_gnl_list);
            await(() -> list.getAdapter().getCount() == 1);
            assertTrue(bobClient.http("GET", "/api/groups/" + groupId + "/notices.html").contains("meeting at 3"));

            // The long-click listener is invoked directly at position 0 rather than through a
            // touch event.
            list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
            // Dialog item 0 deletes the notice; the checks below confirm it is gone locally and on
            // the server.
            shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
            await(() -> list.getAdapter().getCount() == 0);
            assertFalse(bobClient.http("GET", "/api/groups/" + groupId + "/notices.html").contains("meeting at 3"));
            assertEquals(0, list.getAdapter().getCount());
        }
    }

    /** 空列表的占位在发布公告回来后隐藏 */
    @Test
    public void emptyPlaceholderHidesWhenNoticesComeBack() {
        String groupId = aliceCreatesGroup("Team");
        Intent intent = new Intent(app, QDGroupNoticeListActivity.class).putExtra("groupId", groupId);
        ActivityController<QDGroupNoticeListActivity> controller = Robolectric.buildActivity(QDGroupNoticeListActivity.class, intent).setup();
        ListView list = controller.get().findViewById(R.id.lv_gnl_list);
        // The placeholder is looked for among the list's siblings, so the parent is scanned.
        ViewGroup root = (ViewGroup) list.getParent();
        String emptyText = controller.get().getString(R.string.im_empty);
        // A one-element array lets the lambda below store the found view, since lambdas may only
        // read effectively final locals.
        View[] empty = new View[1];
        // The placeholder is matched by its im_empty text and may appear only after loading, hence
        // the polling.
        await(() -> {
            for (int i = 0; i < root.getChildCount(); i++) {
                View child = root.getChildAt(i);
                if (child instanceof TextView && emptyText.contentEquals(((TextView) child).getText())) {
                    empty[0] = child;
                }
            }
            return empty[0] != null;
        });
        assertEquals(View.VISIBLE, empty[0].getVisibility());

        // Pausing first means the later resume brings the list back to the foreground with a
        // notice that now exists.
        controller.pause();
        Intent issue = new Intent(app, QDGroupNoticeActivity.class).putExtra("groupId", groupId).putExtra("edit", true);
        QDGroupNoticeActivity notice = Robolectric.buildActivity(QDGroupNoticeActivity.class, issue).setup().get();
        ((TextView) notice.findViewById(R.id.et_notice_edit)).setText("meeting at 3");
        notice.findViewById(R.id.tv_title_right).performClick();
        await(() -> "meeting at 3".contentEquals(((TextView) notice.findViewById(R.id.tv_notify_content)).getText()));

        // Resuming reloads the list, which must now show the new notice and hide the placeholder.
        controller.resume();
        await(() -> list.getAdapter().getCount() == 1);
        assertEquals(View.GONE, empty[0].getVisibility());
    }
}
