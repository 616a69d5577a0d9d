/*
 * Base class for screen tests. Before each test it starts a local AppServer on a free port, points
 * the app's saved server URL and session id at it, and initialises ApiManager; subclasses then
 * drive activities with Robolectric. Replies arrive off the main thread, so the wait helpers
 * alternate idling the main looper with short sleeps until a condition, or the server's request
 * log, shows the work is done.
 */
package com.gartevik.ihold_zxztc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.gavin.giframe.utils.GISharedPreUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import appserver.AppServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * 各页面测试的共用部分：本机起一个应用服务端，把应用的服务器地址指向它
 */
public abstract class AppTestBase {
    protected AppServer server;
    protected Context app;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; baseUrl then reports the address actually
        // bound.
        server = new AppServer().start(0);
        app = RuntimeEnvironment.getApplication();
        // The preferences are written before ApiManager.init runs. The session id sid-u1 is what
        // screen tests expect to find in URLs, such as the lzcy page address.
        GISharedPreUtil.setValue(app, ApiManager.PREF_SERVER_URL, server.baseUrl());
        GISharedPreUtil.setValue(app, "strSid", "sid-u1");
        ApiManager.init(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * setup takes the activity through create, start and resume; extras are added only when
     * non-null.
     */
    protected <T extends Activity> T start(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(app, cls);
        if (extras != null) intent.putExtras(extras);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** 让主线程处理回复，直到条件成立（最多 5 秒） */
    protected void waitFor(BooleanSupplier condition) {
        // Each round idles the main looper first, so posted reply handling runs before the
        // condition is checked, then sleeps 10 ms to let server threads progress. An interrupt is
        // flagged again and polling continues until the deadline.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out");
    }

    /** 等到服务端收到第 n 次某 servlet 请求且其回复已处理 */
    protected void waitForCall(String servlet, int n) {
        // A request count only shows that the server received the call, so settle follows to give
        // that call's reply time to be handled.
        waitFor(() -> server.requests().stream().filter(r -> servlet.equals(r.get("_servlet"))).count() >= n);
        settle();
    }

    /** 让已发出的请求的回复都处理完 */
    protected void settle() {
        // 30 rounds of idling plus a 10 ms sleep give about 300 ms; the final idle runs anything
        // posted during the last sleep.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 点击 root 下文字为 text 的控件 */
    protected static void clickText(View root, String text) {
        View v = findText(root, text);
        if (v == null) fail("no view with text " + text);
        v.performClick();
    }

    private static View findText(View v, String text) {
        // Depth-first search in child index order; it matches a TextView whose whole text equals
        // the given text exactly and returns the first hit.
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** 最近弹出的对话框的根视图 */
    protected static View latestDialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** 让列表排版出子项后点击第 position 项 */
    protected static View listItem(androidx.recyclerview.widget.RecyclerView rv, int position) {
        // Measuring and laying out at 1000 by 4000 makes the RecyclerView create child views. The
        // position is an index among laid-out children, which matches the adapter position only
        // while the list is scrolled to its top.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv.getChildAt(position);
    }

    protected static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    protected static Bundle extras(String... kv) {
        Bundle b = new Bundle();
        // Reads arguments as key and value pairs; an odd trailing key is dropped by the i + 1 <
        // length check.
        for (int i = 0; i + 1 < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        return b;
    }
}
