package com.eldanix.base.local;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.eldanix.base.QDClient;
import com.eldanix.base.client.QDIMClient;
import com.eldanix.base.config.QDSDKConfig;
import com.eldanix.base.databases.QDGreenDaoHelper;
import com.eldanix.base.model.QDLoginInfo;
import com.eldanix.base.service.QDIMService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Binds QDClient to QDIMService as the host does (no server) and sets the login identity the way a
 * login reply does, so the per-user database and settings open for that user.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class IMLocalTestBase {
    protected Application app;

    @Before
    public void bindSdk() throws Exception {
        // an earlier test (e.g. the splash screen) may have left the SDK bound to its own application
        reset(new File("src/main/java/com/eldanix/base"), "com.eldanix.base");
        app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, QDIMService.class);
        QDIMService service = Robolectric.buildService(QDIMService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, QDIMService.class), service.onBind(intent));
        QDClient.getInstance().init(app);
        shadowOf(Looper.getMainLooper()).idle();
        loginAs("u1", "Default");
    }

    /** What QDResponseLGN and QDLoginManager.onLoginOK store for the user. */
    protected void loginAs(String userId, String ssid) {
        QDLoginInfo.getInstance().setUserID(userId);
        QDLoginInfo.getInstance().setSSID(ssid);
        QDSDKConfig.getInstance().init(app);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void resetSdk() throws Exception {
        QDIMClient.getInstance().exit();
        QDGreenDaoHelper.getInstance().reset();
        reset(new File("src/main/java/com/eldanix/base"), "com.eldanix.base");
    }

    /** The SDK keeps its state in static singletons: clear them so each test starts fresh. */
    private static void reset(File dir, String pkg) throws Exception {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                reset(f, pkg + "." + f.getName());
                continue;
            }
            Class<?> c;
            try {
                c = Class.forName(pkg + "." + f.getName().replace(".java", ""));
            } catch (ClassNotFoundException | LinkageError e) {
                continue;
            }
            for (Field field : c.getDeclaredFields()) {
                int m = field.getModifiers();
                if (Modifier.isStatic(m) && !Modifier.isFinal(m) && !field.getType().isPrimitive()
                        && field.getType().getName().startsWith("com.eldanix.base")) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }
}
