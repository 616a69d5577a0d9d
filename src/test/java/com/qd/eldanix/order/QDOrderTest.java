/*
 * Tests the work-order screens: the order list with its status, type and level filters, the search
 * screen, the detail screen that marks an order read, feedback sent to the order's sender as a
 * message, and an order pushed by the server as an app item. Orders are inserted straight into the
 * local table by seed, and each filter menu is answered by clicking an item of the latest
 * AlertDialog.
 */
package com.qd.eldanix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eldanix.base.databases.QDOrderHelper;
import com.eldanix.base.model.QDOrder;
import com.eldanix.base.util.QDUtil;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDOrderSearchActivity;
import com.qd.eldanix.order.activity.QDOrderActivity;
import com.qd.eldanix.order.activity.QDOrderDetailActivity;
import com.qd.eldanix.order.activity.QDOrderFeedbackActivity;
import com.qd.eldanix.order.activity.QDOrderFeedbackDetailActivity;
import com.qd.eldanix.order.activity.QDOrderFeedbackListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

public class QDOrderTest extends QDUITestBase {

    /**
     * Four orders come from one sender, and o4, titled as archived and the only one with 1 in the
     * fifth argument, is missing from the default list of 3; the search for 機房-style titles
     * returning 2 of the three that contain 机房 also leaves o4 out.
     */
    private void seed(String senderId, String senderName) {
        QDOrderHelper.insertList(Arrays.asList(
                new QDOrder("o1", senderId, senderName, 1, 0, 1000, "巡检机房", "周五前完成", "t1", 0),
                new QDOrder("o2", senderId, senderName, 2, 0, 2000, "更换路由器", "三楼", "t2", 1),
                new QDOrder("o3", senderId, senderName, 2, 0, 3000, "机房除尘", "二楼", "t1", 0),
                new QDOrder("o4", senderId, senderName, 1, 1, 4000, "已归档的机房工单", "", "t1", 0)));
    }

