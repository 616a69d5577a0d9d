package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDMessageHelper;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QDNoticeActivityTest extends QDUITestBase {

    @Test
    public void appNoticeShowsItsTitleAndText() {
        login("alice", "123456");
        // 应用通知按 SDK 存的样子：ctype 3，cdata 为应用 ID，内容是整段 JSON，没有 subject
        QDMessage m = new QDMessage();
        m.setMsgId("n1");
        m.setCtype(3);
        m.setCdata("app1");
        m.setContent("{\"app_code\":\"notice\",\"title\":\"停水通知\",\"content\":\"明天上午停水\"}");
        m.setSenderName("物业");
        m.setCreateDate(System.currentTimeMillis() * 1000);
        QDMessageHelper.insertMessage(m);

        Intent intent = new Intent(app, QDNoticeActivity.class).putExtra("title", "通知").putExtra("appId", "app1");
        ListView list = Robolectric.buildActivity(QDNoticeActivity.class, intent).setup().get().findViewById(R.id.lv_ac_list);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("停水通知", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("明天上午停水", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tv_sender_tag).getVisibility());
    }
}
