/*
 * Robolectric tests for the contact picker, QDContactActivity, using the login and await helpers
 * inherited from QDUITestBase. The first test opens the picker in select mode and waits for the
 * org tree to sync. If bob is not at the top level, it steps into the first department. It picks
 * bob and alice and checks that confirming returns only bob's id under "userIds". The second test
 * stores both users locally, then empties the department table so the top level has no
 * departments, and checks that both users are still listed.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.eldanix.base.QDClient;
import com.eldanix.base.dao.QDDept;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDDeptHelper;
import com.eldanix.base.databases.QDUserHelper;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QDContactActivityTest extends QDUITestBase {

    /**
     * Scans the adapter for the QDUser row whose id equals uid and returns its position, or -1 if
     * there is none; department rows and other items are skipped.
     */
    private static int indexOf(ListView list, String uid) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof QDUser && uid.equals(((QDUser) item).getId())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void orgTreeIsBrowsedAndPickedPeopleAreReturned() {
        login("alice", "123456");
        // The boolean "select" extra puts the picker in multi-pick mode, so confirming sets a
        // result intent.
        Intent intent = new Intent(app, QDContactActivity.class).putExtra("select", true);
        QDContactActivity activity = Robolectric.buildActivity(QDContactActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.lv_contact_list);
        // 首次打开时本地还没有组织架构：同步完成后重画
        await(() -> list.getAdapter().getCount() > 0);
        // Bob may sit one level down, so when he is missing and row 0 is a QDDept the test clicks
        // that row to open it.
        if (indexOf(list, bob.id) < 0 && list.getAdapter().getItem(0) instanceof QDDept) {
            list.performItemClick(null, 0, 0);
        }
        assertTrue(indexOf(list, bob.id) >= 0);
        list.performItemClick(null, indexOf(list, bob.id), 0);
        // Alice is the logged-in user, and the assertion below expects her pick to leave the
        // returned list holding only bob.
        list.performItemClick(null, indexOf(list, alice.id), 0);

        activity.findViewById(R.id.btn_contact_sure).performClick();
        assertEquals(java.util.Collections.singletonList(bob.id), shadowOf(activity).getResultIntent().getStringArrayListExtra("userIds"));
    }

    /** 顶层没有已同步的部门：带部门的人员全部列出 */
    @Test
    public void topLevelWithoutDeptsListsEveryUser() {
        login("alice", "123456");
        // Fetches the org data so both users are in the local user table before the department
        // table is emptied.
        QDClient.getInstance().fetchDept();
        await(() -> QDUserHelper.getUserById(alice.id) != null && QDUserHelper.getUserById(bob.id) != null);
        // With no departments stored, the top level cannot be drawn as a tree, which is the case
        // under test.
        QDDeptHelper.deleteTable();
        QDContactActivity activity = Robolectric.buildActivity(QDContactActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_contact_list);
        await(() -> list.getAdapter().getCount() > 0);
        assertTrue(indexOf(list, alice.id) >= 0);
        assertTrue(indexOf(list, bob.id) >= 0);
    }
}
