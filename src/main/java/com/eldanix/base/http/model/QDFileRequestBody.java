/*
 * Wraps another OkHttp request body for an upload and passes its content type, length and bytes
 * through unchanged. Only when a write fails does it tell the listeners given for this file, and
 * then it rethrows the failure.
 */
package com.eldanix.base.http.model;

import com.eldanix.base.callback.QDFileCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * 上传文件的请求体：原样写出被包装的请求体；写出失败时告知该文件的监听
 */
public class QDFileRequestBody extends RequestBody {

    private final RequestBody body;
    private final String path;
    /**
     * Listeners told of a failed write. The two-argument constructor supplies an empty list, so
     * with that constructor a failure reaches no one.
     */
    private final List<QDFileCallBack> callBacks;

    public QDFileRequestBody(RequestBody body, String path) {
        this(body, path, new ArrayList<QDFileCallBack>());
    }

    public QDFileRequestBody(RequestBody body, String path, List<QDFileCallBack> callBacks) {
        this.body = body;
        this.path = path;
        this.callBacks = callBacks;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try {
            body.writeTo(sink);
        } catch (IOException e) {
            for (QDFileCallBack callBack : callBacks) {
                // The message is the path, a colon, a space and the exception text, e.g.
                // "/a/b.jpg: timeout"; a null exception message shows as "null". Listeners are
                // called directly on the writing thread, not posted to another one.
                callBack.onUploadFailed(path + ": " + e.getMessage());
            }
            // Rethrowing lets OkHttp still see the failure after the listeners have been told.
            throw e;
        }
    }
}
