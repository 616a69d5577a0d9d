/*
 * Declares the Retrofit endpoints for moving files: multipart uploads that each return an
 * Observable of QDBaseEntity, a chunked upload into a root under /api/pan/roots, and streamed
 * downloads returned as a raw Call<ResponseBody>. Each MultipartBody.Part already carries its own
 * name and body, so the caller builds every part and Retrofit only places them in the body in
 * parameter order.
 */
package com.eldanix.base.http;

import com.eldanix.base.http.model.QDBaseEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface QDFileService {
    /**
     * Sends file, type and directory as three parts of one multipart POST; the overload below uses
     * the same URL and only adds a coordinate part.
     */
    @Multipart
    @POST("/api/upload.html")
    Observable<QDBaseEntity> uploadFile(@Part MultipartBody.Part file,
                                        @Part MultipartBody.Part fileType,
                                        @Part MultipartBody.Part fileDir
    );

    @Multipart
    @POST("/api/upload.html")
    Observable<QDBaseEntity> uploadFile(@Part MultipartBody.Part file,
                                        @Part MultipartBody.Part fileType,
                                        @Part MultipartBody.Part fileDir, @Part MultipartBody.Part coordinate
    );

    /**
     * This overload shares the method name but posts to the screenshot path, so the URL that is
     * hit depends on how many parts the caller passes.
     */
    @Multipart
    @POST("/api/im/screenshot_save.html")
    Observable<QDBaseEntity> uploadFile(@Part MultipartBody.Part file
    );

    @Streaming
    @GET
    Call<ResponseBody> download(@Header("Range") String bytes,
                                @Url String url);


    /**
     * 上传分片
     */
    @Multipart
    @POST("/api/pan/roots/{root_id}/chunk.html")
    Observable<QDBaseEntity> uploadChunkFile(@Path("root_id") String rootId,
                                             @Part MultipartBody.Part chunk,
                                             @Part MultipartBody.Part filename,
                                             @Part MultipartBody.Part chunkNumber,
                                             @Part MultipartBody.Part totalChunks,
                                             @Part MultipartBody.Part totalSize);

    /**
     * 上传文件
     */
    @Multipart
    @POST("/api/pan/roots/{root_id}/files.html")
    Observable<QDBaseEntity> uploadCloudFile(@Path("root_id") String rootId,
                                             @Part MultipartBody.Part name,
                                             @Part MultipartBody.Part id,
                                             @Part MultipartBody.Part chunkNumber,
                                             @Part MultipartBody.Part totalChunks);

    /**
     * Works like download but sends no Range header, so the whole body is requested from its
     * start.
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url
    );


}
