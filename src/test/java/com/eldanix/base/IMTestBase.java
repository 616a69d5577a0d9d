/*
 * Base class for Robolectric tests that run the SDK against a local IM server. Before each test it
 * starts the server with two users, creates the IM service, and registers the service's binder, so
 * that the client's bind receives it. It then waits until the client holds the service. After each
 * test it shuts down the client, the service and the server, and nulls the SDK's static
 * singletons. Subclasses log in with login, block with await, and collect asynchronous answers
 * with Result.
 */
package com.eldanix.base;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.eldanix.base.callback.QDLoginCallBack;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.client.QDIMClient;
import com.eldanix.base.manager.listener.QDLoginCallBackManager;
import com.eldanix.base.service.QDIMService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.concurrent.Callable;

import imserver.IMServer;

/**
 * Starts the IM server stand-in on 127.0.0.1 and binds QDClient to QDIMService the way the host
 * does, with a fresh SDK for each test (the SDK keeps its state in singletons).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class IMTestBase {
    protected IMServer server;
    /**
     * Both accounts use the password 123456 and are created fresh for each test.
     */
    protected IMServer.User alice, bob;
    protected Application app;
    private ServiceController<QDIMService> serviceController;

    @Before
    public void startServerAndBind() throws Exception {
        server = new IMServer().start();
        alice = server.addUser("alice", "123456", "Alice");
        bob = server.addUser("bob", "123456", "Bob");
        app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, QDIMService.class);
        serviceController = Robolectric.buildService(QDIMService.class, intent).create();
        IBinder binder = serviceController.get().onBind(intent);
        // The binder must be registered before init, so that the bind made by the client is
        // answered with this service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, QDIMService.class), binder);
        QDClient.getInstance().init(app);
        // Binding completes through the main looper, so await runs the looper until getService is
        // set.
        await(() -> QDClient.getInstance().getService() != null);
    }

    @After
    public void stopAll() throws Exception {
        // The client exits first, while the service and the singletons it uses still exist, and
        // only then are they torn down.
        QDIMClient.getInstance().exit();
        serviceController.destroy();
        server.stop();
        // The source tree is walked relative to the working directory; if that directory is
        // absent, nothing is reset.
        resetSdkSingletons(new File("src/main/java/com/eldanix/base"), "com.eldanix.base");
    }

    /** Logs the client in as the account and waits until it is online. */
    protected void login(String account, String password) {
        // A one-element array lets the handler lambda set the flag.
        final boolean[] ok = new boolean[1];
        QDLoginCallBack done = (QDLoginCallBack) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{QDLoginCallBack.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "onLoginOk":
                            ok[0] = true;
                            return null;
                        // equals and hashCode answer by identity, so the same proxy can be matched
                        // again when it is removed; every other callback method returns null and
                        // has no effect.
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        default:
                            return null;
                    }
                });
        QDLoginCallBackManager.getInstance().addCallBack(done);
        QDClient.getInstance().loginLC(account, password, "127.0.0.1", server.socketPort(), app, false);
        // Waits for both the login callback and the client's online state, so a test starts only
        // once the client is online.
        await(() -> ok[0] && QDClient.getInstance().isOnline());
        // Unregistered once the client is online, so the proxy does not stay among the login
        // listeners.
        QDLoginCallBackManager.getInstance().removeCallBack(done);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                // the main looper's clock moves with real time, so delayed posts (retries) come due
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                // Boolean.TRUE.equals treats a null answer as not yet met.
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(5);
            }
        } catch (Exception e) {
            // Any exception from the condition, or an interrupted sleep, fails the test at once.
            throw new AssertionError(e);
        }
        // Reached after about 10 s of wall time without the condition holding.
        assertTrue("condition not met in time", false);
    }

    /** A QDResultCallBack that keeps what came back. */
    protected static class Result implements QDResultCallBack {
        volatile Object value;
        volatile String error;

        @Override
        public void onSuccess(Object result) {
            value = result;
        }

        @Override
        public void onError(String errorMsg) {
            // A null message is stored as an empty string, so done still becomes true after an
            // error.
            error = errorMsg == null ? "" : errorMsg;
        }

        boolean done() {
            return value != null || error != null;
        }

        /**
         * Blocks for at most 10 s; after an error it returns null.
         */
        Object get() {
            await(this::done);
            return value;
        }

        String error() {
            await(this::done);
            return error;
        }
    }

    /** Clears the static singletons of the SDK, so the next test builds them from its own host. */
    private static void resetSdkSingletons(File dir, String pkg) throws Exception {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                resetSdkSingletons(f, pkg + "." + f.getName());
            } else if (f.getName().endsWith(".java")) {
                Class<?> c;
                try {
                    // Each .java file name gives a class name; files whose class is not on the
                    // classpath or fails to load are skipped.
                    c = Class.forName(pkg + "." + f.getName().replace(".java", ""));
                } catch (ClassNotFoundException | LinkageError e) {
                    continue;
                }
                for (Field field : c.getDeclaredFields()) {
                    int m = field.getModifiers();
                    // Only fields that are static, non-final and object-typed, with a declared
                    // type in the SDK, retrofit2 or okhttp3 packages, are nulled. For example, a
                    // static field of type okhttp3.OkHttpClient is cleared, while a static String
                    // is kept.
                    if (Modifier.isStatic(m) && !Modifier.isFinal(m) && !field.getType().isPrimitive()
                            && field.getType().getName().matches("(com\\.eldanix\\.base|retrofit2|okhttp3)\\..*")) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
        }
    }
}
