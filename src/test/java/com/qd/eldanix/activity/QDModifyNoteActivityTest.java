/*
 * Checks the note editor's length rule. A counter shows the typed length against the limit, and
 * confirming an overlong note shows a toast and keeps the screen open. A short note is handed back
 * in the result intent under "note".
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class QDModifyNoteActivityTest extends QDUITestBase {

    @Test
    public void overlongNoteIsRefusedAndAShortOneIsReturned() throws Exception {
        QDModifyNoteActivity activity = Robolectric.buildActivity(QDModifyNoteActivity.class).setup().get();
        TextView note = activity.findViewById(R.id.et_mn_input);
        note.setText("a note that is far too long for it");
        // The text is 34 characters long, so the counter reads 34/20 and the 20-character limit is
        // exceeded.
        assertEquals("34/20", ((TextView) activity.findViewById(R.id.tv_mn_stat)).getText().toString());
        activity.findViewById(R.id.tv_title_right).performClick();
        assertEquals(activity.getString(R.string.input_length_too_longer), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Clears the click debounce so the second press on tv_title_right is handled.
        resetClickDebounce();

        // "Bob (sales)" is 11 characters, inside the limit.
        note.setText("Bob (sales)");
        activity.findViewById(R.id.tv_title_right).performClick();
        assertEquals("Bob (sales)", shadowOf(activity).getResultIntent().getStringExtra("note"));
    }
}
