/*
 * Declares the Retrofit endpoints for groups, each returning an Observable of QDBaseEntity:
 * creating and deleting groups, members, roles, mute flags, notices, per-user settings and the
 * group file list. Identifiers mostly travel as path segments. Small flags and settings go as
 * query parameters on PATCH and GET, and larger data as form fields or field maps on POST and PUT.
 * Flags such as mute, role and notify_type are plain ints with no range checked here. Most paths
 * start with a slash and so resolve from the host root; getAllGroups and getGroupInfo do not, so
 * Retrofit resolves them relative to the base URL's path.
 */
package com.eldanix.base.http;

import com.eldanix.base.http.model.QDBaseEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface QDGroupService {
    /**
     * 创建群组
     *
     * @param name  群名称
     * @param owner 群组拥有者ID
     * @param users 群组用户ID列表
     */
    @FormUrlEncoded
    @POST("/api/groups.html")
    Observable<QDBaseEntity> createGroup(
            @Field("name") String name,
            @Field("owner") String owner,
            @Field("users") String users,
            @Field("avatar") String icon);

    /**
     * 创建群组
     *
     * @param fields Map的key为创建群组的信息
     */
    @FormUrlEncoded
    @POST("/api/groups.html")
    Observable<QDBaseEntity> createGroup(
            @FieldMap Map<String, Object> fields);


    /**
     * 群组添加成员
     *
     * @param group_id 群组ID
     * @param users    用户ID列表
     */
    @FormUrlEncoded
    @POST("/api/groups/{group_id}/users.html")
    Observable<QDBaseEntity> addMember(
            @Path("group_id") String group_id,
            @Field("users") String users
    );

    /**
     * 获取所有群组
     */

    @GET("api/users/{user_id}/groups.html")
    Observable<QDBaseEntity> getAllGroups(
            @Path("user_id") String userId,
            @Query("all") int showMemberIcon
    );


    /**
     * 获取群组信息
     */
    @GET("api/groups/{group_id}.html")
    Observable<QDBaseEntity> getGroupInfo(
            @Path("group_id") String groupId
    );

    /**
     * 更新群信息
     */
    @FormUrlEncoded
    @PUT("/api/groups/{group_id}.html")
    Observable<QDBaseEntity> updateGroupInfo(
            @Path("group_id") String groupId,
            @FieldMap Map<String, String> updateInfo
    );

    /**
     * Mixes fixed fields with a field map in one form body: group_id and user_id come first, then
     * each map entry as its own field, with values turned into strings by Retrofit. A map that
     * also holds group_id or user_id sends that name twice, and Retrofit rejects a null map, key
     * or value.
     */
    @FormUrlEncoded
    @POST("/api/groups/user_update_attr.html")
    Observable<QDBaseEntity> updateMemberInfo(
            @Field("group_id") String groupId,
            @Field("user_id") String userId,
            @FieldMap Map<String, Object> updateInfo
    );

    /**
     * 删除群组
     *
     * @param groupId 群组id
     */
    @DELETE("/api/groups/{group_id}.html")
    Observable<QDBaseEntity> deleteGroup(
            @Path("group_id") String groupId
    );

    /**
     * 群组删除成员
     *
     * @param group_id 群组ID
     * @param user_id  用户ID
     */
    @DELETE("/api/groups/{group_id}/users/{user_id}.html")
    Observable<QDBaseEntity> delMember(
            @Path("group_id") String group_id,
            @Path("user_id") String user_id

    );

    /**
     * 群主移交群权限
     */
    @PATCH("/api/groups/{group_id}/owner.html")
    Observable<QDBaseEntity> changeOwner(
            @Path("group_id") String groupId,
            @Query("owner") String newOwnerId
    );

    /**
     * 群主或管理员发布群公告
     *
     * @param notice  公告内容
     */
    @FormUrlEncoded
    @POST("/api/groups/{group_id}/notices.html")
    Observable<QDBaseEntity> issueNotice(
            @Path("group_id") String groupId,
            @Field("notice") String notice
    );

    /**
     * 获取群公告列表
     */
    @GET("/api/groups/{group_id}/notices.html")
    Observable<QDBaseEntity> getGroupNotices(
            @Path("group_id") String groupId,
            @Query("all") int count
    );

    /**
     * 设置或取消某成员禁言
     *
     * @param mute    0 取消禁言 1禁言
     */
    @FormUrlEncoded
    @POST("/api/group/mute.html")
    Observable<QDBaseEntity> setMemberBanned(
            @Field("group_id") String groupId,
            @Field("user_id") String userId,
            @Field("mute") int mute
    );

    /**
     * 设置或取消某人管理员角色
     */
    @PATCH("/api/groups/{group_id}/users/{user_id}/role.html")
    Observable<QDBaseEntity> setManager(
            @Path("group_id") String groupId,
            @Path("user_id") String userId,
            @Query("role") int role
    );


    /**
     * 设置或取消某群禁言
     */
    @PATCH("/api/groups/{group_id}/flag.html")
    Observable<QDBaseEntity> setGroupBanned(
            @Path("group_id") String groupId,
            @Query("flag") int mute
    );


    /**
     * 退出群
     */
    @DELETE("/api/users/{user_id}/groups/{group_id}.html")
    Observable<QDBaseEntity> exitGroup(
            @Path("user_id") String userId,
            @Path("group_id") String groupId
    );

    /**
     * The int goes in the query string of a bodyless PATCH, e.g. type 2 yields
     * .../notify_type.html?notify_type=2.
     */
    @PATCH("/api/users/{user_id}/groups/{group_id}/notify_type.html")
    Observable<QDBaseEntity> setNotifyType(
            @Path("user_id") String userId,
            @Path("group_id") String groupId,
            @Query("notify_type") int type
    );

    /**
     * The nickname rides in the query string rather than a body, so Retrofit percent-encodes
     * spaces and non-ASCII characters in it.
     */
    @PATCH("/api/groups/{group_id}/users/{user_id}/nickname.html")
    Observable<QDBaseEntity> updateNickName(
            @Path("group_id") String groupId,
            @Path("user_id") String userId,
            @Query("nickname") String nickName
    );


    /**
     * page and page_size are sent as given, with no bounds check here. A null keyWords drops the
     * key parameter because Retrofit omits null query values, while the three ints are always
     * sent.
     */
    @GET("/api/groups/{group_id}/file.html")
    Observable<QDBaseEntity> getGroupFiles(
            @Path("group_id") String groupId,
            @Query("key") String keyWords,
            @Query("page") int page,
            @Query("page_size") int pageSize,
            @Query("all") int all
    );

    /**
     * The file id fills the {file} segment; a null id makes Retrofit throw when the request is
     * built, since path values may not be null.
     */
    @DELETE("/api/groups/{group_id}/file/{file}.html")
    Observable<QDBaseEntity> deleteGroupFile(
            @Path("group_id") String groupId,
            @Path("file") String fileId
    );

    /**
     * The argument named fileId fills the {notice_id} segment, so callers pass a notice id here.
     */
    @DELETE("/api/groups/{group_id}/notices/{notice_id}.html")
    Observable<QDBaseEntity> deleteGroupNotice(
            @Path("group_id") String groupId,
            @Path("notice_id") String fileId
    );
}
