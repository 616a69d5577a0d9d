/*
 * Drives the app end to end under Robolectric, entering each test through SplashActivity via
 * home(). home() writes the IM host, port and user preferences, builds the splash screen, then
 * builds MainActivity from the intent it starts. Tests switch tabs with tab() and click entries;
 * each screen a click starts is popped from the started-activity queue by open(), which asserts
 * its class and builds it, so steps must follow the order screens were started. The IM server, the
 * alice and bob users, app and the await helper are inherited from QDUITestBase, while the first
 * test adds its own AppServer for the app's HTTP calls.
 */
package com.gartevik.ihold_zxztc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldanix.base.QDClient;
import com.eldanix.base.dao.QDConversation;
import com.eldanix.base.databases.QDUserHelper;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.academy.ZYChatHistoryActivity;
import com.gartevik.ihold_zxztc.activity.application.hotfocus.HotFocusDetailActivity;
import com.gartevik.ihold_zxztc.activity.application.hotfocus.HotFocusMeetListActivity;
import com.gartevik.ihold_zxztc.activity.netmeet.NetMeetDetailActivity;
import com.gavin.giframe.utils.GISharedPreUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.huawei.conflogic.StandInConfServer;
import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmfoundation.hook.api.ApiFactory;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.activity.QDAddFriendActivity;
import com.qd.eldanix.activity.QDCollectActivity;
import com.qd.eldanix.activity.QDContactActivity;
import com.qd.eldanix.activity.QDLoginSettingActivity;
import com.qd.eldanix.activity.QDNoticeActivity;
import com.qd.eldanix.activity.QDSelfDetailActivity;
import com.qd.eldanix.order.activity.QDOrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import appserver.AppServer;

/**
 * 从启动页进入首页，经首页的入口打开各部分的页面：IM 工作模块（工作台）、IM 页面与应用页面（应用）、会议（热点）、本人的页面（我的）
 */
public class StartReachTest extends QDUITestBase {

    /**
     * Runs after every test, so a meeting joined in one test is left and the meeting API cache
     * dropped before the next test starts.
     */
    @After
    public void leaveMeeting() {
        MeetingTestSupport.leaveMeeting();
        ApiFactory.getInstance().releaseCacheInstance();
    }

    @Test
    public void splashReachesEachAreaThroughTheHomeEntries() throws Exception {
        // Port 0 lets the server take any free port; its base URL is stored under
        // ApiManager.PREF_SERVER_URL, and the later checks on appServer's request log show the
        // app's calls reach it.
        AppServer appServer = new AppServer().start(0);
        try {
            GISharedPreUtil.setValue(app, ApiManager.PREF_SERVER_URL, appServer.baseUrl());
            // The group id stored here is what the chat-history request must later send as
            // strQIDAId, checked against g1 below.
            GISharedPreUtil.setValue(app, "strReadBookGroupId", "g1");
            server.addApp("addon_instr", "工单", "");
            // The conference server singleton is reset so no earlier conference lingers, then a
            // conference is opened and registered on the app server under h1 so the hot-topic
            // meeting list has a joinable meeting.
            StandInConfServer.getInstance().reset();
            appServer.addVideoMeeting("h1", StandInConfServer.getInstance().openConf("乡村振兴协商会", ""), "乡村振兴协商会");
            // Audio and camera are granted up front so the meeting flow at the end finds both
            // permissions already in place.
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
            MainActivity home = home();

            tab(home, "工作台");
            GridView grid = home.findViewById(com.qd.eldanix.R.id.gv_work_app);
            await(() -> grid.getCount() > 0);
            // The grid fills once IM sync delivers the app added above; leading positions whose
            // item is null are skipped so the click lands on the first real app, which must open
            // QDOrderActivity.
            int first = 0;
            while (grid.getItemAtPosition(first) == null) {
                first++;
            }
            grid.performItemClick(null, first, first);
            open(home, QDOrderActivity.class);

            tab(home, "应用");
            // The application tab's menu list sits inside main_content, and entry() finds its rows
            // by visible title rather than position.
            RecyclerView menu = home.findViewById(R.id.main_content).findViewById(R.id.recyclerView);
            entry(menu, "我的资料").performClick();
            open(home, QDSelfDetailActivity.class);
            entry(menu, "聊天记录").performClick();
            open(home, ZYChatHistoryActivity.class);
            // The chat-history request is sent after the screen opens, so its parameters are read
            // only once it shows up in the request log.
            await(() -> appServer.requests().stream().anyMatch(r -> "bookHistotyChatContentListServlet".equals(r.get("_servlet"))));
            assertEquals("g1", appServer.lastRequest("bookHistotyChatContentListServlet").get("strQIDAId"));

            tab(home, "热点");
            // A one-element array lets the await lambda store the list, which exists only after
            // the hot tab's fragment is built and filled.
            RecyclerView[] hot = new RecyclerView[1];
            await(() -> (hot[0] = home.findViewById(R.id.main_content).findViewById(R.id.recyclerView)) != null
                    && hot[0].getAdapter().getItemCount() > 0);
            item(hot[0], 0).performClick();
            Activity topic = open(home, HotFocusDetailActivity.class);
            // 会议按钮在详情到达后才接上会议列表
            await(() -> topic.findViewById(R.id.tv_meet).performClick() && shadowOf(topic).peekNextStartedActivity() != null);
            RecyclerView meets = open(topic, HotFocusMeetListActivity.class).findViewById(R.id.recyclerView);
            // Opens the last meeting in the list; the started-activity queue is shared across
            // shadows, so home's shadow yields the intent the meeting list screen started.
            item(meets, meets.getAdapter().getItemCount() - 1).performClick();
            Intent detail = shadowOf(home).getNextStartedActivity();
            assertEquals(NetMeetDetailActivity.class.getName(), detail.getComponent().getClassName());
            // Tapping tv_chat on the meeting detail and then idling lets the join run, after which
            // the in-meeting screen start is queued on the application.
            MeetingTestSupport.open(NetMeetDetailActivity.class, detail).findViewById(R.id.tv_chat).performClick();
            MeetingTestSupport.idle();
            Intent meeting = shadowOf(app).getNextStartedActivity();
            assertEquals(InMeetingActivity.class.getName(), meeting.getComponent().getClassName());
            // The in-meeting screen must survive its own setup rather than finish straight away.
            assertFalse(MeetingTestSupport.open(InMeetingActivity.class, meeting).isFinishing());
        } finally {
            // Stopped in finally so a failed assertion does not leave the server's port held for
            // later tests.
            appServer.stop();
        }
    }

