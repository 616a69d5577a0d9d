package imserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * Stand-in for the IM server's side of the socket protocol: one command frame and its codec, as the
 * SDK's QDRequest.toBytes and QDResponse fix it (big-endian: int32 length, int16 code, int32 order, int8 flag,
 * int16 param count, int16 prop count, int32 content length, then the params, the props and the content;
 * strings as int32 length + UTF-8).
 */
public class IMFrame {
    public short code;
    public int order;
    public boolean ok = true;
    public final List<String> params = new ArrayList<>();
    public final Map<String, String> props = new LinkedHashMap<>();
    public String content = "";

    public IMFrame(int code) {
        this.code = (short) code;
    }

    public String arg(int i) {
        return i < params.size() ? params.get(i) : "";
    }

    public int argInt(int i) {
        try {
            return Integer.parseInt(arg(i).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String prop(String key) {
        String v = props.get(key);
        return v == null ? "" : v;
    }

    public IMFrame param(Object value) {
        params.add(value == null ? "" : String.valueOf(value));
        return this;
    }

    public IMFrame prop(String key, Object value) {
        props.put(key, value == null ? "" : String.valueOf(value));
        return this;
    }

    public IMFrame content(String text) {
        content = text == null ? "" : text;
        return this;
    }

    public byte[] toBytes() throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(body);
        out.writeShort(code);
        out.writeInt(order);
        out.writeByte(ok ? 1 : 0);
        byte[] data = content.getBytes(StandardCharsets.UTF_8);
        if ("1".equals(props.get("datazip"))) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
                z.write(data);
            }
            data = zipped.toByteArray();
        }
        out.writeShort(params.size());
        out.writeShort(props.size());
        out.writeInt(data.length);
        for (String p : params) {
            writeString(out, p);
        }
        for (Map.Entry<String, String> e : props.entrySet()) {
            writeString(out, e.getKey());
            writeString(out, e.getValue());
        }
        out.write(data);
        out.flush();
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        DataOutputStream f = new DataOutputStream(frame);
        f.writeInt(body.size());
        body.writeTo(f);
        f.flush();
        return frame.toByteArray();
    }

    /** Reads one whole frame; throws EOFException when the stream ends between frames. */
    public static IMFrame read(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 13) {
            throw new IOException("bad frame length " + length);
        }
        byte[] body = new byte[length];
        in.readFully(body);
        DataInputStream b = new DataInputStream(new ByteArrayInputStream(body));
        IMFrame frame = new IMFrame(b.readShort());
        frame.order = b.readInt();
        frame.ok = b.readByte() == 1;
        int paramCount = b.readUnsignedShort();
        int propCount = b.readUnsignedShort();
        int contentLength = b.readInt();
        for (int i = 0; i < paramCount; i++) {
            frame.params.add(readString(b));
        }
        for (int i = 0; i < propCount; i++) {
            String key = readString(b);
            frame.props.put(key, readString(b));
        }
        byte[] data = new byte[contentLength];
        b.readFully(data);
        if ("1".equals(frame.props.get("datazip"))) {
            data = inflate(new ByteArrayInputStream(data));
        }
        frame.content = new String(data, StandardCharsets.UTF_8);
        return frame;
    }

    private static byte[] inflate(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InflaterInputStream z = new InflaterInputStream(in)) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = z.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        return out.toByteArray();
    }

    private static void writeString(DataOutputStream out, String s) throws IOException {
        byte[] b = s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
        out.writeInt(b.length);
        out.write(b);
    }

    private static String readString(DataInputStream in) throws IOException {
        int n = in.readInt();
        if (n < 0) {
            throw new EOFException("bad string length " + n);
        }
        byte[] b = new byte[n];
        in.readFully(b);
        return new String(b, StandardCharsets.UTF_8);
    }
}
