/*
 * Tests the hot-topic screens under Robolectric against AppTestBase's server: the list fragment's
 * paging, commenting and praising on a topic's detail screen, and the read-user list. It also
 * follows the path from a topic to its meeting list, meeting detail and the in-meeting screen.
 * Each step waits for the n-th logged request to a servlet before checking parameters or views.
 * After each test any joined meeting is left, so the next test starts outside one.
 */
package com.gartevik.ihold_zxztc.activity.application;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevik.ihold_zxztc.AppTestBase;
import com.gartevik.ihold_zxztc.BaseInterface;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.application.hotfocus.HotFocusDetailActivity;
import com.gartevik.ihold_zxztc.activity.application.hotfocus.HotFocusListFragment;
import com.gartevik.ihold_zxztc.activity.application.hotfocus.HotFocusMeetListActivity;
import com.gartevik.ihold_zxztc.activity.application.hotfocus.HotReadUserListActivity;
import com.gartevik.ihold_zxztc.activity.netmeet.NetMeetDetailActivity;
import com.gartevik.ihold_zxztc.bean.ReplyBean;
import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmfoundation.hook.api.ApiFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HotFocusScreensTest extends AppTestBase {
    @After
    public void leaveMeeting() {
        MeetingTestSupport.leaveMeeting();
        ApiFactory.getInstance().releaseCacheInstance();
    }

    @Test
    public void listPagesAndSendsType() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HotFocusListFragment fragment = new HotFocusListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitForCall("HotAttentionListServlet", 1);
        // The list fragment's first request asks for type 1, and page 2 then appends to reach 12
        // items.
        assertEquals("1", server.lastRequest("HotAttentionListServlet").get("strType"));
        View root = fragment.getView();
        ((SmartRefreshLayout) root.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitForCall("HotAttentionListServlet", 2);
        assertEquals(12, ((RecyclerView) root.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void detailCommentsAndPraisesAComment() throws Exception {
        Activity a = start(HotFocusDetailActivity.class, extras("strId", "h1"));
        waitForCall("HotAttentionReplyListServlet", 1);
        assertEquals("如何推进乡村振兴", text(a.findViewById(android.R.id.content), R.id.tv_title));
        assertEquals("已读:2", text(a.findViewById(android.R.id.content), R.id.tv_count));

        a.findViewById(R.id.detail_page_do_comment).performClick();
        settle();
        // The comment dialog is an android.app.DialogFragment, so it is found by its tag through
        // the platform FragmentManager rather than the support one.
        DialogFragment dialog = (DialogFragment) a.getFragmentManager().findFragmentByTag("dialog");
        ((EditText) dialog.getDialog().findViewById(R.id.et_content)).setText("支持 发展产业");
        dialog.getDialog().findViewById(R.id.tv_send).performClick();
        waitForCall("AddHotAttentionReply", 1);
        String sent = server.lastRequest("AddHotAttentionReply").get("strReplyContent");
        // The reply text is sent URL-encoded, so it is decoded as UTF-8 before comparing with what
        // was typed, space included.
        assertEquals("支持 发展产业", URLDecoder.decode(sent, StandardCharsets.UTF_8.name()));

        ExpandableListView list = a.findViewById(R.id.detail_page_lv_comment);
        ReplyBean first = (ReplyBean) list.getExpandableListAdapter().getGroup(0);
        // A bare View given the ll_zan id is passed to setOnClick with the first reply and index
        // 0, the same call path as a tap on that reply's praise control.
        View zan = new View(a);
        zan.setId(R.id.ll_zan);
        ((BaseInterface) a).setOnClick(first, zan, 0);
        // The praise request must name the first reply's id, and the reloaded reply list must show
        // one praise on it.
        waitForCall("HotAttentionReplyListServlet", 2);
        assertEquals(first.getStrReplyId(), server.lastRequest("AddOrDelRecordServlet").get("strHotAttentionCommentId"));
        assertEquals(1, ((ReplyBean) list.getExpandableListAdapter().getGroup(0)).getIntPraiseNum());
    }

    @Test
    public void firstCommentShowsInTheList() {
        Activity a = start(HotFocusDetailActivity.class, extras("strId", "h2"));
        waitForCall("HotAttentionReplyListServlet", 1);
        ExpandableListView list = a.findViewById(R.id.detail_page_lv_comment);
        // Topic h2 starts with no comments, so its comment list is hidden.
        assertEquals(View.GONE, list.getVisibility());

        a.findViewById(R.id.detail_page_do_comment).performClick();
        settle();
        DialogFragment dialog = (DialogFragment) a.getFragmentManager().findFragmentByTag("dialog");
        ((EditText) dialog.getDialog().findViewById(R.id.et_content)).setText("第一条评论");
        dialog.getDialog().findViewById(R.id.tv_send).performClick();
        waitForCall("AddHotAttentionReply", 1);
        // Waiting for the second reply-list call ensures the list was reloaded after the add,
        // which must make it visible with the new comment as its only group.
        waitForCall("HotAttentionReplyListServlet", 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals("第一条评论", ((ReplyBean) list.getExpandableListAdapter().getGroup(0)).getStrReplyContent());
    }

    @Test
    public void readUsersAndMeetingList() {
        Activity users = start(HotReadUserListActivity.class, extras("strId", "h1", "strName", "如何推进乡村振兴"));
        waitForCall("ViewHotAttentionReplyServlet", 1);
        // The read-user list asks with reply type 1 and shows the read count the server returns,
        // 已读:2.
        assertEquals("1", server.lastRequest("ViewHotAttentionReplyServlet").get("strReplyType"));
        assertEquals("已读:2", text(users.findViewById(android.R.id.content), R.id.tv_count));

        Activity detail = start(HotFocusDetailActivity.class, extras("strId", "h1"));
        waitForCall("HotAttentionViewInfoServlet", 1);
        // The tap on tv_meet comes only after the topic info call and settle, because the meeting
        // button is wired up once the detail has arrived.
        settle();
        detail.findViewById(R.id.tv_meet).performClick();
        Intent meetList = shadowOf(detail).getNextStartedActivity();
        assertEquals(HotFocusMeetListActivity.class.getName(), meetList.getComponent().getClassName());
        Activity meets = Robolectric.buildActivity(HotFocusMeetListActivity.class, meetList).setup().get();
        RecyclerView rv = meets.findViewById(R.id.recyclerView);
        // Measure and layout create the first row so it can be clicked.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.getChildAt(0).performClick();
        Intent meet = shadowOf(meets).getNextStartedActivity();
        assertEquals(NetMeetDetailActivity.class.getName(), meet.getComponent().getClassName());
        // 种下的会议在会议引擎上也有：点加入会议进入会中界面
        MeetingTestSupport.confApi();
        Intent meeting = MeetingTestSupport.joinFromMeetingDetail(meet.getStringExtra("strId"));
        assertEquals(InMeetingActivity.class.getName(), meeting.getComponent().getClassName());
    }
}