    @Test
    public void myTabShowsTheUserAndOpensItsEntries() {
        MainActivity home = home();
        // The profile name is drawn from the local user table, so Alice's record must be synced
        // before the tab is opened.
        await(() -> QDUserHelper.getUserById(alice.id) != null);
        tab(home, "我的");
        View my = home.findViewById(R.id.main_content);
        assertEquals("Alice", ((TextView) my.findViewById(R.id.tv_name)).getText().toString());
        my.findViewById(R.id.ll_collection).performClick();
        open(home, QDCollectActivity.class);
        my.findViewById(R.id.ll_setting).performClick();
        // The settings click shows a dialog whose content's first child holds the option list as
        // its second child; option 3 must lead to QDLoginSettingActivity.
        ViewGroup dialog = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) dialog.getChildAt(1)).performItemClick(null, 3, 3);
        open(home, QDLoginSettingActivity.class);
        my.findViewById(R.id.ll_update).performClick();
        Intent[] download = new Intent[1];
        // Each poll pops one started service, discarding any without a url extra, until the
        // download service appears; its url must point at the IM server's HTTP base.
        await(() -> (download[0] = shadowOf(app).getNextStartedService()) != null && download[0].hasExtra("url"));
        assertTrue(download[0].getStringExtra("url").startsWith(server.httpBase()));
        // Registering before the log-out click means the loginOut event posted during log-out
        // cannot be missed.
        EventBus.getDefault().register(this);
        my.findViewById(R.id.btn_loginout).performClick();
        // Log-out starts SplashActivity and finishes the home screen at once, while the IM session
        // reset ends later, hence the wait on loggedOut.
        assertEquals(SplashActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        await(() -> loggedOut);
        // Unregistered before the final check so this test instance stops receiving bus events
        // once it is done.
        EventBus.getDefault().unregister(this);
        assertFalse(QDClient.getInstance().isOnline());
    }

    /**
     * Written from the EventBus subscriber and polled by await, so volatile keeps the write
     * visible to the polling thread.
     */
    private volatile boolean loggedOut;

    /** The IM SDK posts "loginOut" when its log-out has reset the session (the test ends only then) */
    @Subscribe
    public void onImEvent(String event) {
        // The OR-assignment latches the flag: once loginOut arrives, events with other names
        // cannot clear it.
        loggedOut |= "loginOut".equals(event);
    }

    /** 登录前应用发来的通知：首页登录后拉到，消息里以发通知的应用命名，点开见标题与正文 */
    @Test
    public void noticeWaitingAtTheStartIsListedAndOpens() {
        JsonObject notice = new JsonObject();
        notice.addProperty("app_code", "notice");
        notice.addProperty("title", "停水通知");
        notice.addProperty("content", "明天上午停水");
        // The app code and the sender name 物业 set here are what the conversation row and the
        // notice screen title must later show.
        server.postAppItem(alice.id, "notice", "物业", notice);
        MainActivity home = home();
        tab(home, "消息");
        ListView list = home.findViewById(com.qd.eldanix.R.id.swl_conversation_list);
        await(() -> list.getAdapter().getCount() == 1);
        assertEquals("物业", ((QDConversation) list.getAdapter().getItem(0)).getName());
        list.performItemClick(null, 0, 0);
        Activity screen = open(home, QDNoticeActivity.class);
        assertEquals("物业", ((TextView) screen.findViewById(com.qd.eldanix.R.id.tv_title_name)).getText().toString());
        ListView rows = screen.findViewById(com.qd.eldanix.R.id.lv_ac_list);
        // The first row is built straight from the adapter with no layout pass, so its fields can
        // be read directly; the sender tag must stay hidden for this notice.
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("停水通知", ((TextView) row.findViewById(com.qd.eldanix.R.id.tv_title)).getText().toString());
        assertEquals("明天上午停水", ((TextView) row.findViewById(com.qd.eldanix.R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, row.findViewById(com.qd.eldanix.R.id.tv_sender_tag).getVisibility());
    }

    /**
     * 启动的登录应答到达前打开通讯录、组织架构和我的（未设 IM 时组织架构也能打开）：
     * 同步后组织架构与我的自己画出，IM 接口指向登录给出的服务器（工作台画出应用，好友申请送达）
     */
    @Test
    public void imScreensOpenedBeforeTheLoginReply() {
        server.addApp("addon_instr", "工单", "");
        // Opening QDContactActivity here, before any login has happened, must complete setup
        // without throwing.
        Robolectric.buildActivity(QDContactActivity.class).setup();
        MainActivity home;
        Activity org;
        // 服务端答登录时要取它自己的锁：拿着锁，应答就晚到
        synchronized (server) {
            home = home();
            tab(home, "通讯录");
            ((ListView) home.findViewById(com.qd.eldanix.R.id.lv_contact_list)).performItemClick(null, 0, 0);
            org = open(home, QDContactActivity.class);
            tab(home, "我的");
        }
        // Both screens were created before the login reply arrived, so they must redraw by
        // themselves after sync: Alice's name on the my tab and a non-empty org list.
        await(() -> "Alice".contentEquals(((TextView) home.findViewById(R.id.tv_name)).getText())
                && ((ListView) org.findViewById(com.qd.eldanix.R.id.lv_contact_list)).getCount() > 0);
        tab(home, "工作台");
        GridView grid = home.findViewById(com.qd.eldanix.R.id.gv_work_app);
        await(() -> grid.getCount() > 0);
        // A standalone add-friend screen for Bob is used; the screen finishing after btn_add is
        // the sign the friend request went through.
        Activity add = Robolectric.buildActivity(QDAddFriendActivity.class, new Intent(app, QDAddFriendActivity.class).putExtra("userId", bob.id)).setup().get();
        add.findViewById(com.qd.eldanix.R.id.btn_add).performClick();
        await(add::isFinishing);
        // 首页不会销毁：免得它的工作台在后面的测试里收到标签事件时按已清掉的 IM 画图
        EventBus.getDefault().unregister(home);
    }

    /**
     * README 的 IM 设置：首页自己登录并同步（工作台在同步完成时画出应用）
     */
    private MainActivity home() {
        // These keys point the IM client at the local test server's socket as user alice and are
        // written before the splash screen is built.
        GISharedPreUtil.setValue(app, "strImHost", "127.0.0.1");
        GISharedPreUtil.setValue(app, "intImPort", server.socketPort());
        GISharedPreUtil.setValue(app, "strSid", "alice");
        GISharedPreUtil.setValue(app, "strQDUserId", "123456");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash's next intent is built as MainActivity without checking its class, so the
        // splash must start the home screen directly.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /**
     * Selects every tab whose text equals title; an unknown title selects nothing and does not
     * fail the test.
     */
    private static void tab(MainActivity home, String title) {
        TabLayout tabs = home.findViewById(R.id.main_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
    }

    /**
     * A RecyclerView only creates child views during layout, so it is measured and laid out into a
     * 1000 by 8000 box first; after this first layout from the top, child index matches adapter
     * position.
     */
    private static View item(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 8000);
        return list.getChildAt(position);
    }

    /**
     * Lays the menu out through item(), then scans the attached rows for a matching tv_title_menu
     * text.
     */
    private static View entry(RecyclerView menu, String name) {
        item(menu, 0);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (name.contentEquals(((TextView) menu.getChildAt(i).findViewById(R.id.tv_title_menu)).getText())) {
                return menu.getChildAt(i);
            }
        }
        // fail throws, so the null return is never reached and only meets Java's return
        // requirement.
        fail("no menu entry " + name);
        return null;
    }

    /**
     * Consumes the next started intent, so calls must follow the order screens were started in; an
     * empty queue fails with a NullPointerException.
     */
    private static Activity open(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
