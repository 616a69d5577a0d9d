package com.gartevik.ihold_zxztc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldanix.base.QDClient;
import com.eldanix.base.databases.QDAppHelper;
import com.gartevik.ihold_zxztc.ApiManager;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.academy.ZYChatHistoryActivity;
import com.gavin.giframe.utils.GISharedPreUtil;
import com.google.android.material.tabs.TabLayout;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.activity.QDSelfDetailActivity;
import com.qd.eldanix.order.activity.QDOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import appserver.AppServer;

/**
 * 从启动页进入首页，经首页的入口打开各部分的页面：IM 工作模块（工作台）、IM 页面与应用页面（应用）
 */
public class StartReachTest extends QDUITestBase {

    @Test
    public void splashReachesEachAreaThroughTheHomeEntries() throws Exception {
        AppServer appServer = new AppServer().start(0);
        try {
            GISharedPreUtil.setValue(app, ApiManager.PREF_SERVER_URL, appServer.baseUrl());
            GISharedPreUtil.setValue(app, "strReadBookGroupId", "g1");
            server.addApp("addon_instr", "工单", "");
            login("alice", "123456");
            QDClient.getInstance().getUserResource();
            await(() -> !QDAppHelper.loadAll().isEmpty());
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();

            tab(home, "工作台");
            GridView grid = home.findViewById(com.qd.eldanix.R.id.gv_work_app);
            int first = 0;
            while (grid.getItemAtPosition(first) == null) {
                first++;
            }
            grid.performItemClick(null, first, first);
            open(home, QDOrderActivity.class);

            tab(home, "应用");
            RecyclerView menu = home.findViewById(R.id.main_content).findViewById(R.id.recyclerView);
            entry(menu, "我的资料").performClick();
            open(home, QDSelfDetailActivity.class);
            entry(menu, "聊天记录").performClick();
            open(home, ZYChatHistoryActivity.class);
            await(() -> appServer.requests().stream().anyMatch(r -> "bookHistotyChatContentListServlet".equals(r.get("_servlet"))));
            assertEquals("g1", appServer.lastRequest("bookHistotyChatContentListServlet").get("strQIDAId"));
        } finally {
            appServer.stop();
        }
    }

    private static void tab(MainActivity home, String title) {
        TabLayout tabs = home.findViewById(R.id.main_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
    }

    private static View entry(RecyclerView menu, String name) {
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 8000);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (name.contentEquals(((TextView) menu.getChildAt(i).findViewById(R.id.tv_title_menu)).getText())) {
                return menu.getChildAt(i);
            }
        }
        fail("no menu entry " + name);
        return null;
    }

    private static void open(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(screen, next).setup();
    }
}
