package com.eldanix.base;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import imserver.IMFrame;
import imserver.IMServer;

/**
 * The other client in a two-client test: a plain socket speaking the IM framing (and the HTTP API),
 * so that one process can hold it beside the SDK's singleton client.
 */
class IMPeer implements AutoCloseable {
    private final IMServer server;
    private final Socket socket;
    private final OutputStream out;
    private final LinkedBlockingQueue<IMFrame> frames = new LinkedBlockingQueue<>();
    private int order = 1;
    private volatile boolean closed;
    String uid;

    IMPeer(IMServer server, String account, String password) throws IOException {
        this.server = server;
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
            closed = true;
        });
        reader.setDaemon(true);
        reader.start();
        IMFrame reply = call(new IMFrame(7).param(account).param("Default").param("5").param(password));
        if (!reply.ok) {
            throw new IOException("peer login failed");
        }
        uid = reply.arg(0);
    }

    /** Sends a request and returns its reply. */
    IMFrame call(IMFrame request) throws IOException {
        int o = send(request);
        return next(request.code, o);
    }

    int send(IMFrame request) throws IOException {
        synchronized (this) {
            request.order = order++;
            out.write(request.toBytes());
            out.flush();
        }
        return request.order;
    }

    /** The next frame with the code (and, when given, the order); other frames are dropped. */
    IMFrame next(int code, int... order) {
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

    /** A form request to the HTTP API as this user; returns the reply text. */
    String http(String method, String path, String... form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.httpBase() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("uid", uid);
        if (form.length > 0) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < form.length; i += 2) {
                b.append(i == 0 ? "" : "&").append(form[i]).append('=')
                        .append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(b.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** True once the server has closed the link. */
    boolean closed() {
        return closed;
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
