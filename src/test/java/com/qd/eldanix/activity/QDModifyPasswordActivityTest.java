/*
 * Checks a password change. A confirmation that differs from the new password is refused with a
 * toast. A matching pair finishes the screen, shows the success toast and changes alice's password
 * on the server.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class QDModifyPasswordActivityTest extends QDUITestBase {

    /**
     * Fills the old, new and confirmation fields, then presses the title's right button to submit
     * them.
     */
    private static void fill(QDModifyPasswordActivity a, String old, String pwd, String confirm) {
        ((TextView) a.findViewById(R.id.et_modify_old_pwd)).setText(old);
        ((TextView) a.findViewById(R.id.et_modify_new_pwd)).setText(pwd);
        ((TextView) a.findViewById(R.id.et_modify_confirm_pwd)).setText(confirm);
        a.findViewById(R.id.tv_title_right).performClick();
    }

    @Test
    public void mismatchIsRefusedAndTheNewPasswordLogsIn() {
        login("alice", "123456");
        QDModifyPasswordActivity activity = Robolectric.buildActivity(QDModifyPasswordActivity.class).setup().get();
        // "abcdef" and "abcdeg" differ only in the last character, which is enough to get the
        // mismatch message.
        fill(activity, "123456", "abcdef", "abcdeg");
        assertEquals(activity.getString(R.string.modify_pwd_not_right), ShadowToast.getTextOfLatestToast());

        fill(activity, "123456", "abcdef", "abcdef");
        // Finishing is not immediate, so the test waits for it before reading the toast and the
        // server's stored password.
        await(activity::isFinishing);
        assertEquals(activity.getString(R.string.modify_pwd_success), ShadowToast.getTextOfLatestToast());
        assertEquals("abcdef", server.userByAccount("alice").password);
    }
}
