/*
 * Tests the socket framing. Request bytes from QDRequest.toBytes are fed into a QDDataBuffer,
 * which must report a command only once all its bytes are present and hand out one frame per
 * readFirstCmd call. QDResponse then parses a frame back into code, order, params and props. One
 * test builds a server frame by hand to check that a datazip prop makes QDCmdUtil inflate the
 * content before passing it to a JSON callback.
 */
package com.eldanix.base.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.eldanix.base.command.cmdbase.QDDataBuffer;
import com.eldanix.base.command.request.QDRequest;
import com.eldanix.base.command.request.QDRequestMSG;
import com.eldanix.base.command.request.param.QDParamsMSG;
import com.eldanix.base.command.response.QDResponse;
import com.eldanix.base.util.QDCmdUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;

/** The socket framing (QDRequest.toBytes, QDResponse): bytes of a request read back as the same command. */
@RunWith(RobolectricTestRunner.class)
public class QDFramingTest {

    /**
     * Builds a message request with receiver, message id and content set; the other parameter
     * slots keep their defaults.
     */
    private static QDRequestMSG message(String text) {
        QDParamsMSG p = new QDParamsMSG();
        p.setReveiverId("u2");
        p.setMsgId("m1");
        p.setContent(text);
        return new QDRequestMSG(p);
    }

    @Test
    public void aRequestIsReadBackWholeFromSplitReads() {
        QDRequestMSG request = message("你好");
        request.setProp("k", "v");
        byte[] bytes = request.toBytes();
        QDDataBuffer buffer = new QDDataBuffer();
        // Feeding one byte at a time, checkCommand must stay false until the last byte arrives, so
        // a frame split across reads is never reported early.
        for (int i = 0; i < bytes.length - 1; i++) {
            buffer.writeByteArray(bytes, i, 1);
            assertFalse(buffer.checkCommand());
        }
        buffer.writeByteArray(bytes, bytes.length - 1, 1);
        assertTrue(buffer.checkCommand());

        QDResponse response = new QDResponse(buffer.readFirstCmd());
        assertEquals(601, response.getCmdCode());
        assertEquals(request.getCmdOrder(), response.getHead().getCmdOrder());
        assertTrue(response.isCollect());
        // Params are positional: index 0 is the receiver, 3 the message id and 7 the content.
        // Index 1 was never set and comes back as an empty string, not null, and the frame carries
        // 12 params in all.
        assertEquals("u2", response.getParam(0));
        assertEquals("", response.getParam(1));
        assertEquals("m1", response.getParam(3));
        assertEquals("你好", response.getParam(7));
        assertEquals(12, countParams(response));
        assertEquals("v", response.getProp("k"));
        // Once readFirstCmd has taken the only frame, the buffer holds no further command.
        assertFalse(buffer.checkCommand());
    }

    /**
     * Counts params by probing indices from 0 until getParam returns null, so the count relies on
     * null past the last param.
     */
    private static int countParams(QDResponse response) {
        int n = 0;
        while (response.getParam(n) != null) {
            n++;
        }
        return n;
    }

    @Test
    public void joinedReadsGiveOneCommandAtATime() {
        QDRequest a = message("one");
        QDRequest b = message("two");
        byte[] ab = new byte[a.toBytes().length + b.toBytes().length];
        System.arraycopy(a.toBytes(), 0, ab, 0, a.toBytes().length);
        System.arraycopy(b.toBytes(), 0, ab, a.toBytes().length, b.toBytes().length);
        QDDataBuffer buffer = new QDDataBuffer();
        // Two whole frames plus the first 5 bytes of a third arrive together. readFirstCmd must
        // return the two whole frames one at a time, then null while the third is still partial.
        buffer.writeByteArray(ab, 0, ab.length);
        buffer.writeByteArray(a.toBytes(), 0, 5);

        assertEquals("one", new QDResponse(buffer.readFirstCmd()).getParam(7));
        assertEquals("two", new QDResponse(buffer.readFirstCmd()).getParam(7));
        assertNull(buffer.readFirstCmd());
        // The remaining bytes complete the third frame, which is recognised by a's command order.
        buffer.writeByteArray(a.toBytes(), 5, a.toBytes().length - 5);
        assertEquals(a.getCmdOrder(), new QDResponse(buffer.readFirstCmd()).getHead().getCmdOrder());
    }

    @Test
    public void zippedContentIsInflatedForTheParser() throws Exception {
        String json = "{\"userId\":\"u1\",\"list\":[\"中文\"]}";
        Deflater deflater = new Deflater();
        deflater.setInput(json.getBytes(StandardCharsets.UTF_8));
        deflater.finish();
        byte[] zipped = new byte[1024];
        int zlen = deflater.deflate(zipped);
        // a server reply in the layout QDResponse(QDDataBuffer) reads: code 602, order 9, ok, no params, prop datazip=1
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(body);
        // Field widths follow the writes: code as short, order as int, status as byte, param count
        // and prop count as shorts, and content length as int. Each prop key and value follows as
        // an int length plus UTF-8 bytes, then the zipped content.
        out.writeShort(602);
        out.writeInt(9);
        out.writeByte(1);
        out.writeShort(0);
        out.writeShort(1);
        out.writeInt(zlen);
        for (String s : new String[]{"datazip", "1"}) {
            byte[] b = s.getBytes(StandardCharsets.UTF_8);
            out.writeInt(b.length);
            out.write(b);
        }
        out.write(zipped, 0, zlen);
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        // The body is prefixed with its length as a 4-byte int; this is the framing QDDataBuffer
        // reads to find where a command ends.
        new DataOutputStream(frame).writeInt(body.size());
        body.writeTo(frame);
        QDDataBuffer buffer = new QDDataBuffer();
        buffer.writeByteArray(frame.toByteArray(), 0, frame.size());

        final String[] parsed = new String[1];
        // The lambda is cast to JsonContent so the parser delivers the content as a JSON string.
        // After inflation it must equal the original text, Chinese characters included.
        QDCmdUtil.parseCmdContent(new QDResponse(buffer.readFirstCmd()), (QDCmdUtil.JsonContent) s -> parsed[0] = s);
        assertEquals(json, parsed[0]);
    }
}
