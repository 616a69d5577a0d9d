/*
 * Checks that the host app's home screen carries the IM tabs: after login it finds the tab whose
 * text is 消息 (message), selects it, and expects the conversation list view to be present and
 * empty.
 */
package com.qd.eldanix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ListView;

import com.gartevik.ihold_zxztc.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QDHomeTabsTest extends QDUITestBase {

    @Test
    public void homeHasTheImTabsAndTheMessageTabListsConversations() {
        login("alice", "123456");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = home.findViewById(com.gartevik.ihold_zxztc.R.id.main_tabs);
        int message = -1;
        // Tabs are matched by text rather than by position; if none matches, message stays -1,
        // getTabAt returns null and the select call fails the test.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("消息".contentEquals(tabs.getTabAt(i).getText())) {
                message = i;
            }
        }
        tabs.getTabAt(message).select();
        ListView list = home.findViewById(R.id.swl_conversation_list);
        assertNotNull(list);
        assertEquals(0, list.getAdapter().getCount());
    }
}
