/*
 * Tests that QDFileActivity in MODE_PHONE lists external storage, opens a folder on click and
 * returns the picked file's path. The test creates docs/a.txt and finds the docs row by comparing
 * adapter items to the File. Clicking that row must show one entry, and clicking that entry must
 * set the "path" result extra.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

public class QDFileActivityTest extends QDUITestBase {

    @Test
    public void phoneStorageIsBrowsedAndThePickedFileReturned() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "docs");
        dir.mkdirs();
        File file = new File(dir, "a.txt");
        Files.write(file.toPath(), "x".getBytes());
        Intent intent = new Intent(app, QDFileActivity.class).putExtra("mode", QDFileActivity.MODE_PHONE);
        QDFileActivity activity = Robolectric.buildActivity(QDFileActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.file_list);
        int docs = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Adapter items are compared with File.equals, which compares paths, so the row is
            // matched by its full path.
            if (dir.equals(list.getAdapter().getItem(i))) {
                docs = i;
            }
        }
        list.performItemClick(null, docs, 0);
        // docs holds only a.txt, so after entering the folder the list has exactly one row.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        assertEquals(file.getPath(), shadowOf(activity).getResultIntent().getStringExtra("path"));
    }
}
