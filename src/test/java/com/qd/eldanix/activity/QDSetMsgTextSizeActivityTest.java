/*
 * Checks the message text size screen. Choosing the large row stores SIZE_LARGE in QDSDKConfig,
 * and the row's iv_item_arrow check moves onto the large row.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.eldanix.base.config.QDSDKConfig;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QDSetMsgTextSizeActivityTest extends QDUITestBase {

    @Test
    public void chosenSizeIsKeptAndChecked() {
        login("alice", "123456");
        QDSetMsgTextSizeActivity activity = Robolectric.buildActivity(QDSetMsgTextSizeActivity.class).setup().get();
        activity.findViewById(R.id.view_ts_large).performClick();
        assertEquals(QDSDKConfig.SIZE_LARGE, QDSDKConfig.getInstance().getMsgTextSize());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_ts_large).findViewById(R.id.iv_item_arrow).getVisibility());
        // The normal row's arrow is INVISIBLE rather than GONE, which keeps its space in the row.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.view_ts_normal).findViewById(R.id.iv_item_arrow).getVisibility());
    }
}
