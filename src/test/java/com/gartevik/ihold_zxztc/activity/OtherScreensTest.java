/*
 * Screen tests for the app running against the local AppServer. Each test opens an activity, waits
 * for the servlet calls it makes, and then checks list counts, request parameters, texts,
 * visibility or started intents. The tests cover short-message list paging, reload and outbox
 * switching, the reply and manage views, the image pager, menu tabs, QR login confirmation, the
 * lzcy web bridge, the home menu grid, the robot input switch and the meeting toolbar menus.
 * Counts and values such as 12 items or menu dates come from AppServer's replies.
 */
package com.gartevik.ihold_zxztc.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartevik.ihold_zxztc.AppTestBase;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.application.shortmsg.ShortMsgDetailActivity;
import com.gartevik.ihold_zxztc.activity.application.shortmsg.ShortMsgDetailManageActivity;
import com.gartevik.ihold_zxztc.activity.application.shortmsg.ShortMsgListActivity;
import com.gartevik.ihold_zxztc.activity.dialog.ShowImgActivity;
import com.gartevik.ihold_zxztc.activity.netmeet.dependency.menu.item.CustomMenu;
import com.gartevik.ihold_zxztc.activity.netmeet.dependency.menu.toolbar.CustomConfAudioToolbarHandle;
import com.gartevik.ihold_zxztc.activity.netmeet.dependency.menu.toolbar.CustomConfVideoToolbarHandle;
import com.gartevik.ihold_zxztc.activity.plenarymeeting.MenuListActivity;
import com.gartevik.ihold_zxztc.bean.NewsListBean;
import com.gavin.giframe.utils.GISharedPreUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.MenuContainer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest extends AppTestBase {
    @Test
    public void shortMessageListPagesAndOpensDetail() {
        Activity a = start(ShortMsgListActivity.class, extras("strMenuType", ""));
        // The first page arrives when the screen opens, and autoLoadMore triggers the second call;
        // the adapter then holds both pages, 12 items in all.
        waitForCall("myRecMobMsgList", 1);
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitForCall("myRecMobMsgList", 2);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        assertEquals(12, rv.getAdapter().getItemCount());
        // Clicking the first laid-out item starts the detail screen with that message's id, sm1.
        listItem(rv, 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ShortMsgDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sm1", next.getStringExtra("strId"));
    }

    @Test
    public void shortMessageListReloadsFromFirstPageOnReturn() {
        Intent intent = new Intent(app, ShortMsgListActivity.class).putExtras(extras("strMenuType", ""));
        ActivityController<ShortMsgListActivity> screen = Robolectric.buildActivity(ShortMsgListActivity.class, intent).setup();
        Activity a = screen.get();
        waitForCall("myRecMobMsgList", 1);
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitForCall("myRecMobMsgList", 2);
        // Taking the screen through restart and resume triggers a third list call that asks for
        // page 1. The list is replaced rather than appended, so it drops from 12 (10 + 2) back to
        // 10.
        screen.pause().stop().restart().start().resume();
        waitForCall("myRecMobMsgList", 3);
        assertEquals("1", server.lastRequest("myRecMobMsgList").get("intCurPage"));
        assertEquals(10, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void switchingToOutboxStartsAtFirstPage() throws Exception {
        // The role is written before the screen opens, so anything the screen reads from it during
        // setup sees 1.
        GISharedPreUtil.setValue(app, "intUserRole", 1);
        Activity a = start(ShortMsgListActivity.class, extras("strMenuType", ""));
        waitForCall("myRecMobMsgList", 1);
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitForCall("myRecMobMsgList", 2);
        // The spinner's listener field is read by reflection and called with position 1 directly,
        // bypassing the popup. That choice must request strType "0" from page 1, and the list then
        // holds the single item returned.
        Field f = ShortMsgListActivity.class.getDeclaredField("spinnerItemClickListener");
        f.setAccessible(true);
        ((com.chad.library.adapter.base.listener.OnItemClickListener) f.get(a)).onItemClick(null, null, 1);
        waitForCall("myRecMobMsgList", 3);
        assertEquals("0", server.lastRequest("myRecMobMsgList").get("strType"));
        assertEquals("1", server.lastRequest("myRecMobMsgList").get("intCurPage"));
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void shortMessageReplyAndManage() {
        // The detail request fills in the message text. Sending from the reply dialog triggers a
        // second detail call, and its reply shows the sent text.
        Activity a = start(ShortMsgDetailActivity.class, extras("strId", "sm1"));
        waitForCall("myRecMobMsgView", 1);
        assertEquals("明天上午九点开会", text(a.findViewById(android.R.id.content), R.id.tv_content));
        a.findViewById(R.id.btn_goto).performClick();
        View dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("收到了");
        dialog.findViewById(R.id.tv_send).performClick();
        waitForCall("myRecMobMsgView", 2);
        assertEquals("收到了", text(a.findViewById(android.R.id.content), R.id.tv_reply_content));

        // The manage screen takes both the message id and the copy id; its counts of replied (1)
        // and not replied (2) come from the mySendMobMsgView reply.
        Activity m = start(ShortMsgDetailManageActivity.class, extras("strId", "sm2", "strCopyId", "sm2-u1"));
        waitForCall("mySendMobMsgView", 1);
        assertEquals("已回复（1）", text(m.findViewById(android.R.id.content), R.id.tv_replyed));
        assertEquals("未回复（2）", text(m.findViewById(android.R.id.content), R.id.tv_no_reply));
    }

    @Test
    public void imageViewerKeepsOnlyNearPages() {
        ArrayList<NewsListBean.ImageInfo> images = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Four images are built from JSON so the fields match the bean's serialised names; the
            // list goes in as a Serializable extra.
            images.add(new Gson().fromJson("{\"strImagePath\":\"/img/" + i + ".png\",\"strImageDescription\":\"图" + i + "\"}", NewsListBean.ImageInfo.class));
        }
        Bundle b = new Bundle();
        b.putSerializable("imgList", images);
        b.putString("strTitle", "相册");
        Activity a = start(ShowImgActivity.class, b);
        ViewPager pager = a.findViewById(R.id.big_img_vp);
        assertEquals("图0", text(pager.getChildAt(0), R.id.tv_dec));
        // Jumping to the last page without animation and settling leaves 2 pager children: with
        // ViewPager's default offscreen limit of 1, only pages 2 and 3 remain.
        pager.setCurrentItem(3, false);
        settle();
        assertEquals(2, pager.getChildCount());
    }

    @Test
    public void menuTabsLoadEachDayOnce() {
        Activity a = start(MenuListActivity.class, extras("strHotelId", "hotel1"));
        waitForCall("MenuManagerServlet", 1);
        // The first tab loads the first day's menu, and selecting tab 1 loads the next day.
        assertEquals("2020-03-03", server.lastRequest("MenuManagerServlet").get("dtEatTime"));
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        waitForCall("MenuManagerServlet", 2);
        assertEquals("2020-03-04", server.lastRequest("MenuManagerServlet").get("dtEatTime"));
        tabs.getTabAt(0).select();
        settle();
        // Going back to tab 0 makes no new call, so the total stays at 2 requests: each day is
        // fetched once.
        assertEquals(2, server.requests().stream().filter(r -> "MenuManagerServlet".equals(r.get("_servlet"))).count());
    }

    @Test
    public void confirmLoginSendsTheScannedSession() {
        Bundle b = new Bundle();
        // The scanned code carries sessionId and serverSignNo as query parameters; confirming must
        // send both on, and the screen finishes once the reply is handled.
        b.putString("CheckCode", "127.0.0.1:9/ahzx-idm/qr?sessionId=abc&serverSignNo=7");
        Activity a = start(ConfirmLoginActivity.class, b);
        a.findViewById(R.id.btn_submit).performClick();
        waitForCall("loginByAppSweepCode", 1);
        assertEquals("abc", server.lastRequest("loginByAppSweepCode").get("sessionId"));
        assertEquals("7", server.lastRequest("loginByAppSweepCode").get("serverSignNo"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void lzcyPageBridgeHidesTheHomeTabsAndReportsReading() {
        // The stored path begins with a slash, yet the expected URL is baseUrl followed by
        // res/..., so the slash is dropped when the path is joined to the base URL, and strSid is
        // appended.
        GISharedPreUtil.setValue(app, "strLzcyUrl", "/res/lzcy/index.html");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.main_tabs);
        // Tab 6 places LZCYWebViewFragment into main_content.
        tabs.getTabAt(6).select();
        LZCYWebViewFragment fragment = (LZCYWebViewFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertTrue(fragment.getmWebContent().getUrl().startsWith(server.baseUrl() + "res/lzcy/index.html?strSid=sid-u1"));
        // JavaScriptObject is an inner class, so it is created against the fragment to call the
        // bridge methods the way page script would.
        LZCYWebViewFragment.JavaScriptObject bridge = fragment.new JavaScriptObject();
        bridge.setCacheData("k", "v");
        assertEquals("v", bridge.getCacheData("k"));
        // hideTab("1") hides both the fragment's place view and the home tabs, and hideTab("0")
        // shows the tabs again. settle lets each change run before it is checked.
        bridge.hideTab("1");
        settle();
        assertEquals(View.GONE, fragment.getPlace().getVisibility());
        assertEquals(View.GONE, tabs.getVisibility());
        bridge.hideTab("0");
        settle();
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // Leaving the lzcy tab sends a CommonReadRuleServlet call with strType "2".
        tabs.getTabAt(0).select();
        waitForCall("CommonReadRuleServlet", 1);
        assertEquals("2", server.lastRequest("CommonReadRuleServlet").get("strType"));
    }

    @Test
    public void homeMenuOpensScreensWithoutOtherEntry() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        // Tab 2 shows a grid of 20 home menu entries, and the first entry opens the short-message
        // list directly.
        RecyclerView grid = main.findViewById(R.id.main_content).findViewById(R.id.recyclerView);
        assertEquals(20, grid.getAdapter().getItemCount());
        listItem(grid, 0).performClick();
        assertEquals(ShortMsgListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void robotSwitchesBetweenTypingAndVoice() {
        // With null extras, start adds nothing to the intent.
        Activity a = start(com.gartevik.ihold_zxztc.activity.hot.RobotActivity.class, null);
        // The mike switch hides the text input row and shows the voice panel; the input switch
        // reverses both.
        a.findViewById(R.id.tv_switch_mike).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.ll_input).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_mike).getVisibility());
        a.findViewById(R.id.tv_switch_input).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_input).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_mike).getVisibility());
    }

    @Test
    public void meetingToolbarsEndWithTheCustomMenus() {
        CustomConfAudioToolbarHandle audio = new CustomConfAudioToolbarHandle();
        // The audio toolbar's more-menu must end with a CustomMenu. The video toolbar's settings
        // menu must end with a MenuContainer whose first child uses the
        // menu_conf_setting_menu_test2 string.
        List<IConfMenu> main = audio.buildMoreMenuItems();
        assertTrue(main.get(main.size() - 1) instanceof CustomMenu);
        List<IConfMenu> settings = new CustomConfVideoToolbarHandle().buildSettingMenuItems();
        MenuContainer last = (MenuContainer) settings.get(settings.size() - 1);
        assertEquals(R.string.menu_conf_setting_menu_test2, last.getChildMenus().get(0).getTextRes());
    }
}
