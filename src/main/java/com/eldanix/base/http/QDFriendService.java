/*
 * Declares the Retrofit endpoints for a user's friends and linkmans, each returning an Observable
 * of QDBaseEntity. Where a call acts for a user, that user's id goes into the URL path. Other
 * inputs travel as form fields on POST, as query parameters on GET and PUT, or as further path
 * segments naming the friend or linkman.
 */
package com.eldanix.base.http;

import com.eldanix.base.http.model.QDBaseEntity;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface QDFriendService {
    /**
     * 获取所有好友
     *
     * @param userId 用户Id
     */
    @GET("/api/users/{user_id}/friends.html")
    Observable<QDBaseEntity> getAllFriends(
            @Path("user_id") String userId
    );

    /**
     * 发送好友邀请
     *
     * @param requests 邀请理由
     */
    @FormUrlEncoded
    @POST("/api/request/users/{user_id}/friends.html")
    Observable<QDBaseEntity> inviteFriend(
            @Path("user_id") String userId,
            @Field("user_name") String userName,
            @Field("friend_id") String friendId,
            @Field("friend_name") String friendName,
            @Field("reason") String requests
    );

    /**
     * 回复好友邀请。
     *
     * @param friend_id  好友id
     * @param deal_status 状态
     */
    @PUT("/api/request/users/{user_id}/friends/{friend_id}.html")
    Observable<QDBaseEntity> replyFriendInvite(
            @Path("user_id") String userId,
            @Path("friend_id") String friend_id,
            @Query("deal_status") int deal_status
    );

    /**
     * 删除好友
     */
    @DELETE("/api/users/{user_id}/friends/{friend_id}.html")
    Observable<QDBaseEntity> deleteFriend(
            @Path("user_id") String user_id,
            @Path("friend_id") String friend_id

    );

    /**
     * 搜索好友
     */
    @GET("/api/users/search.html")
    Observable<QDBaseEntity> searchFriend(
            @Query("key") String key
    );

    /**
     * The int is sent as the all query parameter, e.g. all = 1 gives .../linkmans.html?all=1.
     */
    @GET("/api/users/{user_id}/linkmans.html")
    Observable<QDBaseEntity> getLinkmans(
            @Path("user_id") String user_id,
            @Query("all") int all
    );

    /**
     * Posts to the same URL as addLinkmen. The two differ only in the form fields sent: linkman_id
     * and linkman_name here, a single linkmans string there.
     */
    @FormUrlEncoded
    @POST("/api/users/{user_id}/linkmans.html")
    Observable<QDBaseEntity> addLinkMan(
            @Path("user_id") String userId,
            @Field("user_name") String user_name,
            @Field("linkman_id") String linkman_id,
            @Field("linkman_name") String linkman_name
    );

    /**
     * Several linkmans are packed into one linkmans field; the string's format is built by the
     * caller, not here.
     */
    @FormUrlEncoded
    @POST("/api/users/{user_id}/linkmans.html")
    Observable<QDBaseEntity> addLinkmen(
            @Path("user_id") String userId,
            @Field("user_name") String user_name,
            @Field("linkmans") String linkmans

    );

    /**
     * Both ids are path segments, so the request has no body; Retrofit percent-encodes each value
     * before substituting it.
     */
    @DELETE("/api/users/{user_id}/linkmans/{linkman_id}.html")
    Observable<QDBaseEntity> deleteLinkMan(
            @Path("user_id") String user_id,
            @Path("linkman_id") String linkman_id
    );
}
