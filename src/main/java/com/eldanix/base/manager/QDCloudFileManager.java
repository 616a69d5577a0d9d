/*
 * Manages cloud-drive transfers against a file server chosen at init(): resumable downloads
 * through OkHttp with a Range header, whole-file uploads, and chunked uploads that send one chunk
 * at a time. Every transfer is keyed by the file's md5, and the static maps share that key:
 * callMap holds the in-flight call for downloads and chunk uploads alike, downLoadCallBackMap
 * holds download listeners, readLengthMap holds live byte progress, and uploadStatus gates the
 * chunk chain. HTTP work runs on two three-thread pools, and listener calls are posted to the main
 * thread. init() must run before any transfer, because the handler, client and pools are only
 * created there.
 */
package com.eldanix.base.manager;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDFileDownLoadCallBack;
import com.eldanix.base.dao.QDDownloadInfo;
import com.eldanix.base.dao.QDUploadInfo;
import com.eldanix.base.databases.QDDownloadInfoHelper;
import com.eldanix.base.databases.QDUploadInfoHelper;
import com.eldanix.base.http.model.QDCloudFileRequestBody;
import com.eldanix.base.manager.listener.QDFileCallBackManager;
import com.eldanix.base.model.gd.QDCloudFile;
import com.eldanix.base.util.QDFileAccess;
import com.eldanix.base.util.QDGson;
import com.eldanix.base.util.QDNetworkInterceptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网盘云文件管理类
 */

public class QDCloudFileManager {
    /**
     * Bound to the main looper in init(), so every download listener call runs on the UI thread no
     * matter which OkHttp thread produced it.
     */
    private static Handler handler;
    private static OkHttpClient httpClient;
    /**
     * Base address prepended to the upload paths; download requests use the full URL from
     * QDDownloadInfo instead.
     */
    private static String fileServer;

    /**
     * 存储下载回调，文件MD5码作为key，callback集合作为value
     */
    private static ConcurrentHashMap<String, List<QDFileDownLoadCallBack>> downLoadCallBackMap = new ConcurrentHashMap<>();
    /**
     * 存储文件下载请求，文件MD5码作为key，call作为value
     */
    private static ConcurrentHashMap<String, Call> callMap = new ConcurrentHashMap<>();
    /**
     * 存储文件下载长度，文件MD5码作为key，下载长度作为value
     */
    private static ConcurrentHashMap<String, Long> readLengthMap = new ConcurrentHashMap<>();
    /**
     * 下载线程池，可同时执行3个下载任务
     */
    private static ExecutorService downloadPool;
    /**
     * 上传地址
     */
    private static String UPLOAD_URL = "/api/pan/roots/{root_id}/files.html";
    /**
     * 分片上传地址
     */
    private static String UPLOAD_CHUNK_URL = "/api/pan/roots/{root_id}/chunk.html";
    /**
     * 保存上传状态，key：md5 value：上传状态
     */
    private static ConcurrentHashMap<String, Integer> uploadStatus = new ConcurrentHashMap<>();
    //上传暂停状态
    private static final int UPLOAD_STATUS_PAUSE = 1;
    //上传成功或者出错状态
    private static final int UPLOAD_STATUS_ERROR = 2;
    //正在上传状态
    private static final int UPLOAD_STATUS_UPLOADING = 0;

    /**
     * 上传线程池，可同时执行3个上传任务
     */
    private static ExecutorService uploadPool;

