package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class QDSearchActivityTest extends QDUITestBase {

    @Test
    public void groupHistoryFilterReturnsKeywordAndPickedDay() {
        login("alice", "123456");
        Intent intent = new Intent(app, QDSearchActivity.class).putExtra("searchType", 112).putExtra("chatId", "g1");
        ActivityController<QDSearchActivity> controller = Robolectric.buildActivity(QDSearchActivity.class, intent).setup();
        QDSearchActivity activity = controller.get();
        ((TextView) activity.findViewById(R.id.et_search)).setText("budget");
        ListView list = activity.findViewById(R.id.lv_search_list);
        list.performItemClick(null, 1, 0);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(QDSearchByDateActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(6, picker.getIntExtra("groupMemberMode", 0));

        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("messageTime", 1700000000000000L));
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("budget", result.getStringExtra("titleName"));
        assertEquals(1700000000000000L, result.getLongExtra("messageTime", 0));
    }
}
