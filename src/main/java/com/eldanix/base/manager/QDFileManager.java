/*
 * Uploads and downloads files against a file server through a Retrofit service that is built
 * lazily and held in static fields. Uploads build multipart parts on the caller's thread and hand
 * the call to a three-thread pool. RxJava runs the request on the io scheduler and delivers the
 * result to QDFileCallBack on the Android main thread. Downloads go from a pool thread through an
 * AsyncTask that enqueues a Retrofit call, and writeResponseBodyToDisk streams the body to disk;
 * progress and results are posted to the main thread through a Handler. The keyed variants
 * register a listener in a per-msgId list first, then pass that shared list to the transfer, so
 * several listeners can follow one message's file.
 */
package com.eldanix.base.manager;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDFileCallBack;
import com.eldanix.base.callback.QDFileDownLoadCallBack;
import com.eldanix.base.client.QDIMClient;
import com.eldanix.base.http.QDFileService;
import com.eldanix.base.http.model.QDBaseEntity;
import com.eldanix.base.http.model.QDBaseObserver;
import com.eldanix.base.http.model.QDFileRequestBody;
import com.eldanix.base.model.gd.QDCloudFile;
import com.eldanix.base.model.gd.QDFileModel;
import com.eldanix.base.util.QDGson;
import com.eldanix.base.util.QDLog;
import com.eldanix.base.util.QDNetworkInterceptor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class QDFileManager {

    /**
     * Upload listeners grouped by message id. The keyed uploadFile fills an entry and removes it
     * only after a successful upload. This is a plain HashMap, so the lists are shared objects
     * with no locking of their own.
     */
    private Map<String, List<QDFileCallBack>> callBackMap = new HashMap<>();
    /**
     * Download listeners grouped by message id. The map is synchronized, and each list is a
     * CopyOnWriteArrayList, so a listener can be added while a download is iterating the list.
     * Each loop sees a snapshot, and a listener added mid-loop only receives later events. Entries
     * are removed only through removeDownloadCallBack.
     */
    private Map<String, List<QDFileDownLoadCallBack>> downLoadCallBackMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Shared by every caller. The static service and retrofit are rebuilt together by init.
     */
    private static QDFileManager instance;
    private static QDFileService service;
    private static Retrofit retrofit;
    /**
     * Pool threads only start the Retrofit call or AsyncTask and then return. So the three-thread
     * limit bounds how fast transfers are started, not how many run at once.
     */
    private ExecutorService downloadPool = Executors.newFixedThreadPool(3);
    /**
     * Upload runnables only subscribe. The network work moves to Schedulers.io, so a pool thread
     * is busy only briefly per upload.
     */
    private ExecutorService uploadPool = Executors.newFixedThreadPool(3);
    /**
     * Bound to the main looper, so download progress and results reach listeners on the UI thread
     * even though Retrofit delivers them on its own callback thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Under the class lock, creates the singleton on the first call. It also rebuilds Retrofit
     * whenever retrofit is null, which includes the first call and every call after reset. Login
     * info must therefore be available by then, because init reads the server addresses from it.
     */
    public static QDFileManager getInstance() {
        synchronized (QDFileManager.class) {
            if (instance == null) {
                instance = new QDFileManager();
            }
            if (retrofit == null) {
                init();
            }
        }
        return instance;
    }

    /**
     * Clears only the Retrofit reference. The static service keeps pointing at the old instance,
     * so transfers started before the next getInstance still use the old server address. The next
     * getInstance call replaces both.
     */
    public void reset() {
        retrofit = null;
    }

    private static void init() {
        // Falls back to the login server on port 9001 when no web file server is configured
        String url = TextUtils.isEmpty(QDClient.getInstance().getLoginInfo().getWebFileServer()) ?
                "http://" + QDClient.getInstance().getLoginInfo().getLoginServer() + ":9001" : QDClient.getInstance().getLoginInfo().getWebFileServer();
        // Retrofit delivers enqueue callbacks on this single thread instead of the main thread.
        // Because of this, downloads write the file here and post listener calls through the
        // handler. Only one response body is written at a time across all downloads.
        ExecutorService callbackExecutor = Executors.newFixedThreadPool(1);
        // Only the connect timeout is set. Read and write timeouts keep OkHttp's defaults.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS);
        builder.addInterceptor(new QDNetworkInterceptor());
        OkHttpClient client = builder.build();
        retrofit = new Retrofit.Builder().client(client)
                .baseUrl(url + "/")
                .addConverterFactory(GsonConverterFactory.create(QDGson.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .callbackExecutor(callbackExecutor)
                .build();
        service = retrofit.create(QDFileService.class);
    }

    /**
     * Creates the list on the first registration for a msgId. A listener already in the list, by
     * equals, is not added again, so registering twice does not double its events.
     */
    public void addUploadCallBack(String msgId, QDFileCallBack callBack) {
        List<QDFileCallBack> callBackList = callBackMap.get(msgId);
        if (callBackList == null) {
            callBackList = new ArrayList<>();
            callBackMap.put(msgId, callBackList);
        }
        if (!callBackList.contains(callBack)) {
            callBackList.add(callBack);
        }
    }

    /**
     * Drops every listener for the message at once. A transfer already running keeps the list
     * reference it was given and still notifies it.
     */
    public void removeUploadCallBack(String msgId) {
        callBackMap.remove(msgId);
    }

    /**
     * Synchronized on the manager, so two threads registering the first listener for one msgId
     * cannot each create a separate list and lose one.
     */
    public synchronized void addDownloadCallBack(String msgId, QDFileDownLoadCallBack callBack) {
        List<QDFileDownLoadCallBack> callBackList = downLoadCallBackMap.get(msgId);
        if (callBackList == null) {
            callBackList = new CopyOnWriteArrayList<>();
            downLoadCallBackMap.put(msgId, callBackList);
        }
        if (!callBackList.contains(callBack))
            callBackList.add(callBack);
    }

    /**
     * Once removed, a later keyed download for the same msgId starts with a fresh list.
     */
    public void removeDownloadCallBack(String msgId) {
        downLoadCallBackMap.remove(msgId);
    }

    /**
     * Sends the file under "path" = "group" with the group id. The user id is read from
     * QDIMClient's login info when the parts are built, not when the request runs. The request
     * body gets no listener list. A status of 1 counts as success, and its data is parsed into a
     * QDFileModel; any other status passes the server's message to onUploadFailed.
     */
    public void uploadGroupFile(File file, String groupId, QDFileCallBack callBack) {
        RequestBody rb = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        QDFileRequestBody qdFileRequestBody = new QDFileRequestBody(rb, file.getPath());
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), qdFileRequestBody);
        MultipartBody.Part userId = MultipartBody.Part.createFormData("user_id", QDIMClient.getInstance().getLoginInfo().getUserID());
        MultipartBody.Part path = MultipartBody.Part.createFormData("path", "group");
        MultipartBody.Part group = MultipartBody.Part.createFormData("group_id", groupId);
        uploadPool.execute(new Runnable() {
            @Override
            public void run() {
                service.uploadFile(path, userId, body, group)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new QDBaseObserver<QDBaseEntity>() {
                            @Override
                            protected void onHandleSuccess(QDBaseEntity qdBaseEntity) {
                                if (qdBaseEntity.getStatus() == 1) {
                                    // Assumes that a status of 1 always comes with a JSON object
                                    // in data, since the cast and parse run without a check.
                                    JsonObject data = (JsonObject) qdBaseEntity.getData();
                                    QDFileModel model = QDGson.getGson().fromJson(data.toString(), QDFileModel.class);
                                    callBack.onUploadSuccess(model);
                                } else {
                                    callBack.onUploadFailed(qdBaseEntity.getMsg());
                                }
                            }

                            @Override
                            protected void onHandleError(Throwable e) {
                                // Transport and parsing errors reach the listener as the
                                // throwable's toString, not as a server message.
                                callBack.onUploadFailed(e.toString());
                            }
                        });
            }
        });
    }

    /**
     * Uploads to the cloud drive identified by cloudId, and the parsed result is a QDCloudFile.
     * The size is sent as a whole number. For example, 2048.7 becomes "2048", and a double above
     * Integer.MAX_VALUE is capped at that value by the cast. The single listener is also handed to
     * QDFileRequestBody inside a one-element list.
     */
    public void uploadCloudFile(File file, String cloudId, String md5, double size, String folderId, QDFileCallBack<QDCloudFile> callBack) {
        RequestBody rb = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        List<QDFileCallBack> callBackList = new ArrayList<>(1);
        callBackList.add(callBack);
        QDFileRequestBody qdFileRequestBody = new QDFileRequestBody(rb, file.getPath(), callBackList);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), qdFileRequestBody);
        MultipartBody.Part md5Part = MultipartBody.Part.createFormData("md5", md5);
        MultipartBody.Part sizePart = MultipartBody.Part.createFormData("size", String.valueOf((int) size));
        MultipartBody.Part folderPart = null;
        // A null or empty folderId still sends the field with an empty value, so the form always
        // contains folder_id.
        if (!TextUtils.isEmpty(folderId)) {
            folderPart = MultipartBody.Part.createFormData("folder_id", folderId);
        } else {
            folderPart = MultipartBody.Part.createFormData("folder_id", "");
        }
        MultipartBody.Part finalFolderPart = folderPart;
        uploadPool.execute(new Runnable() {
            @Override
            public void run() {
                service.uploadCloudFile(cloudId, sizePart, md5Part, finalFolderPart, body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new QDBaseObserver<QDBaseEntity>() {
                            @Override
                            protected void onHandleSuccess(QDBaseEntity qdBaseEntity) {
                                if (qdBaseEntity.getStatus() == 1) {
                                    JsonObject data = (JsonObject) qdBaseEntity.getData();
                                    QDCloudFile model = QDGson.getGson().fromJson(data.toString(), QDCloudFile.class);
                                    callBack.onUploadSuccess(model);
                                } else {
                                    callBack.onUploadFailed(qdBaseEntity.getMsg());
                                }
                            }

                            @Override
                            protected void onHandleError(Throwable e) {
                                callBack.onUploadFailed(e.toString());
                            }
                        });
            }
        });

    }

    /**
     * Uploads chunk chunkNum, counted from 1, taken from fileList. The next chunk is chained only
     * after the server accepts this one, so chunks go one at a time and in order. With chunkSum 3,
     * chunks 1 and 2 each report onUploadSuccess(false) and chunk 3 reports onUploadSuccess(true).
     * Any failure ends the chain without a retry and leaves that chunk's file on disk. fileList
     * must hold at least chunkSum files, or the lookup throws.
     */
    public void uploadChunkFile(List<File> fileList, String cloudId, int chunkNum, int chunkSum, String md5, double size, QDFileCallBack callBack) {
        QDLog.e("111111", "upload the " + chunkNum + ", and " + chunkSum + ", " + md5 + ", " + size);
        File file = fileList.get(chunkNum - 1);
        RequestBody rb = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        List<QDFileCallBack> callBackList = new ArrayList<>(1);
        callBackList.add(callBack);
        QDFileRequestBody qdFileRequestBody = new QDFileRequestBody(rb, file.getPath(), callBackList);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), qdFileRequestBody);
        MultipartBody.Part md5Part = MultipartBody.Part.createFormData("md5", md5);
        MultipartBody.Part sizePart = MultipartBody.Part.createFormData("size", String.valueOf((int) size));
        // The server gets the chunk's 1-based index and the total count, plus the md5 and size of
        // the whole file, with every chunk.
        MultipartBody.Part chunkPart = MultipartBody.Part.createFormData("chunk", String.valueOf(chunkNum));
        MultipartBody.Part chunkSumPart = MultipartBody.Part.createFormData("chunk_sum", String.valueOf(chunkSum));
        uploadPool.execute(new Runnable() {
            @Override
            public void run() {
                service.uploadChunkFile(cloudId, body, chunkPart, chunkSumPart, md5Part, sizePart)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new QDBaseObserver<QDBaseEntity>() {
                            @Override
                            protected void onHandleSuccess(QDBaseEntity qdBaseEntity) {
                                if (qdBaseEntity.getStatus() == 1) {
                                    // The chunk file is removed only after the server accepts it.
                                    // The return value of delete is ignored, so a file that cannot
                                    // be deleted does not stop the chain.
                                    file.delete();
                                    if (chunkNum == chunkSum) {
                                        callBack.onUploadSuccess(true);
                                    } else {
                                        // Chunks are 1-based; upload the next one once this one is accepted
                                        uploadChunkFile(fileList, cloudId, (chunkNum + 1), chunkSum, md5, size, callBack);
                                        // Runs right after the next chunk is handed to the pool.
                                        // That request is asynchronous, so this progress signal
                                        // always comes before the next chunk's result.
                                        callBack.onUploadSuccess(false);
                                    }
                                } else {
                                    callBack.onUploadFailed(qdBaseEntity.getMsg());
                                }
                            }

                            @Override
                            protected void onHandleError(Throwable e) {
                                callBack.onUploadFailed(e.toString());
                            }
                        });
            }
        });
    }

    /**
     * Fire-and-forget upload with only the file part: no user id, path or listener. Both outcomes
     * are only logged, and a non-1 status is not treated as an error.
     */
    public void uploadScreenShot(File file) {
        RequestBody rb = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        QDFileRequestBody qdFileRequestBody = new QDFileRequestBody(rb, file.getPath());
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), qdFileRequestBody);
        uploadPool.execute(new Runnable() {
            @Override
            public void run() {
                service.uploadFile(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new QDBaseObserver<QDBaseEntity>() {
                            @Override
                            protected void onHandleSuccess(QDBaseEntity qdBaseEntity) {
                                QDLog.e("QDFileManager", "upload screen shot success, status is: " + qdBaseEntity.getStatus());

                            }

                            @Override
                            protected void onHandleError(Throwable e) {
                                QDLog.e("QDFileManager", "upload screen shot failed, error is: " + e.getMessage());
                            }
                        });
            }
        });
    }

    /**
     * Same flow as uploadGroupFile without the group_id field. The caller chooses the server-side
     * path, and a single listener gets the result.
     */
    public void uploadFile(File file, String path, QDFileCallBack callBack) {
        RequestBody rb = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        QDFileRequestBody qdFileRequestBody = new QDFileRequestBody(rb, file.getPath());
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), qdFileRequestBody);
        MultipartBody.Part userId = MultipartBody.Part.createFormData("user_id", QDIMClient.getInstance().getLoginInfo().getUserID());
        MultipartBody.Part bodyPath = MultipartBody.Part.createFormData("path", path);
        uploadPool.execute(new Runnable() {
            @Override
            public void run() {
                service.uploadFile(bodyPath, userId, body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new QDBaseObserver<QDBaseEntity>() {
                            @Override
                            protected void onHandleSuccess(QDBaseEntity qdBaseEntity) {
                                if (qdBaseEntity.getStatus() == 1) {
                                    JsonObject data = (JsonObject) qdBaseEntity.getData();
                                    QDFileModel model = QDGson.getGson().fromJson(data.toString(), QDFileModel.class);
                                    callBack.onUploadSuccess(model);
                                } else {
                                    callBack.onUploadFailed(qdBaseEntity.getMsg());
                                }
                            }

                            @Override
                            protected void onHandleError(Throwable e) {
                                callBack.onUploadFailed(e.toString());
                            }
                        });
            }
        });
    }

    /**
     * Registers back under msgId, then uses the shared list for both the request body and the
     * result loops. A second call with the same msgId while one is in flight starts another upload
     * that notifies the same list. On success every listener gets the model and the entry is
     * removed. On failure the entry stays, so a retry under the same msgId notifies the same
     * listeners again, together with any new one.
     */
    public void uploadFile(String msgId, File file, String path, QDFileCallBack back) {
        addUploadCallBack(msgId, back);
        List<QDFileCallBack> callBacks = callBackMap.get(msgId);
        RequestBody rb = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        QDFileRequestBody qdFileRequestBody = new QDFileRequestBody(rb, file.getPath(), callBacks);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), qdFileRequestBody);
        MultipartBody.Part userId = MultipartBody.Part.createFormData("user_id", QDIMClient.getInstance().getLoginInfo().getUserID());
        MultipartBody.Part bodyPath = MultipartBody.Part.createFormData("path", path);
        uploadPool.execute(new Runnable() {
            @Override
            public void run() {
                service.uploadFile(bodyPath, userId, body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new QDBaseObserver<QDBaseEntity>() {
                            @Override
                            protected void onHandleSuccess(QDBaseEntity qdBaseEntity) {
                                if (qdBaseEntity.getStatus() == 1) {
                                    JsonObject data = (JsonObject) qdBaseEntity.getData();
                                    QDFileModel model = QDGson.getGson().fromJson(data.toString(), QDFileModel.class);
                                    for (QDFileCallBack qdFileCallBack : callBacks) {
                                        qdFileCallBack.onUploadSuccess(model);
                                    }
                                    // Removal happens after notifying, so listeners that add or
                                    // remove registrations during onUploadSuccess act on a map
                                    // entry that is about to be dropped.
                                    removeUploadCallBack(msgId);
                                } else {
                                    for (QDFileCallBack qdFileCallBack : callBacks) {
                                        qdFileCallBack.onUploadFailed(qdBaseEntity.getMsg());
                                    }
                                }
                            }

                            @Override
                            protected void onHandleError(Throwable e) {
                                for (QDFileCallBack qdFileCallBack : callBacks) {
                                    qdFileCallBack.onUploadFailed(e.toString());
                                }
                            }
                        });
            }
        });
    }

    /**
     * Downloads without a msgId to a single listener. An empty or null url fails at once on the
     * caller's thread with an empty message, and no request is made. Otherwise the work hops from
     * a pool thread, to an AsyncTask whose doInBackground only enqueues the call, to the Retrofit
     * callback thread, where the body is written.
     */
    public void downloadFile(String path, String url, QDFileDownLoadCallBack callBack) {
        if (TextUtils.isEmpty(url)) {
            callBack.onDownLoadFailed("");
            return;
        }
        downloadPool.execute(new Runnable() {
            @Override
            public void run() {
                List<QDFileDownLoadCallBack> callBacks = new ArrayList<>();
                callBacks.add(callBack);
                new AsyncTask<Void, Long, Void>() {

                    @Override
                    protected Void doInBackground(Void... voids) {
                        service.downloadFile(url).enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                if (response.isSuccessful()) {
                                    Log.d("11111", "server contacted and has file");
                                    // Writes the whole body synchronously on the single Retrofit
                                    // callback thread, posting progress as it goes. The success or
                                    // failure posts are queued only after the write returns, so
                                    // they arrive on the main thread after all progress updates.
                                    boolean writtenToDisk = writeResponseBodyToDisk(path, response.body(), callBacks);
                                    if (writtenToDisk) {
                                        for (QDFileDownLoadCallBack callBack : callBacks) {
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    callBack.onDownLoadSuccess();
                                                }
                                            });
                                        }
                                    } else {
                                        for (QDFileDownLoadCallBack callBack : callBacks) {
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // An empty message means a local write or stream
                                                    // error, which tells it apart from an HTTP error
                                                    // text.
                                                    callBack.onDownLoadFailed("");
                                                }
                                            });

                                        }
                                    }
                                    Log.d("11111", "file download was a success? " + writtenToDisk);
                                } else {
                                    for (QDFileDownLoadCallBack callBack : callBacks) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    // For a non-2xx reply the listener gets the server's
                                                    // error body as text. If reading that body throws,
                                                    // only the stack trace is printed and this listener
                                                    // gets no callback at all.
                                                    callBack.onDownLoadFailed(response.errorBody().string());
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                    }
                                    Log.d("111111", "server contact failed");
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                for (QDFileDownLoadCallBack callBack : callBacks) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Network failures, such as a timeout or an
                                            // unreachable host, report the throwable's toString.
                                            callBack.onDownLoadFailed(t.toString());
                                        }
                                    });
                                }
                            }
                        });
                        return null;
                    }
                }.execute();
            }
        });
    }

    /**
     * Keyed download. The listener is registered, and a pool thread then reads the msgId's list,
     * so listeners added later under the same msgId join this transfer. There is no empty-url
     * check here. The list stays registered after the download ends, so a later download for the
     * same msgId notifies the earlier listeners as well, unless removeDownloadCallBack was called
     * in between.
     */
    public void downloadFile(String msgId, String path, String url, QDFileDownLoadCallBack back) {
        addDownloadCallBack(msgId, back);
        downloadPool.execute(new Runnable() {
            @Override
            public void run() {
                List<QDFileDownLoadCallBack> callBacks = downLoadCallBackMap.get(msgId);
                new AsyncTask<Void, Long, Void>() {

                    @Override
                    protected Void doInBackground(Void... voids) {
                        service.downloadFile(url).enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                if (response.isSuccessful()) {
                                    Log.d("11111", "server contacted and has file");
                                    // The shared list goes into the writer, so every registered
                                    // listener receives each progress percentage.
                                    boolean writtenToDisk = writeResponseBodyToDisk(path, response.body(), callBacks);
                                    if (writtenToDisk) {
                                        for (QDFileDownLoadCallBack callBack : callBacks) {
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    callBack.onDownLoadSuccess();
                                                }
                                            });
                                        }
                                    } else {
                                        for (QDFileDownLoadCallBack callBack : callBacks) {
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    callBack.onDownLoadFailed("");
                                                }
                                            });

                                        }
                                    }
                                    Log.d("11111", "file download was a success? " + writtenToDisk);
                                } else {
                                    for (QDFileDownLoadCallBack callBack : callBacks) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    callBack.onDownLoadFailed(response.errorBody().string());
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                    }
                                    Log.d("111111", "server contact failed");
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                // String.valueOf keeps the log call from passing null when the
                                // throwable has no message.
                                Log.d("1111111", String.valueOf(t.getMessage()));
                                for (QDFileDownLoadCallBack callBack : callBacks) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callBack.onDownLoadFailed(t.toString());
                                        }
                                    });
                                }
                            }
                        });
                        return null;
                    }
                }.execute();
            }
        });
    }

    /**
     * Copies the body to path and returns true only if every byte was read, written and flushed.
     * An existing file is truncated by FileOutputStream. Any IOException returns false and leaves
     * the bytes written so far in place, including one thrown by close in the finally block. Such
     * a close error overrides a pending true, and the outer catch turns it into false.
     */
    private boolean writeResponseBodyToDisk(String path, ResponseBody body, List<QDFileDownLoadCallBack> callBacks) {
        try {
            File file = new File(path);
            // 新装的手机上下载目录还不存在
            file.getParentFile().mkdirs();
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];
                // contentLength is -1 when the server sends no length. The percentage check below
                // relies on that to avoid dividing by an unknown size.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);
                while (true) {
                    // A read may return fewer than 4096 bytes. Only the bytes actually read are
                    // written and counted.
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    // The multiply is done in long, so files over about 21 MB do not overflow the
                    // percentage. For example, with a length of 10000, reads of 4096, 4096 and
                    // 1808 bytes give 40, 81 and 100. With an unknown or zero length the value
                    // stays 0 throughout.
                    final int per = fileSize > 0 ? (int) (fileSizeDownloaded * 100 / fileSize) : 0;
                    // Each read posts one runnable per listener, so a large file puts many
                    // progress messages into the main thread's queue.
                    for (QDFileDownLoadCallBack callBack : callBacks) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onDownLoading(per);
                            }
                        });
                    }
                    Log.d("1111", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                // Flushing before returning true makes sure buffered bytes reach the file before
                // success is reported.
                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // Streams are closed even on failure. The input stream closes first, so the
                // response is released before the file is closed.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

}
