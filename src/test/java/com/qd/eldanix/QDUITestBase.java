package com.qd.eldanix;

import com.eldanix.base.IMTestBase;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDResultCallBack;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import imserver.IMFrame;

/**
 * IM screens run against the IM server stand-in: alice is the logged-in app user, bob a second
 * client speaking the socket framing and the HTTP API.
 */
public abstract class QDUITestBase extends IMTestBase {

    /**
     * ButterKnife drops a click until its re-enable post runs; a test that ends before that post
     * would leave the next test's first click dropped.
     */
    @Before
    public void enableClicks() throws Exception {
        resetClickDebounce();
    }

    public static void resetClickDebounce() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Waits for a callback's answer; returns the success value or throws with the error. */
    protected static Object call(java.util.function.Consumer<QDResultCallBack> request) {
        final Object[] box = new Object[2];
        request.accept(new QDResultCallBack() {
            @Override
            public void onSuccess(Object result) {
                box[0] = result == null ? "" : result;
            }

            @Override
            public void onError(String msg) {
                box[1] = msg == null ? "" : msg;
            }
        });
        await(() -> box[0] != null || box[1] != null);
        if (box[1] != null) {
            throw new AssertionError("error: " + box[1]);
        }
        return box[0];
    }

    /** Alice logs in and creates a group with bob; returns its id. */
    protected String aliceCreatesGroup(String name) {
        login("alice", "123456");
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("owner", alice.id);
        params.put("users", bob.id);
        return (String) call(cb -> QDClient.getInstance().createGroup(params, cb));
    }

    /** Bob's client: a socket logged in to the server, and the HTTP API as bob. */
    protected static class Peer implements AutoCloseable {
        private final Socket socket;
        private final OutputStream out;
        private final LinkedBlockingQueue<IMFrame> frames = new LinkedBlockingQueue<>();
        private final String httpBase;
        private int order = 1;
        public final String uid;

        public Peer(imserver.IMServer server, String account) throws IOException {
            httpBase = server.httpBase();
            socket = new Socket(server.host(), server.socketPort());
            out = socket.getOutputStream();
            Thread reader = new Thread(() -> {
                try {
                    DataInputStream in = new DataInputStream(socket.getInputStream());
                    while (true) {
                        frames.add(IMFrame.read(in));
                    }
                } catch (IOException ignored) {
                }
            });
            reader.setDaemon(true);
            reader.start();
            uid = call(new IMFrame(7).param(account).param("Default").param("5").param("123456")).arg(0);
        }

        public IMFrame call(IMFrame request) throws IOException {
            synchronized (this) {
                request.order = order++;
                out.write(request.toBytes());
                out.flush();
            }
            return next(request.code, request.order);
        }

        /** The next frame with the code (and order, when given); others are dropped. */
        public IMFrame next(int code, int... order) {
            long end = System.currentTimeMillis() + 10000;
            try {
                while (System.currentTimeMillis() < end) {
                    IMFrame f = frames.poll(50, TimeUnit.MILLISECONDS);
                    if (f != null && f.code == code && (order.length == 0 || f.order == order[0])) {
                        return f;
                    }
                }
            } catch (InterruptedException ignored) {
            }
            throw new AssertionError("peer got no frame " + code);
        }

        public String http(String method, String path, String... form) throws IOException {
            HttpURLConnection c = (HttpURLConnection) new URL(httpBase + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("uid", uid);
            if (form.length > 0) {
                StringBuilder b = new StringBuilder();
                for (int i = 0; i < form.length; i += 2) {
                    b.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
                }
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                c.getOutputStream().write(b.toString().getBytes(StandardCharsets.UTF_8));
            }
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }
}
