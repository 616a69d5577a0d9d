/*
 * Builds an outgoing command in three steps. The constructor takes the next order number from a
 * static counter, the subclass's createCmd then fills the code, params, props and content, and
 * toBytes writes the frame. Params are positional, so the order of each subclass's setParam calls
 * is the wire order.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.command.QDBaseCommand;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 发往服务器的命令。序号在创建时取得，字节格式见 QDDataBuffer。
 */
public abstract class QDRequest extends QDBaseCommand {

    /**
     * Shared across threads. incrementAndGet gives each request in this process a distinct order
     * until the int wraps, and the first request gets 1.
     */
    private static final AtomicInteger ORDER = new AtomicInteger();

    private final long time = System.currentTimeMillis();

    public QDRequest() {
        head.setCmdOrder(ORDER.incrementAndGet());
    }

    public QDRequest(Object param) {
        // this() runs first, so the order is set before createCmd runs. createCmd runs before
        // subclass field initializers, so a subclass field it assigns must have no initializer or
        // the assignment is overwritten.
        this();
        createCmd(param);
    }

    public abstract void createCmd(Object param);

    public void setParam(String param) {
        params.add(param);
    }

    public void setProp(String key, String value) {
        props.put(key, value);
    }

    public void setContent(String content) {
        // Null becomes empty content rather than an error.
        this.content = content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8);
    }

    public long getTime() {
        return time;
    }

    public byte[] toBytes() {
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(body);
            out.writeShort(cmdCode);
            out.writeInt(head.getCmdOrder());
            out.writeByte(head.isCollect() ? 1 : 0);
            out.writeShort(params.size());
            out.writeShort(props.size());
            out.writeInt(content.length);
            for (String p : params) {
                writeString(out, p);
            }
            for (Map.Entry<String, String> e : props.entrySet()) {
                writeString(out, e.getKey());
                writeString(out, e.getValue());
            }
            out.write(content);
            out.flush();
            // The body is built first so that its size can be written as the leading int32, which
            // counts every byte after it.
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            DataOutputStream fout = new DataOutputStream(frame);
            fout.writeInt(body.size());
            body.writeTo(fout);
            fout.flush();
            return frame.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void writeString(DataOutputStream out, String s) throws IOException {
        // Null is written as length 0, the same as an empty string, so the two look identical on
        // the wire.
        byte[] b = s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
        out.writeInt(b.length);
        out.write(b);
    }
}
