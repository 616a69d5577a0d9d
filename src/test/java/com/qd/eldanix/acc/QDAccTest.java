/*
 * Drives the official account screens with messages and conversations written straight into the
 * local database. It covers the followed list, the list of all accounts, one account's detail with
 * following and clearing, and its message history. Messages are stored the way the SDK stores
 * them, and a type 4 conversation marks acc1 as followed. Each screen is built with Robolectric
 * from the intent the previous click started. resetClickDebounce runs before each later click on
 * the detail screen so ButterKnife does not drop it.
 */
package com.qd.eldanix.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.eldanix.base.dao.QDConversation;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDConversationHelper;
import com.eldanix.base.databases.QDMessageHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;
import com.qd.eldanix.acc.activity.QDAccDetailActivity;
import com.qd.eldanix.acc.activity.QDAccHistoryActivity;
import com.qd.eldanix.acc.activity.QDAccListActivity;
import com.qd.eldanix.acc.activity.QDAccSelfActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class QDAccTest extends QDUITestBase {

    /** 公众号消息按 SDK 存的样子：ctype 3，cdata 为公众号 ID */
    private static void accMessage(String msgId, String accId, String name, String title, long time) {
        // ctype 3 with cdata set to the account id is how these messages are grouped by account;
        // the title goes into the JSON content.
        QDMessage m = new QDMessage();
        m.setMsgId(msgId);
        m.setCtype(3);
        m.setCdata(accId);
        m.setContent("{\"app_code\":\"addon_acc\",\"acc_id\":\"" + accId + "\",\"title\":\"" + title + "\"}");
        m.setSenderId(accId);
        m.setSenderName(name);
        // Times are given in seconds and stored in milliseconds, so 2000 becomes 2000000.
        m.setCreateDate(time * 1000);
        QDMessageHelper.insertMessage(m);
    }

    private static String text(View row, int id) {
        // Reads a TextView's text from a row or window by view id.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsFollowedAndAllAccountsAndTheDetailFollowsAndClears() throws Exception {
        login("alice", "123456");
        // acc1 gets two messages, at 1000 and 2000; acc2 gets one, at 1500.
        accMessage("m1", "acc1", "天气服务", "明天有雨", 1000);
        accMessage("m2", "acc1", "天气服务", "今天晴", 2000);
        accMessage("m3", "acc2", "物业通知", "停水", 1500);
        QDConversation followed = new QDConversation();
        followed.setId("acc1");
        followed.setType(4);
        // Only acc1 has a conversation, so only acc1 counts as followed.
        QDConversationHelper.insertConversation(followed);

        QDAccSelfActivity self = Robolectric.buildActivity(QDAccSelfActivity.class).setup().get();
        ListView list = self.findViewById(R.id.lv_as_list);
        // The followed list shows one row, acc1.
        assertEquals(1, list.getAdapter().getCount());
        // The title's right button starts the list of all accounts.
        self.findViewById(R.id.tv_title_right).performClick();
        Intent all = shadowOf(self).getNextStartedActivity();
        QDAccListActivity allActivity = Robolectric.buildActivity(QDAccListActivity.class, all).setup().get();
        ListView allList = allActivity.findViewById(R.id.lv_as_list);
        // Both accounts appear; the second row is acc2, with the "未关注" tag visible because it is
        // not followed.
        assertEquals(2, allList.getAdapter().getCount());
        assertEquals("公众号", text(allActivity.findViewById(R.id.view_as_title), R.id.tv_title_name));
        View second = allList.getAdapter().getView(1, null, allList);
        assertEquals("物业通知", text(second, R.id.tv_item_name));
        assertEquals("未关注", text(second, R.id.tv_item_tag));
        assertEquals(View.VISIBLE, second.findViewById(R.id.tv_item_tag).getVisibility());

        // Clicking row 0, acc1, starts its detail screen.
        shadowOf(list).performItemClick(0);
        QDAccDetailActivity detail = Robolectric.buildActivity(QDAccDetailActivity.class,
                shadowOf(self).getNextStartedActivity()).setup().get();
        assertEquals("天气服务", text(detail.getWindow().getDecorView(), R.id.tv_ad_name));
        // The description counts acc1's two messages.
        assertEquals("2 条消息", text(detail.getWindow().getDecorView(), R.id.tv_ad_desc));
        TextView follow = detail.findViewById(R.id.btn_ad_follow);
        assertEquals("取消关注", follow.getText().toString());
        // Unfollowing flips the button text and deletes acc1's conversation from the database.
        follow.performClick();
        assertEquals("关注", follow.getText().toString());
        assertNull(QDConversationHelper.getConversationById("acc1"));

        // The follow click just happened, so the debounce is reset before the next click.
        resetClickDebounce();
        detail.findViewById(R.id.ll_ad_fetch_history).performClick();
        QDAccHistoryActivity history = Robolectric.buildActivity(QDAccHistoryActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ListView rows = ((PullToRefreshListView) history.findViewById(R.id.lv_history_list)).getRefreshableView();
        assertEquals(2, rows.getAdapter().getCount());
        // History is newest first: "今天晴" at 2000 comes before "明天有雨" at 1000.
        assertEquals("今天晴", text(rows.getAdapter().getView(0, null, rows), R.id.tv_item_title));

        resetClickDebounce();
        detail.findViewById(R.id.tv_title_right).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the dialog's positive button is confirmed, idle() runs the queued work, and the
        // description must then read 0 messages.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("0 条消息", text(detail.getWindow().getDecorView(), R.id.tv_ad_desc));
    }
}
