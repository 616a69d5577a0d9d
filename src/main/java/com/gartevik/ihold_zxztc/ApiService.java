/*
 * Declares the app's server calls as a Retrofit interface. Each method POSTs to a relative path,
 * used verbatim, and emits the reply parsed into BaseResponse around a bean type. All but two
 * methods send their arguments as a form-encoded body built from the caller's map, so the map's
 * keys are the server's parameter names. AddHotAttentionReply and imageWordServlet each also have
 * a multipart overload that carries file parts in the body and moves the map into the URL query.
 * As Observables, the requests only go out when subscribed.
 */
package com.gartevik.ihold_zxztc;

import com.gartevik.ihold_zxztc.bean.*;
import com.gartevik.ihold_zxztc.bean.chat.ZYHistoryMessageListData;
import com.gavin.giframe.http.BaseResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * 应用服务端接口：每个 servlet 一个方法，表单参数提交，回复为 {code,msg,data}
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("bookIndexServlet")
    Observable<BaseResponse<AcadeMyBean>> bookIndexServlet(@FieldMap Map<String, String> params);

    /**
     * This call and the next three share AcademyListBean as their data type, so a field added to
     * that bean for one reply is parsed for all of them.
     */
    @FormUrlEncoded
    @POST("bookGroupViewServlet")
    Observable<BaseResponse<AcademyListBean>> bookGroupViewServlet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSearchServlet")
    Observable<BaseResponse<AcademyListBean>> getSearchServlet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("bookGroupListServlet")
    Observable<BaseResponse<AcademyListBean>> bookGroupListServlet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("bookGroupPrefectListServlet")
    Observable<BaseResponse<AcademyListBean>> bookGroupPrefectListServlet(@FieldMap Map<String, String> params);

    /**
     * Returns BaseGlobal rather than a list bean, as do the other action-style calls such as
     * doAttend, addCodeAndMem and deleteBookEssence.
     */
    @FormUrlEncoded
    @POST("bookGroupAttendServlet")
    Observable<BaseResponse<BaseGlobal>> bookGroupAttendServlet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getApplyManageList")
    Observable<BaseResponse<AcademyListBean>> getApplyManageList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("doAttend")
    Observable<BaseResponse<BaseGlobal>> doAttend(@FieldMap Map<String, String> params);

    /**
     * Parses into AcademyListBean like the list calls, so whatever this path returns must fit that
     * bean's fields.
     */
    @FormUrlEncoded
    @POST("getGroupConfig")
    Observable<BaseResponse<AcademyListBean>> getGroupConfig(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("addCodeAndMem")
    Observable<BaseResponse<BaseGlobal>> addCodeAndMem(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getBookEssenceType")
    Observable<BaseResponse<AcademyListBean>> getBookEssenceType(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getBookEssenceList")
    Observable<BaseResponse<AcademyListBean>> getBookEssenceList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("deleteBookEssence")
    Observable<BaseResponse<BaseGlobal>> deleteBookEssence(@FieldMap Map<String, String> params);

    /**
     * This path, getThemeViewServlet and bookHistotyChatContentListServlet all parse into
     * ZYHistoryMessageListData, so the three replies must share its shape.
     */
    @FormUrlEncoded
    @POST("getReadingThemeServlet")
    Observable<BaseResponse<ZYHistoryMessageListData>> getReadingThemeServlet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("addReadingThemeServlet")
    Observable<BaseResponse<BaseGlobal>> addReadingThemeServlet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getThemeViewServlet")
    Observable<BaseResponse<ZYHistoryMessageListData>> getThemeViewServlet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("bookHistotyChatContentListServlet")
    Observable<BaseResponse<ZYHistoryMessageListData>> bookHistotyChatContentListServlet(@FieldMap Map<String, String> params);

    /**
     * The path string keeps its leading capital letter exactly as written, because Retrofit does
     * not change the case of the path. This call shares NewsColumnListBean with
     * MeetingScheduleServlet.
     */
    @FormUrlEncoded
    @POST("HotAttentionTabServlet")
    Observable<BaseResponse<NewsColumnListBean>> HotAttentionTabServlet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("HotAttentionListServlet")
    Observable<BaseResponse<HotFocusListBean>> HotAttentionListServlet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("HotAttentionViewInfoServlet")
    Observable<BaseResponse<HotFocusDetailBean>> HotAttentionViewInfoServlet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("HotAttentionReplyListServlet")
    Observable<BaseResponse<CommentDetailBean>> HotAttentionReplyListServlet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ViewHotAttentionReplyServlet")
    Observable<BaseResponse<HotReadUserBean>> ViewHotAttentionReplyServlet(@FieldMap Map<String, String> params);

    /**
     * This is the text-only variant, with its fields in the form body. The multipart overload
     * below posts to the same path when files are attached.
     */
    @FormUrlEncoded
    @POST("AddHotAttentionReply")
    Observable<BaseResponse<ReplyBean>> AddHotAttentionReply(@FieldMap Map<String, String> params);

    /**
     * In this multipart overload, each MultipartBody.Part is written into the body as given and
     * the map becomes URL query parameters, so text fields travel URL-encoded in the query string.
     * An empty parts list makes the body build fail, because OkHttp requires a multipart body to
     * have at least one part.
     */
    @Multipart
    @POST("AddHotAttentionReply")
    Observable<BaseResponse<ReplyBean>> AddHotAttentionReply(@Part List<MultipartBody.Part> parts, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("AddOrDelRecordServlet")
    Observable<BaseResponse<BaseGlobal>> AddOrDelRecordServlet(@FieldMap Map<String, String> params);

    /**
     * Returns a single PublicOpinionListBean.ObjListBean item in data, not a list wrapper.
     */
    @FormUrlEncoded
    @POST("MeetSpeakAddViewServlet")
    Observable<BaseResponse<PublicOpinionListBean.ObjListBean>> MeetSpeakAddViewServlet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("MeetSpeakDeleteViewServlet")
    Observable<BaseResponse<BaseGlobal>> MeetSpeakDeleteViewServlet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("submitMeetSpeakInfo")
    Observable<BaseResponse<BaseGlobal>> submitMeetSpeakInfo(@FieldMap Map<String, String> params);

    /**
     * Both session-list paths, this one and getMeetSessionList, parse into SessionListBean, so the
     * two replies must share one shape.
     */
    @FormUrlEncoded
    @POST("CppccSessionList")
    Observable<BaseResponse<SessionListBean>> CppccSessionList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getMeetSessionList")
    Observable<BaseResponse<SessionListBean>> getMeetSessionList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("SyncProposalTalkGroupServlet")
    Observable<BaseResponse<BaseGlobal>> SyncProposalTalkGroupServlet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAllyListByIdServlet")
    Observable<BaseResponse<JoinSupportListBean>> getAllyListByIdServlet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dealAllySureServlet")
    Observable<BaseResponse<BaseGlobal>> dealAllySureServlet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("imageWordServlet")
    Observable<BaseResponse<ProposalListBean>> imageWordServlet(@FieldMap Map<String, String> params);

    /**
     * This multipart twin of imageWordServlet uses the same path and ProposalListBean reply. The
     * image parts go in the body and the map goes in the query string, and as above the list must
     * not be empty.
     */
    @Multipart
    @POST("imageWordServlet")
    Observable<BaseResponse<ProposalListBean>> imageWordServlet(@Part List<MultipartBody.Part> parts, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("myRecMobMsgList")
    Observable<BaseResponse<ShortMsgListBean>> myRecMobMsgList(@FieldMap Map<String, String> params);

    /**
     * myRecMobMsgView and mySendMobMsgView both parse into ShortMsgDetailBean.
     */
    @FormUrlEncoded
    @POST("myRecMobMsgView")
    Observable<BaseResponse<ShortMsgDetailBean>> myRecMobMsgView(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mySendMobMsgView")
    Observable<BaseResponse<ShortMsgDetailBean>> mySendMobMsgView(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("recMobMsg")
    Observable<BaseResponse<BaseGlobal>> recMobMsg(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("MeetingScheduleServlet")
    Observable<BaseResponse<NewsColumnListBean>> MeetingScheduleServlet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("MenuManagerServlet")
    Observable<BaseResponse<MenuListBean>> MenuManagerServlet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("loginByAppSweepCode")
    Observable<BaseResponse<BaseGlobal>> loginByAppSweepCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("CommonReadRuleServlet")
    Observable<BaseResponse<BaseGlobal>> CommonReadRuleServlet(@FieldMap Map<String, String> params);
}
