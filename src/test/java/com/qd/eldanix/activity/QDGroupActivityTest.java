package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QDGroupActivityTest extends QDUITestBase {

    @Test
    public void ownGroupIsListedAndOpensItsChat() {
        String groupId = aliceCreatesGroup("Team");
        QDGroupActivity activity = Robolectric.buildActivity(QDGroupActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_group_pager);
        ListView mine = (ListView) pager.getChildAt(0);
        await(() -> mine.getAdapter().getCount() == 1);
        assertEquals("Team", mine.getAdapter().getItem(0));

        mine.performItemClick(null, 0, 0);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(QDGroupChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(groupId, chat.getStringExtra("chatId"));
    }
}
