/*
 * Decodes one binary frame into a command code, header order and success flag, an ordered list of
 * string parameters, key/value properties and a raw content byte array, then offers null-tolerant
 * typed lookups. All decoding happens once in the constructor; the getters only read what it
 * filled.
 */
package com.eldanix.base.command.response;

import com.eldanix.base.command.QDBaseCommand;
import com.eldanix.base.command.cmdbase.QDDataBuffer;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 服务器发来的一帧（应答或推送），由 QDDataBuffer.readFirstCmd() 取出的整帧解析而来。
 */
public class QDResponse extends QDBaseCommand {

    public QDResponse(QDDataBuffer buffer) {
        try {
            DataInputStream in = buffer.getFrameStream();
            // Layout, big-endian as DataInputStream reads it: short code, int order, one flag byte
            // (only 1 means success), unsigned short param count, unsigned short property count,
            // int content length, then the strings and content bytes.
            cmdCode = in.readShort();
            head.setCmdOrder(in.readInt());
            head.setCollect(in.readByte() == 1);
            int paramCount = in.readUnsignedShort();
            int propCount = in.readUnsignedShort();
            int contentLength = in.readInt();
            for (int i = 0; i < paramCount; i++) {
                params.add(readString(in));
            }
            for (int i = 0; i < propCount; i++) {
                String key = readString(in);
                props.put(key, readString(in));
            }
            content = new byte[contentLength];
            in.readFully(content);
        } catch (IOException e) {
            throw new IllegalArgumentException("bad frame", e);
        }
    }

    private static String readString(DataInputStream in) throws IOException {
        // Each string is an int byte length followed by that many UTF-8 bytes, for example length
        // 3 then the bytes of "abc".
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return new String(b, StandardCharsets.UTF_8);
    }

    public boolean isCollect() {
        return head.isCollect();
    }

    /**
     * 越界时返回 null
     */
    public String getParam(int index) {
        return index < params.size() ? params.get(index) : null;
    }

    public int getParamToInt(int index) {
        try {
            // parseInt of the null from a missing index throws NumberFormatException, so missing,
            // non-numeric or out-of-int-range text all give 0: "12" gives 12, while "x" and
            // "3000000000" give 0.
            return Integer.parseInt(getParam(index));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public long getParamToLong(int index) {
        try {
            return Long.parseLong(getParam(index));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public int getPropToInt(String key) {
        try {
            return Integer.parseInt(getProp(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public InputStream getContentStream() {
        return new ByteArrayInputStream(content);
    }
}
