/*
 * Runs the in-meeting chat screen during a voice meeting started by MeetingTestSupport. A typed
 * message is sent, reaches the meeting's IM group and shows as sent; a message posted by another
 * member is listed; long-press copy puts its text on the clipboard. Work moves between the IM
 * message thread and the main looper, so settle drains both after each step.
 */
package com.huawei.hwmchat.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.hwmchat.ImChatManager;
import com.huawei.hwmchat.model.ChatItemModel;
import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmmobileconfui.R;
import com.huawei.imsdk.HwMClient;
import com.huawei.imsdk.concurrent.ThreadManager;
import com.huawei.imsdk.msg.chat.GroupChat;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    @Test
    public void sendReceiveAndCopyMessages() throws Exception {
        // 17 is the voice media type; the IM group id is read from the meeting once it has
        // started.
        MeetingTestSupport.startMeeting(17);
        long groupId = MeetingTestSupport.confApi().getConfImGroupId();
        ChatActivity activity = MeetingTestSupport.open(ChatActivity.class, null);
        ListView list = activity.findViewById(R.id.hwmconf_chat_list);

        // 发送：消息到达会议群组，列表显示并标为已发送
        ((EditText) activity.findViewById(R.id.hwmconf_chat_input)).setText("大家好");
        activity.findViewById(R.id.hwmconf_chat_send).performClick();
        settle();
        // The last message in the group must be the sent text, checked apart from the list row.
        List<GroupChat> sent = HwMClient.getInstance().groupMessages(groupId);
        assertEquals("大家好", sent.get(sent.size() - 1).chatInfo.content);
        // Position 0 is the only message so far; after settle its status must be sent and the
        // input box emptied.
        ChatItemModel mine = (ChatItemModel) list.getAdapter().getItem(0);
        assertEquals("大家好", mine.getContent());
        assertEquals(ImChatManager.STATUS_SENT, mine.getStatus());
        assertEquals("", ((EditText) activity.findViewById(R.id.hwmconf_chat_input)).getText().toString());

        // 接收：其他与会者的消息进入列表
        HwMClient.getInstance().postFromMember(groupId, "acc-2", "李四", "收到");
        settle();
        // Two rows: own message first, the received one second.
        assertEquals(2, list.getAdapter().getCount());
        ChatItemModel received = (ChatItemModel) list.getAdapter().getItem(1);
        assertEquals("李四", received.getName());
        // 主持人是自己：李四的消息不标为主持人所发
        assertFalse(received.isChairman());

        // 复制：长按消息，选择“复制”
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        TextView content = list.getChildAt(1).findViewById(R.id.hwmconf_chat_item_content);
        content.performLongClick();
        // Item 0 of the popup list is the copy action.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(0);
        settle();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("收到", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Destroys the chat activity and leaves the meeting so the next test starts without one.
     */
    @After
    public void tearDown() {
        MeetingTestSupport.leaveMeeting();
    }

    /** 等消息线程上的工作完成，再执行主线程上排队的通知（两轮：主线程的通知可能又排了消息线程的工作） */
    private static void settle() throws Exception {
        // Each round queues a countdown on the message thread; assuming it runs tasks in order,
        // the latch opens only after earlier work. The 5-second cap keeps a stuck thread from
        // hanging the test.
        for (int i = 0; i < 2; i++) {
            CountDownLatch latch = new CountDownLatch(1);
            ThreadManager.getInstance().addMessageThread(latch::countDown);
            latch.await(5, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
