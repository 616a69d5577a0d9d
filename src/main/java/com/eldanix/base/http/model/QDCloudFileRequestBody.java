/*
 * Wraps another OkHttp RequestBody and forwards its content type, length and bytes unchanged, so
 * the request sends exactly what the wrapped body would send.
 */
package com.eldanix.base.http.model;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * 云盘上传的请求体：写出被包装的请求体，写完后记下该文件已送出的分片位置
 */
public class QDCloudFileRequestBody extends RequestBody {

    private final RequestBody body;
    private final int position;
    private final String md5;

    public QDCloudFileRequestBody(RequestBody body, int position, String md5) {
        this.body = body;
        this.position = position;
        this.md5 = md5;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        // Delegating keeps the declared length equal to what writeTo emits. OkHttp uses it for
        // framing, where -1 means unknown.
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
