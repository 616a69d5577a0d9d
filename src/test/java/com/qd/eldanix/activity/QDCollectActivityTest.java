/*
 * Checks the favourites screen. alice saves one text message as a favourite on the server through
 * QDClient, and the screen loads it asynchronously. A long press followed by the first dialog item
 * removes it from the list at once and, a little later, from the server.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;

import com.eldanix.base.QDClient;
import com.eldanix.base.model.QDCollectMessage;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

public class QDCollectActivityTest extends QDUITestBase {

    @Test
    public void favouritesAreListedAndDeletedOnTheServer() {
        login("alice", "123456");
        QDCollectMessage fav = new QDCollectMessage();
        fav.setContent("keep this");
        fav.setContentType("Text/Btf");
        fav.setMsgId("fav-1");
        fav.setSenderId(bob.id);
        fav.setSenderName("Bob");
        fav.setSource("Bob");
        // call blocks until the callback answers, so the favourite exists before the screen is
        // built.
        call(cb -> QDClient.getInstance().collectMsg(fav, cb));

        QDCollectActivity activity = Robolectric.buildActivity(QDCollectActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.iv_collect_list);
        // The list loads asynchronously, so the test polls until it has one row.
        await(() -> list.getAdapter().getCount() == 1);

        // The long-press listener is called directly for position 0 with a null view.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        // The row is gone from the adapter at once, with no waiting.
        assertEquals(0, list.getAdapter().getCount());
        // Server-side deletion is checked by polling fetchCollectMsg until it returns an empty
        // list.
        await(() -> ((List<?>) call(cb -> QDClient.getInstance().fetchCollectMsg(cb))).isEmpty());
    }
}
