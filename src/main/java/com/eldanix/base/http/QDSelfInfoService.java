/*
 * Declares the Retrofit endpoints for a single user's own data, each returning an Observable of
 * QDBaseEntity. These cover profile updates, the push token and the platform token, the package
 * check and per-user resources. They also cover floating messages in a chat, chat lookup and a
 * sensitive-word alert.
 */
package com.eldanix.base.http;

import com.eldanix.base.http.model.QDBaseEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * 个人相关操作
 */
public interface QDSelfInfoService {
    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @PUT("/api/users/{user_id}.html")
    Observable<QDBaseEntity> updateGroupInfo(
            @Path("user_id") String userId,
            @FieldMap Map<String, String> fields
    );

    /**
     * The token is the only input and goes into the URL path as a percent-encoded segment; this
     * PUT carries no form fields.
     */
    @PUT("/api/token/{token}.html")
    Observable<QDBaseEntity> updateToken(
            @Path("token") String fcmToken
    );

    /**
     * Takes no input, and the reply is the generic QDBaseEntity, so the package details it holds
     * are read by the caller.
     */
    @GET("/api/package.html")
    Observable<QDBaseEntity> getUpdatePac();

    /**
     * 获取token
     *
     * @param user_id  用户id
     * @param platform 平台
     */
    @FormUrlEncoded
    @POST("/api/token.html")
    Observable<QDBaseEntity> fetchToken(
            @Field("user_id") String user_id,
            @Field("platform") int platform
    );

    /**
     * Both the user id and the resource name become path segments, e.g. user 42 and resource
     * avatar give /api/users/42/resources/avatar.html.
     */
    @GET("/api/users/{user_id}/resources/{resources}.html")
    Observable<QDBaseEntity> getUserResource(
            @Path("user_id") String userId,
            @Path("resources") String resource
    );

    /**
     * 添加浮动消息
     */
    @FormUrlEncoded
    @POST("/api/chat/top_add.html")
    Observable<QDBaseEntity> topMessage(
            @FieldMap Map<String, Object> fieldMap
    );

    /**
     * 移除浮动消息
     */
    @FormUrlEncoded
    @POST("/api/chat/top_delete.html")
    Observable<QDBaseEntity> topDelete(
            @Field("target_type") String target,
            @Field("target_id") String target_id,
            @Field("msg_id") String message_id
    );

    /**
     * 浮动消息排序
     */
    @FormUrlEncoded
    @POST("/api/chat/top_sort.html")
    Observable<QDBaseEntity> topSort(
            @Field("target_type") String target,
            @Field("target_id") String target_id,
            @Field("msg_id_list") String message_ids
    );


    /**
     * 获取会话
     */
    @FormUrlEncoded
    @POST("/api/chat/get.html")
    Observable<QDBaseEntity> getChat(
            @Field("target_type") String target,
            @Field("target_id") String target_id
    );

    /**
     * 发送违法词语通知
     */
    @FormUrlEncoded
    @POST("/api/notice/sensitive_word")
    Observable<QDBaseEntity> sendBadWordAlarm(
            @Field("ext_data") String message
    );
}
