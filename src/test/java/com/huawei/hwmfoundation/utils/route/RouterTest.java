package com.huawei.hwmfoundation.utils.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmconf.sdk.HWMConf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 从当前页面按 cloudlink:// 地址打开 @CloudlinkRouter 相符的页面，查询参数作为 extra 传入
 */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    /**
     * The annotation's action=page is what the URL must match; confId and isOpenMic in the test
     * URL are extra parameters.
     */
    @CloudlinkRouter("cloudlink://hwmeeting/routertest?action=page")
    public static class VerifyInputPage extends Activity {
    }

    private Activity current;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        HWMConf.getInstance().init(app);
        // Registers the page component with the shadow package manager so the test application
        // knows it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(app, VerifyInputPage.class));
        // setup() takes the activity through create, start and resume; its shadow records the
        // intent Router starts.
        current = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void routeOpensAnnotatedPageWithQueryExtras() {
        assertTrue(Router.openUrl("cloudlink://hwmeeting/routertest?action=page&confId=900000001&isOpenMic=1"));
        Intent started = shadowOf(current).getNextStartedActivity();
        assertEquals(VerifyInputPage.class.getName(), started.getComponent().getClassName());
        // Query values arrive as strings, so confId is "900000001", not a number.
        assertEquals("900000001", started.getStringExtra("confId"));
        assertEquals("1", started.getStringExtra("isOpenMic"));
    }

    @Test
    public void otherActionOpensNothing() {
        assertFalse(Router.openUrl("cloudlink://hwmeeting/routertest?action=other"));
        // Null means no activity was started for the unmatched action.
        assertNull(shadowOf(current).getNextStartedActivity());
    }
}