    public static void init() {
        if (TextUtils.isEmpty(QDClient.getInstance().getLoginInfo().getWebFileServer())) {
            fileServer = "http://" + QDClient.getInstance().getLoginInfo().getLoginServer() + ":9001";
        } else {
            fileServer = QDClient.getInstance().getLoginInfo().getWebFileServer();
        }
        handler = new Handler(Looper.getMainLooper());
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new QDNetworkInterceptor())
                .build();
        downloadPool = Executors.newFixedThreadPool(3);
        uploadPool = Executors.newFixedThreadPool(3);
    }

    /**
     * 添加下载回调
     *
     * @param md5  下载文件的md5
     * @param back 回调
     */
    public static void addCallback(String md5, QDFileDownLoadCallBack back) {
        // A missing or emptied list gets a fresh CopyOnWriteArrayList, so the download threads can
        // iterate it while listeners are added. The contains check stops the same listener from
        // being registered twice for one md5.
        List<QDFileDownLoadCallBack> list = downLoadCallBackMap.get(md5);
        if (list == null || list.size() == 0) {
            list = new CopyOnWriteArrayList<>();
            list.add(back);
            downLoadCallBackMap.put(md5, list);
        } else {
            if (!list.contains(back)) {
                list.add(back);
                downLoadCallBackMap.put(md5, list);
            }
        }
    }

    /**
     * 是否有下载请求
     *
     * @param md5 下载文件的md5
     * @return 是否在下载
     */
    public static boolean isDownload(String md5) {
        // callMap also receives chunk-upload calls under the same md5, so a pending chunk for this
        // md5 makes this return true as well. The entry is only put once the pool task runs, so
        // right after downloadFile it can still be false.
        Call call = callMap.get(md5);
        return call != null;
    }

    /**
     * 暂停上传，上传状态变更
     */
    public static void setUploadStatusPause(String md5) {
        // The status is set first so that, when the in-flight chunk completes, doUploadOperation
        // sees the pause and stops the chain instead of sending the next chunk. Listeners are told
        // of the pause before they are removed.
        uploadStatus.put(md5, UPLOAD_STATUS_PAUSE);
        QDFileCallBackManager.getInstance().onPause(md5);
        QDUploadInfoHelper.updateState(md5);
        QDFileCallBackManager.getInstance().removeCallBack(md5);
    }

    /**
     * 取消下载请求
     *
     * @param md5 下载文件的md5
     */
    public static long cancel(String md5) {
        // The md5 must have a registered call. The returned offset is the one stored with state 0;
        // paused before the first bytes, it is the offset the download started from.
        callMap.get(md5).cancel();
        // Removing the listeners stops progress posts only from later lookups;
        // writeResponseBodyToDisk keeps the list it fetched at its start.
        callMap.remove(md5);
        downLoadCallBackMap.remove(md5);
        // Without live progress in memory, the stored read length is written back unchanged, so
        // the saved offset never moves backwards.
        if (readLengthMap.get(md5) == null)
            readLengthMap.put(md5, QDDownloadInfoHelper.getInfoById(md5).getReadLength());
        QDDownloadInfoHelper.updateStateAndReadLength(md5, 0, readLengthMap.get(md5));
        return readLengthMap.get(md5);
    }

    /**
     * 取消上传请求
     *
     * @param md5 上传文件的md5
     */
    public static void cancelUpload(String md5) {
        // Only the call is dropped. uploadStatus and the stored record are left to the caller.
        Call call = callMap.get(md5);
        if (call != null) {
            call.cancel();
            callMap.remove(md5);
        }
    }

    /**
     * 取消所有下载请求
     */
    public static void cancelAll() {
        if (!callMap.isEmpty()) {
            // Cancels chunk uploads as well as downloads, since both share callMap.
            for (String s : callMap.keySet()) {
                callMap.get(s).cancel();
            }
            callMap.clear();
            downLoadCallBackMap.clear();
        }
        //保存下载进度
        if (!readLengthMap.isEmpty()) {
            // Each tracked download is saved with state 0 and its last byte count, so a later
            // downloadFile can resume from that offset.
            for (String string : readLengthMap.keySet()) {
                QDDownloadInfoHelper.updateStateAndReadLength(string, 0, readLengthMap.get(string));
            }
            readLengthMap.clear();
        }
    }

    public static void downloadFile(QDDownloadInfo info) {
        downloadFile(info, null);
    }

    /**
     * 下载文件
     */
    public static void downloadFile(QDDownloadInfo info, QDFileDownLoadCallBack callBack) {
        String md5 = info.getMd5();
        // Restarting a running download cancels the old call and resumes from the live byte count,
        // or from 0 when none was recorded yet. Without a running call, the read length stored in
        // info is used as given.
        if (callMap.get(md5) != null) {
            callMap.get(md5).cancel();
            callMap.remove(md5);
            if (readLengthMap.get(md5) != null)
                info.setReadLength(readLengthMap.get(md5));
            else info.setReadLength(0);
        }
        if (callBack != null)
            addCallback(md5, callBack);
        //使用线程池下载
        downloadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Asks only for the bytes not yet stored: a read length of 1000 sends
                // "bytes=1000-", and writeResponseBodyToDisk seeks to 1000 before writing.
                Request request = new Request.Builder()
                        .url(info.getUrl())
                        .header("RANGE", "bytes=" + info.getReadLength() + "-")
                        .build();
                Call call = httpClient.newCall(request);
                // Registered before enqueue, so cancel() and cancelAll() can reach this call while
                // it is still connecting.
                callMap.put(md5, call);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // The two-argument remove only clears the entry if it still maps to this
                        // call, so a newer call put by a restarted downloadFile survives. A
                        // cancelled call stays silent.
                        callMap.remove(md5, call);
                        if (!call.isCanceled())
                            notifyDownLoadFailed(downLoadCallBackMap.get(md5), e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        List<QDFileDownLoadCallBack> cbList = downLoadCallBackMap.get(md5);
                        // Any 2xx response counts as success here, including a 206 partial body.
                        if (response.isSuccessful()) {
                            Log.d("11111", "server contacted and has file" + Thread.currentThread().getId());
                            boolean result = writeResponseBodyToDisk(info, response.body());
                            if (result) {
                                // Completion clears live progress and stores state 2 with the full
                                // length as the read length, so a later resume would ask for
                                // nothing.
                                callMap.remove(md5, call);
                                readLengthMap.remove(md5);
                                QDDownloadInfoHelper.updateStateAndReadLength(md5, 2, info.getTotalLength());
                                if (cbList != null)
                                    for (final QDFileDownLoadCallBack callBack : cbList) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                callBack.onDownLoadSuccess();
                                            }
                                        });
                                    }

                            } else if (!call.isCanceled()) {
                                callMap.remove(md5, call);
                                notifyDownLoadFailed(cbList, "write failed");
                            }
                            Log.d("11111", "file download was a success? " + result);
                        } else {
                            // An HTTP error reports the response's toString to each listener. The
                            // read length is left as it was, so a retry resumes from the same
                            // offset.
                            callMap.remove(md5, call);
                            if (cbList != null)
                                for (final QDFileDownLoadCallBack callBack : cbList) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callBack.onDownLoadFailed(response.toString());
                                        }
                                    });
                                }
                            response.close();
                            Log.d("111111", "server contact failed");
                        }
                    }
                });
            }
        });
    }

    /**
     * A null list, when no listener was ever added or the listeners were removed by cancel, means
     * nothing is posted.
     */
    private static void notifyDownLoadFailed(List<QDFileDownLoadCallBack> cbList, final String msg) {
        if (cbList != null)
            for (final QDFileDownLoadCallBack cb : cbList) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onDownLoadFailed(msg);
                    }
                });
            }
    }

    //将下载数据写入文件
    private static boolean writeResponseBodyToDisk(QDDownloadInfo downloadInfo, ResponseBody body) {
        // The listener list is read once, so listeners added during the transfer get no progress
        // from this run.
        List<QDFileDownLoadCallBack> cbList = downLoadCallBackMap.get(downloadInfo.getMd5());
        File savedFile = new File(downloadInfo.getPath());
        // 新装的手机上下载目录还不存在
        savedFile.getParentFile().mkdirs();

        //通过RandomAccessFile实现断点续传
        RandomAccessFile raf = null;
        try {
            // "rw" creates the file when absent and keeps existing bytes, so earlier parts of a
            // resumed file stay in place.
            raf = new RandomAccessFile(savedFile, "rw");
            //seek（）来指明从哪个位置开始写数据
            raf.seek(downloadInfo.getReadLength());
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();
                // Counts from the resume offset, so progress and percentages cover the whole file,
                // not just this response.
                long fileSizeDownloaded = downloadInfo.getReadLength();

                inputStream = body.byteStream();
                //以追加方式打开，避免清空已下载的数据
                outputStream = new FileOutputStream(savedFile, true);

                while (true) {
                    // Reads up to 4096 bytes at a time. A partial read is written exactly as long
                    // as it is, through the offset and length arguments.
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    raf.write(fileReader, 0, read);

                    fileSizeDownloaded += read;
                    // Updated after every block so cancel() and cancelAll() can persist the exact
                    // offset reached when the call is interrupted.
                    readLengthMap.put(downloadInfo.getMd5(), fileSizeDownloaded);
                    // Percentage of the whole file, computed in long before the cast: 512000 of
                    // 2048000 bytes gives 25. Listeners may get the same value many times, once
                    // per block.
                    final int per = (int) (fileSizeDownloaded * 100 / downloadInfo.getTotalLength());
                    if (cbList != null)
                        for (final QDFileDownLoadCallBack cb : cbList) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    cb.onDownLoading(per);
                                }
                            });
                        }
                    Log.d("1111", "file download: " + fileSizeDownloaded + " of " + downloadInfo.getTotalLength());
                }

                return true;
            } catch (IOException e) {
                // Any read or write error, including the one raised when the call is cancelled
                // mid-stream, comes back as false. readLengthMap keeps the last offset reached.
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
                raf.close();
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 上传文件
     *
     * @param path 需要上传的文件路径
     * @param info 上传信息
     */
    public static void uploadFile(final String rootId, final String path, final QDUploadInfo info) {
        // Sends the whole file in one multipart request. The call is not put in callMap and
        // ignores uploadStatus, so cancelUpload and setUploadStatusPause cannot stop it.
        uploadPool.execute(new Runnable() {
            @Override
            public void run() {
                String url = UPLOAD_URL.replace("{root_id}", rootId);
                File file = new File(path);
                RequestBody fileBody = RequestBody.create(null, file);
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                builder.addFormDataPart("file", file.getName(), fileBody);
                builder.addFormDataPart("md5", info.getMd5());
                builder.addFormDataPart("size", String.valueOf(info.getSize()));
                // folder_id is only sent for a non-empty pid; otherwise the server chooses the
                // target folder.
                if (!TextUtils.isEmpty(info.getPid())) {
                    builder.addFormDataPart("folder_id", info.getPid());
                }
                // The multipart body is wrapped together with chunk index 0 and the md5, which are
                // passed on to the QDCloudFileRequestBody constructor.
                QDCloudFileRequestBody requestBody = new QDCloudFileRequestBody(builder.build(), 0, info.getMd5());

                final Request request = new Request.Builder().url(fileServer + url).post(requestBody).build();
                httpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        QDUploadInfoHelper.updateState(info.getMd5());
                        QDFileCallBackManager.getInstance().uploadFailed(info.getMd5(), e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Only HTTP 200 is read as JSON, and then a status of 1 inside the body
                        // decides success; any other status reports the server's msg text.
                        if (response.code() == 200) {
                            String json = response.body().string();
                            JsonObject obj = QDGson.getGson().fromJson(json, JsonObject.class);
                            if (obj.get("status").getAsInt() != 1) {
                                QDUploadInfoHelper.updateState(info.getMd5());
                                QDFileCallBackManager.getInstance().uploadFailed(info.getMd5(), obj.get("msg").getAsString());
                            } else {
                                // The data object is parsed as a QDCloudFile, whose URL is stored
                                // in the upload record before listeners hear of success.
                                QDCloudFile cloudFile = QDGson.getGson().fromJson(obj.get("data").getAsJsonObject().toString(), QDCloudFile.class);
                                //下载地址随上传记录保存，重启后仍可打开
                                info.setUrl(cloudFile.getUrl());
                                info.setState(2);
                                QDUploadInfoHelper.updateInfo(info);
                                QDFileCallBackManager.getInstance().uploadSuccess(info.getMd5(), cloudFile);
                                QDUploadInfoHelper.updateState(info.getMd5(), 2);
                            }
                        } else {
                            // Every failure path uses the one-argument updateState on the record
                            // before reporting.
                            QDUploadInfoHelper.updateState(info.getMd5());
                            response.close();
                            QDFileCallBackManager.getInstance().uploadFailed(info.getMd5(), response.message());
                        }
                    }
                });
            }
        });
    }

    /**
     * 分片上传文件
     *
     * @param info 上传信息
     */
    public static void uploadChunkFile(final String rootId, final QDUploadInfo info) {
        uploadPool.execute(new Runnable() {
            @Override
            public void run() {
                String md5 = info.getMd5();
                //上传前将状态设置为正在上传；分片还在路上时，那条上传链接着传
                uploadStatus.put(md5, UPLOAD_STATUS_UPLOADING);
                // An existing call means a chain is still running. Setting UPLOADING above lets
                // that chain carry on, so only one chain runs per md5.
                if (callMap.get(md5) == null) {
                    String url = UPLOAD_CHUNK_URL.replace("{root_id}", rootId);
                    doUploadOperation(url, info);
                }
            }
        });
    }

    private static void doUploadOperation(final String url, final QDUploadInfo info) {
        //上传时需要判断下状态，只有在上传中的文件才能进行上传
        if (uploadStatus.get(info.getMd5()) != UPLOAD_STATUS_UPLOADING) {
            cancelUpload(info.getMd5());
            //暂停前最后一片的记录写回了上传中，改回暂停
            QDUploadInfoHelper.updateState(info.getMd5());
            return;
        }
        final int chunk = info.getChunk();
        final String md5 = info.getMd5();

        // Chunk numbers start at 1 while the temp files start at 0: chunk 3 of 5 reads
        // "<suffixName>_2.chunk" from the Temp folder and sends chunk=3, chunk_sum=5.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Temp/" + QDFileAccess.suffixName(info.getName()) + "_" + (info.getChunk() - 1) + ".chunk";
        final File file = new File(filePath);
        RequestBody fileBody = RequestBody.create(null, file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("file", file.getName(), fileBody);
        builder.addFormDataPart("md5", info.getMd5());
        builder.addFormDataPart("chunk", String.valueOf(chunk));
        builder.addFormDataPart("chunk_sum", String.valueOf(info.getTotal()));
        builder.addFormDataPart("size", String.valueOf(info.getSize()));
        QDCloudFileRequestBody requestBody = new QDCloudFileRequestBody(builder.build(), chunk - 1, md5);
        Request request = new Request.Builder().url(fileServer + url).post(requestBody).build();
        Call upload = httpClient.newCall(request);
        // Replaces the previous chunk's call under the same md5, so cancelUpload always reaches
        // the current chunk.
        callMap.put(md5, upload);
        upload.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //取消上传请求，改变上传状态
                cancelUpload(md5);
                uploadStatus.put(md5, UPLOAD_STATUS_ERROR);
                QDUploadInfoHelper.updateState(md5);
                QDFileCallBackManager.getInstance().uploadFailed(md5, e.getMessage());
                QDFileCallBackManager.getInstance().removeCallBack(md5);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                JsonObject obj = null;
                // Stays 0 when the body is not JSON or has no status, which is handled as a server
                // failure below.
                int status = 0;
                try {
                    obj = QDGson.getGson().fromJson(json, JsonObject.class);
                    status = obj.get("status").getAsInt();
                } catch (RuntimeException e) {
                    Log.d("1111", "chunk response unreadable");
                }
                //服务器返回失败也需要改变上传状态
                if (status != 1) {
                    cancelUpload(md5);
                    uploadStatus.put(md5, UPLOAD_STATUS_ERROR);
                    QDUploadInfoHelper.updateState(md5);
                    // Uses the server's msg when the JSON has one, otherwise the HTTP reason
                    // phrase.
                    QDFileCallBackManager.getInstance().uploadFailed(md5, obj != null && obj.has("msg") ? obj.get("msg").getAsString() : response.message());
                    QDFileCallBackManager.getInstance().removeCallBack(md5);
                } else {
                    //服务端收下的分片才删除，失败的分片续传时再发
                    file.delete();
                    // The last chunk is the one whose number equals the total. Its data gives the
                    // download URL stored with the finished record.
                    if (chunk == info.getTotal()) {
                        //上传成功后移除上传状态记录
                        callMap.remove(md5);
                        uploadStatus.remove(md5);
                        info.setState(2);
                        info.setUrl(QDGson.getGson().fromJson(obj.get("data"), QDCloudFile.class).getUrl());
                        QDUploadInfoHelper.updateInfo(info);
                        QDFileCallBackManager.getInstance().uploadSuccess(md5, true);
                        QDFileCallBackManager.getInstance().removeCallBack(md5);
                    } else {
                        // The next chunk number is saved before it is sent, so a chain started
                        // again by uploadChunkFile continues from the first chunk the server has
                        // not yet accepted. This recurses on the OkHttp callback thread, one chunk
                        // per response.
                        info.setChunk(chunk + 1);
                        QDUploadInfoHelper.updateInfo(info);
                        QDFileCallBackManager.getInstance().uploadSuccess(md5, false);
                        doUploadOperation(url, info);
                    }
                }
            }
        });
    }
}