    /**
     * Only the most recently shown dialog is clicked, so each call has to follow the click that
     * opened its menu.
     */
    private static void choose(int item) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(item);
    }

    /** 列表、按状态/类型/级别筛选、搜索、打开后变已读 */
    @Test
    public void listFilterSearchAndOpenOrders() throws Exception {
        login("alice", "123456");
        seed(bob.id, bob.name);
        QDOrderActivity activity = Robolectric.buildActivity(QDOrderActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.lv_order_list)).getRefreshableView();
        assertEquals(3, list.getAdapter().getCount());

        activity.findViewById(R.id.tv_order_status).performClick();
        // Unread gives 2, which fits o1 and o3, the listed orders with 0 in the last argument.
        choose(1); // 未读
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("未读", ((TextView) activity.findViewById(R.id.tv_order_status)).getText().toString());
        resetClickDebounce();
        activity.findViewById(R.id.tv_order_type).performClick();
        choose(1); // 全部, t1, t2（新的在前）
        assertEquals(2, list.getAdapter().getCount());
        // Picking a type puts the status label back to 全部 (all), and type item 1 then matching 2
        // orders fits t1 (o1 and o3) with the unread filter dropped.
        assertEquals("全部", ((TextView) activity.findViewById(R.id.tv_order_status)).getText().toString());
        resetClickDebounce();
        activity.findViewById(R.id.tv_order_level).performClick();
        choose(1); // 2 级
        // Level 2 matches o2 and o3, and 2 is only reachable if the type filter was replaced
        // rather than combined.
        assertEquals(2, list.getAdapter().getCount());

        resetClickDebounce();
        activity.findViewById(R.id.view_order_search).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(QDOrderSearchActivity.class.getName(), search.getComponent().getClassName());
        QDOrderSearchActivity searchActivity = Robolectric.buildActivity(QDOrderSearchActivity.class, search).setup().get();
        EditText et = searchActivity.findViewById(R.id.et_search_name);
        et.setText("机房");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(2, ((ListView) searchActivity.findViewById(R.id.lv_os_list)).getAdapter().getCount());

        // Under the level filter the rows are o3 (3000) and o2 (2000), newest first, so position 0
        // is o3.
        shadowOf(list).performItemClick(0); // o3
        Intent open = shadowOf(activity).getNextStartedActivity();
        QDOrderDetailActivity detail = Robolectric.buildActivity(QDOrderDetailActivity.class, open).setup().get();
        assertEquals("机房除尘", ((TextView) detail.findViewById(R.id.tv_od_title)).getText().toString());
        assertEquals(bob.name, ((TextView) detail.findViewById(R.id.tv_od_sender_info)).getText().toString());
        // o3 was seeded with 0 in its last argument, and opening the detail stores isRead as 1.
        assertEquals(1, QDOrderHelper.getOrderById("o3").getIsRead());
    }

    /** 反馈作为消息发给发工单的人，反馈列表和详情读得到 */
    @Test
    public void feedbackReachesTheSenderAndIsListed() throws Exception {
        login("alice", "123456");
        seed(bob.id, bob.name);
        try (Peer peer = new Peer(server, "bob")) {
            // Feedback goes to o1, whose sender is bob, so bob's peer connection must receive it.
            Intent intent = new Intent().putExtra("orderId", "o1");
            QDOrderFeedbackActivity feedback = Robolectric.buildActivity(QDOrderFeedbackActivity.class, intent).setup().get();
            // The undone choice reappears later as 未完成 (not done) on the feedback detail.
            feedback.findViewById(R.id.tv_fd_undone).performClick();
            resetClickDebounce();
            ((EditText) feedback.findViewById(R.id.et_fd_edit)).setText("缺少备件");
            feedback.findViewById(R.id.btn_fd_feedback).performClick();
            await(feedback::isFinishing);
            // The frame bob receives must contain a msgId, which shows the feedback arrived as a
            // chat message.
            assertTrue(peer.next(800).content.contains("msgId"));
        }
        // After the peer is closed, the o1 detail still counts one feedback, so the feedback was
        // also stored locally.
        QDOrderDetailActivity detail = Robolectric.buildActivity(QDOrderDetailActivity.class, new Intent().putExtra("orderId", "o1")).setup().get();
        assertEquals("反馈 1", ((TextView) detail.findViewById(R.id.tv_od_count)).getText().toString());
        QDOrderFeedbackListActivity list = Robolectric.buildActivity(QDOrderFeedbackListActivity.class,
                new Intent().putExtra("orderId", "o1")).setup().get();
        ListView lv = list.findViewById(R.id.lv_fl_list);
        assertEquals(1, lv.getAdapter().getCount());
        shadowOf(lv).performItemClick(0);
        QDOrderFeedbackDetailActivity one = Robolectric.buildActivity(QDOrderFeedbackDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The feedback detail is opened from the intent the list started and shows the undone
        // state and the typed text.
        assertEquals("未完成", ((TextView) one.findViewById(R.id.tv_detail_state)).getText().toString());
        assertEquals("缺少备件", ((TextView) one.findViewById(R.id.tv_detail_content)).getText().toString());
    }

    /** 工单系统经 IM 服务端发来的新工单进工单列表 */
    @Test
    public void orderPostedByTheWorkAppIsListed() throws Exception {
        login("alice", "123456");
        JsonObject order = new JsonObject();
        order.addProperty("app_code", "addon_instr");
        order.addProperty("optype", "new");
        order.addProperty("instr_id", "o9");
        // Title and subject are passed through QDUtil.encoderString, so the plain 检修电梯 shown in
        // the list proves the client decoded them.
        order.addProperty("instr_title", QDUtil.encoderString("检修电梯"));
        order.addProperty("instr_subject", QDUtil.encoderString("一号楼"));
        order.addProperty("level", 1);
        order.addProperty("type_id", "t1");
        // create_time is in seconds, computed from the current milliseconds divided by 1000.
        order.addProperty("create_time", System.currentTimeMillis() / 1000);
        // The item is posted to alice as coming from bob, and the list is only built once o9 is in
        // the local table.
        server.postAppItem(alice.id, bob.id, bob.name, order);
        await(() -> QDOrderHelper.getOrderById("o9") != null);
        QDOrderActivity activity = Robolectric.buildActivity(QDOrderActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.lv_order_list)).getRefreshableView();
        // o9 is the newest order, so it is the first row, and its user name is bob's name from the
        // post, since the JSON itself carries no sender name.
        assertEquals("检修电梯", ((QDOrder) list.getAdapter().getItem(0)).getTitle());
        assertEquals(bob.name, ((QDOrder) list.getAdapter().getItem(0)).getUserName());
    }
}
