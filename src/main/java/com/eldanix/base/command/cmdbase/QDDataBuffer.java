package com.eldanix.base.command.cmdbase;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Arrays;

/**
 * 套接字收到的字节缓冲。一帧的格式（数字均为大端，DataOutputStream/DataInputStream）：
 * <pre>
 *   int32 length        本字段之后的字节数（整帧其余部分）
 *   int16 cmdCode       QDCmdCode 中的命令码
 *   int32 cmdOrder      请求序号；应答带回所答请求的序号，服务器推送用自己的递增序号
 *   int8  flag          1 = 成功，0 = 失败；请求一律为 1
 *   int16 paramCount    随后 paramCount 个字符串
 *   int16 propCount     随后 propCount 对字符串（key, value）
 *   int32 contentLength 随后 contentLength 字节内容
 * </pre>
 * 字符串 = int32 字节长度 + UTF-8 字节（null 参数写成长度 0）。
 * 属性 datazip = "1" 时内容为 UTF-8 文本的 zlib 流（带 zlib 头），否则就是 UTF-8 文本。
 * checkCommand() 在缓冲中已有整帧时为 true；readFirstCmd() 取出第一整帧（只含该帧的 QDDataBuffer），
 * 其余留在缓冲中。读入可任意拆分或合并。
 */
public class QDDataBuffer {

    private byte[] data;
    private int length;

    public QDDataBuffer() {
        data = new byte[8192];
    }

    public QDDataBuffer(byte[] bytes) {
        data = bytes;
        length = bytes.length;
    }

    public void writeByteArray(byte[] buf, int offset, int count) {
        if (length + count > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, length + count));
        }
        System.arraycopy(buf, offset, data, length, count);
        length += count;
    }

    private int frameLength() {
        if (length < 4) {
            return -1;
        }
        int len = ((data[0] & 0xff) << 24) | ((data[1] & 0xff) << 16) | ((data[2] & 0xff) << 8) | (data[3] & 0xff);
        return len + 4;
    }

    public boolean checkCommand() {
        int frame = frameLength();
        return frame >= 4 && length >= frame;
    }

    public QDDataBuffer readFirstCmd() {
        if (!checkCommand()) {
            return null;
        }
        int frame = frameLength();
        QDDataBuffer cmd = new QDDataBuffer(Arrays.copyOf(data, frame));
        System.arraycopy(data, frame, data, 0, length - frame);
        length -= frame;
        return cmd;
    }

    /**
     * 以只含一帧的缓冲读出该帧（跳过长度字段）
     */
    public DataInputStream getFrameStream() {
        return new DataInputStream(new ByteArrayInputStream(data, 4, length - 4));
    }

    public void clear() {
        length = 0;
    }
}
