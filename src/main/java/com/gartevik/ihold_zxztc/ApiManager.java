/*
 * Builds one Retrofit client for the application server and forwards every request method to the
 * ApiService it creates. init() must run first: it stores the application context, reads the
 * server address from preferences (falling back to DEFAULT_BASE_URL) and drops any existing
 * instance, so the next getInstance() rebuilds the client with that address. Each outgoing request
 * passes through an OkHttp interceptor that reads the session strSid from preferences at send time
 * and sets it as a header. Responses are parsed by Gson into BaseResponse wrappers and returned as
 * RxJava Observables, so nothing is sent until a caller subscribes.
 */
package com.gartevik.ihold_zxztc;

import android.content.Context;

import com.gartevik.ihold_zxztc.bean.*;
import com.gartevik.ihold_zxztc.bean.chat.ZYHistoryMessageListData;
import com.gavin.giframe.http.BaseResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import com.gavin.giframe.utils.GISharedPreUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 应用服务端的请求入口（Retrofit + OkHttp）。服务器地址是设置项：偏好 strServerUrl，
 * 没有时用 DEFAULT_BASE_URL；每个请求带上偏好中的会话 strSid（请求头 strSid）
 */
public class ApiManager {
    /**
     * Preference key holding the server address that init() reads.
     */
    public static final String PREF_SERVER_URL = "strServerUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
    private static ApiManager instance;
    private static Context appContext;
    /**
     * Read only when the client is built; changing it takes effect after init() clears the
     * instance and getInstance() creates a new one.
     */
    private static String baseUrl = DEFAULT_BASE_URL;
    private final ApiService service;

    private ApiManager() {
        // The interceptor runs per request, so a new strSid saved after login is sent without
        // rebuilding the client.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            // Before init() there is no context, so requests go out without the strSid header.
            if (appContext != null) {
                request.header("strSid", GISharedPreUtil.getString(appContext, "strSid"));
            }
            return chain.proceed(request.build());
        }).build();
        // Retrofit requires a base URL ending in "/", which init() guarantees.
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * 启动时调用：按偏好中的服务器地址建立请求入口
     */
    public static synchronized void init(Context context) {
        // The application context is kept instead of the caller's, so a short-lived component
        // passed in is not retained.
        appContext = context.getApplicationContext();
        String url = GISharedPreUtil.getString(appContext, PREF_SERVER_URL);
        // An empty preference selects the default; a saved address without a trailing slash gets
        // one appended, while one that already ends in "/" is used as is.
        baseUrl = url.isEmpty() ? DEFAULT_BASE_URL : (url.endsWith("/") ? url : url + "/");
        // Dropping the instance forces a rebuild with the new address; objects obtained earlier
        // keep the old one.
        instance = null;
    }

    public static String getBaseUrl(Context context) {
        // Runs init() only when it has never run and a context is supplied; otherwise it returns
        // the address already computed, or the default.
        if (appContext == null && context != null) init(context);
        return baseUrl;
    }

    /**
     * Synchronized together with init(), so a rebuild and a reset cannot interleave.
     */
    public static synchronized ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    /**
     * Passes the parameter map to ApiService unchanged and returns its Observable; all methods
     * below follow the same pattern and differ only in endpoint and response type.
     */
    public Observable<BaseResponse<AcadeMyBean>> bookIndexServlet(Map<String, String> params) {
        return service.bookIndexServlet(params);
    }

    public Observable<BaseResponse<AcademyListBean>> bookGroupViewServlet(Map<String, String> params) {
        return service.bookGroupViewServlet(params);
    }

    public Observable<BaseResponse<AcademyListBean>> getSearchServlet(Map<String, String> params) {
        return service.getSearchServlet(params);
    }

    public Observable<BaseResponse<AcademyListBean>> bookGroupListServlet(Map<String, String> params) {
        return service.bookGroupListServlet(params);
    }

    public Observable<BaseResponse<AcademyListBean>> bookGroupPrefectListServlet(Map<String, String> params) {
        return service.bookGroupPrefectListServlet(params);
    }

    /**
     * Returns the generic BaseGlobal body, used here for calls whose answer is a plain result
     * rather than a list.
     */
    public Observable<BaseResponse<BaseGlobal>> bookGroupAttendServlet(Map<String, String> params) {
        return service.bookGroupAttendServlet(params);
    }

    public Observable<BaseResponse<AcademyListBean>> getApplyManageList(Map<String, String> params) {
        return service.getApplyManageList(params);
    }

    public Observable<BaseResponse<BaseGlobal>> doAttend(Map<String, String> params) {
        return service.doAttend(params);
    }

    public Observable<BaseResponse<AcademyListBean>> getGroupConfig(Map<String, String> params) {
        return service.getGroupConfig(params);
    }

    public Observable<BaseResponse<BaseGlobal>> addCodeAndMem(Map<String, String> params) {
        return service.addCodeAndMem(params);
    }

    public Observable<BaseResponse<AcademyListBean>> getBookEssenceType(Map<String, String> params) {
        return service.getBookEssenceType(params);
    }

    public Observable<BaseResponse<AcademyListBean>> getBookEssenceList(Map<String, String> params) {
        return service.getBookEssenceList(params);
    }

    public Observable<BaseResponse<BaseGlobal>> deleteBookEssence(Map<String, String> params) {
        return service.deleteBookEssence(params);
    }

    /**
     * Parsed into ZYHistoryMessageListData, a chat-package type, unlike the bean-package responses
     * around it.
     */
    public Observable<BaseResponse<ZYHistoryMessageListData>> getReadingThemeServlet(Map<String, String> params) {
        return service.getReadingThemeServlet(params);
    }

    public Observable<BaseResponse<BaseGlobal>> addReadingThemeServlet(Map<String, String> params) {
        return service.addReadingThemeServlet(params);
    }

    public Observable<BaseResponse<ZYHistoryMessageListData>> getThemeViewServlet(Map<String, String> params) {
        return service.getThemeViewServlet(params);
    }

    public Observable<BaseResponse<ZYHistoryMessageListData>> bookHistotyChatContentListServlet(Map<String, String> params) {
        return service.bookHistotyChatContentListServlet(params);
    }

    /**
     * Responses from here on use the column, list, detail and reply beans of the bean package.
     */
    public Observable<BaseResponse<NewsColumnListBean>> HotAttentionTabServlet(Map<String, String> params) {
        return service.HotAttentionTabServlet(params);
    }

    public Observable<BaseResponse<HotFocusListBean>> HotAttentionListServlet(Map<String, String> params) {
        return service.HotAttentionListServlet(params);
    }

    public Observable<BaseResponse<HotFocusDetailBean>> HotAttentionViewInfoServlet(Map<String, String> params) {
        return service.HotAttentionViewInfoServlet(params);
    }

    public Observable<BaseResponse<CommentDetailBean>> HotAttentionReplyListServlet(Map<String, String> params) {
        return service.HotAttentionReplyListServlet(params);
    }

    public Observable<BaseResponse<HotReadUserBean>> ViewHotAttentionReplyServlet(Map<String, String> params) {
        return service.ViewHotAttentionReplyServlet(params);
    }

    public Observable<BaseResponse<ReplyBean>> AddHotAttentionReply(Map<String, String> params) {
        return service.AddHotAttentionReply(params);
    }

    /**
     * Multipart overload: the parts are sent alongside the map, and the two overloads call
     * different ApiService methods.
     */
    public Observable<BaseResponse<ReplyBean>> AddHotAttentionReply(List<MultipartBody.Part> parts, Map<String, String> params) {
        return service.AddHotAttentionReply(parts, params);
    }

    public Observable<BaseResponse<BaseGlobal>> AddOrDelRecordServlet(Map<String, String> params) {
        return service.AddOrDelRecordServlet(params);
    }

    /**
     * The response type is the nested ObjListBean of PublicOpinionListBean, not the outer list
     * bean.
     */
    public Observable<BaseResponse<PublicOpinionListBean.ObjListBean>> MeetSpeakAddViewServlet(Map<String, String> params) {
        return service.MeetSpeakAddViewServlet(params);
    }

    public Observable<BaseResponse<BaseGlobal>> MeetSpeakDeleteViewServlet(Map<String, String> params) {
        return service.MeetSpeakDeleteViewServlet(params);
    }

    public Observable<BaseResponse<BaseGlobal>> submitMeetSpeakInfo(Map<String, String> params) {
        return service.submitMeetSpeakInfo(params);
    }

    /**
     * Both this and getMeetSessionList return SessionListBean, each from its own service method.
     */
    public Observable<BaseResponse<SessionListBean>> CppccSessionList(Map<String, String> params) {
        return service.CppccSessionList(params);
    }

    public Observable<BaseResponse<SessionListBean>> getMeetSessionList(Map<String, String> params) {
        return service.getMeetSessionList(params);
    }

    public Observable<BaseResponse<BaseGlobal>> SyncProposalTalkGroupServlet(Map<String, String> params) {
        return service.SyncProposalTalkGroupServlet(params);
    }

    public Observable<BaseResponse<JoinSupportListBean>> getAllyListByIdServlet(Map<String, String> params) {
        return service.getAllyListByIdServlet(params);
    }

    public Observable<BaseResponse<BaseGlobal>> dealAllySureServlet(Map<String, String> params) {
        return service.dealAllySureServlet(params);
    }

    public Observable<BaseResponse<ProposalListBean>> imageWordServlet(Map<String, String> params) {
        return service.imageWordServlet(params);
    }

    /**
     * Multipart overload of imageWordServlet; the file parts go with the same parameter map.
     */
    public Observable<BaseResponse<ProposalListBean>> imageWordServlet(List<MultipartBody.Part> parts, Map<String, String> params) {
        return service.imageWordServlet(parts, params);
    }

    /**
     * The received-message list and the view calls below return ShortMsgListBean and
     * ShortMsgDetailBean respectively.
     */
    public Observable<BaseResponse<ShortMsgListBean>> myRecMobMsgList(Map<String, String> params) {
        return service.myRecMobMsgList(params);
    }

    public Observable<BaseResponse<ShortMsgDetailBean>> myRecMobMsgView(Map<String, String> params) {
        return service.myRecMobMsgView(params);
    }

    public Observable<BaseResponse<ShortMsgDetailBean>> mySendMobMsgView(Map<String, String> params) {
        return service.mySendMobMsgView(params);
    }

    public Observable<BaseResponse<BaseGlobal>> recMobMsg(Map<String, String> params) {
        return service.recMobMsg(params);
    }

    public Observable<BaseResponse<NewsColumnListBean>> MeetingScheduleServlet(Map<String, String> params) {
        return service.MeetingScheduleServlet(params);
    }

    /**
     * Returns MenuListBean; like every method here it does not cache the result.
     */
    public Observable<BaseResponse<MenuListBean>> MenuManagerServlet(Map<String, String> params) {
        return service.MenuManagerServlet(params);
    }

    public Observable<BaseResponse<BaseGlobal>> loginByAppSweepCode(Map<String, String> params) {
        return service.loginByAppSweepCode(params);
    }

    /**
     * Last delegate; it shares the strSid header and base address of all the others.
     */
    public Observable<BaseResponse<BaseGlobal>> CommonReadRuleServlet(Map<String, String> params) {
        return service.CommonReadRuleServlet(params);
    }
}
