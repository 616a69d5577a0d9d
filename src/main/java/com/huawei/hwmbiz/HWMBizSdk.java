/*
 * Static entry point that hands out one shared instance of each config or service API. Local
 * settings live in one private SharedPreferences file and are read or written mostly through
 * Observables that do the work only when subscribed. The corporate directory queries fail at once,
 * the head portrait and feedback APIs use files under the app's files directory, and the open API
 * sends data through the meeting's IM group. sBizSdkConfig is set by the host and stays null until
 * it is.
 */
package com.huawei.hwmbiz;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.imsdk.HwMClient;
import com.huawei.imsdk.HwMResultCallback;
import com.huawei.imsdk.msg.chat.GroupChatAck;

import io.reactivex.Observable;

import java.util.List;

/**
 * 业务层入口：本机保存的会议与通话配置，以及需要企业通讯录服务器的查询
 */
public class HWMBizSdk {

    /**
     * Name of the preferences file shared by every settings API in this class.
     */
    private static final String PREFERENCES = "hwmbiz_config";

    private static final ConfSysDaoApi CONF_SYS_DAO_API = new ConfSysDaoApi();

    private static final PrivateConfigApi PRIVATE_CONFIG_API = new PrivateConfigApi();

    private static final PublicConfigApi PUBLIC_CONFIG_API = new PublicConfigApi();

    private static final UsgConfigApi USG_CONFIG_API = new UsgConfigApi();

    private static final CtdConfigApi CTD_CONFIG_API = new CtdConfigApi();

    private static final CorporateContactInfoApi CORPORATE_CONTACT_INFO_API = new CorporateContactInfoApi();

    private static final HeadPortraitInfoApi HEAD_PORTRAIT_INFO_API = new HeadPortraitInfoApi();

    private static final FeedbackApi FEEDBACK_API = new FeedbackApi();

    private static final BizOpenApi BIZ_OPEN_API = new BizOpenApi();

    private static BizSdkConfig sBizSdkConfig;

    private HWMBizSdk() {
    }

    /**
     * Looked up again on each call rather than cached.
     */
    private static SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * fromCallable defers the read to subscription time, on whatever scheduler the caller
     * subscribes on; the default applies when the key was never saved.
     */
    private static Observable<Boolean> readBoolean(String key, boolean defaultValue) {
        return Observable.fromCallable(() -> preferences().getBoolean(key, defaultValue));
    }

    private static Observable<Boolean> saveBoolean(String key, boolean value) {
        // Emits the result of commit(), which writes synchronously and returns whether the write
        // succeeded.
        return Observable.fromCallable(() -> preferences().edit().putBoolean(key, value).commit());
    }

    public static Application getApplication() {
        return Utils.getApp();
    }

    /**
     * Returns null until setBizSdkConfig has been called.
     */
    public static BizSdkConfig getBizSdkConfig() {
        return sBizSdkConfig;
    }

    public static void setBizSdkConfig(BizSdkConfig bizSdkConfig) {
        sBizSdkConfig = bizSdkConfig;
    }

    public static ConfSysDaoApi getConfSysDaoApi() {
        return CONF_SYS_DAO_API;
    }

    public static PrivateConfigApi getPrivateConfigApi() {
        return PRIVATE_CONFIG_API;
    }

    public static PublicConfigApi getPublicConfigApi() {
        return PUBLIC_CONFIG_API;
    }

    public static UsgConfigApi getUsgConfigApi() {
        return USG_CONFIG_API;
    }

    public static CtdConfigApi getCtdConfigApi() {
        return CTD_CONFIG_API;
    }

    public static CorporateContactInfoApi getCorporateContactInfoApi() {
        return CORPORATE_CONTACT_INFO_API;
    }

    public static HeadPortraitInfoApi getHeadPortraitInfoApi() {
        return HEAD_PORTRAIT_INFO_API;
    }

    public static FeedbackApi getFeedbackApi() {
        return FEEDBACK_API;
    }

    public static BizOpenApi getBizOpenApi() {
        return BIZ_OPEN_API;
    }

    /**
     * 宿主的定制配置；外部推流策略不为空时，会中画面由宿主推送
     */
    public interface BizSdkConfig {
        Object getPushExternalFrameStrategy();
    }

    /**
     * 入会时默认开关摄像头、麦克风
     */
    public static class ConfSysDaoApi {
        /**
         * Camera and microphone both default to on when nothing has been saved.
         */
        public Observable<Boolean> isTurnOnCamera() {
            return readBoolean("turn_on_camera", true);
        }

        public Observable<Boolean> isTurnOnMic() {
            return readBoolean("turn_on_mic", true);
        }
    }

    /**
     * 个人设置
     */
    public static class PrivateConfigApi {
        /**
         * The three personal switches all default to true.
         */
        public Observable<Boolean> isCallCommingRing() {
            return readBoolean("call_coming_ring", true);
        }

        public Observable<Boolean> isOpenShock() {
            return readBoolean("open_shock", true);
        }

        public Observable<Boolean> isHowlAutoMute() {
            return readBoolean("howl_auto_mute", true);
        }

        public Observable<Boolean> setOpenBeauty(boolean isOpen) {
            return saveBoolean("open_beauty", isOpen);
        }
    }

    /**
     * 企业（站点）配置
     */
    public static class PublicConfigApi {
        /**
         * Unlike the other getters, this reads synchronously on the calling thread; it defaults to
         * true.
         */
        public boolean isChinaSite() {
            return preferences().getBoolean("china_site", true);
        }

        public Observable<Boolean> isAutoCollectLogUser() {
            // Defaults to false, so automatic log collection is off until it is saved.
            return readBoolean("auto_collect_log", false);
        }
    }

    /**
     * 运营配置：1 表示上传媒体日志
     */
    public static class UsgConfigApi {
        public Observable<Integer> getMediaTraceLogUpload() {
            // With nothing saved this emits 0, which is not the upload value.
            return Observable.fromCallable(() -> preferences().getInt("media_trace_log_upload", 0));
        }
    }

    /**
     * 点击呼叫（CTD）配置：呼叫类型 1 表示视频呼叫走 CTD
     */
    public static class CtdConfigApi {
        public Observable<Integer> getCallType() {
            // Defaults to 0. The callback number below defaults to an empty string, so an unset
            // number emits that string rather than an error.
            return Observable.fromCallable(() -> preferences().getInt("ctd_call_type", 0));
        }

        public Observable<String> getCallbackNumber() {
            return Observable.fromCallable(() -> preferences().getString("ctd_callback_number", ""));
        }
    }

    /**
     * 企业通讯录：需要登录企业通讯录服务器，未登录时查询失败
     */
    public static class CorporateContactInfoApi {
        public Observable<CorporateContactInfoModel> downloadUserDetail(String uuid) {
            // Each of the three queries fails on subscription with IllegalStateException, without
            // network access and regardless of its argument.
            return Observable.error(new IllegalStateException("corporate directory not signed in"));
        }

        public Observable<List<CorporateContactInfoModel>> downloadUserDetailList(List<String> idList) {
            return Observable.error(new IllegalStateException("corporate directory not signed in"));
        }

        public Observable<CorporateContactInfoModel> queryUserDetailByNumber(String number) {
            return Observable.error(new IllegalStateException("corporate directory not signed in"));
        }
    }

    /**
     * 头像：本地缓存的头像文件
     */
    public static class HeadPortraitInfoApi {
        public Observable<HeadPortraitModel> downloadHeadPortrait(String account) {
            return Observable.fromCallable(() -> {
                // Looks for files/headportrait/<account>.jpg in the app's files directory; e.g.
                // account u1 maps to headportrait/u1.jpg.
                java.io.File file = new java.io.File(Utils.getApp().getFilesDir(), "headportrait/" + account + ".jpg");
                if (!file.exists()) {
                    // A missing file becomes an error emission, so subscribers must handle
                    // onError.
                    throw new java.io.FileNotFoundException(file.getPath());
                }
                return new HeadPortraitModel(file.getAbsolutePath());
            });
        }
    }

    /**
     * Holds the absolute path of a cached head portrait file; the constructor is package-private.
     */
    public static class HeadPortraitModel {
        private final String path;

        HeadPortraitModel(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    /**
     * 反馈：媒体日志写入日志目录下的 mediatrace.log
     */
    public static class FeedbackApi {
        public Observable<Boolean> uploadMediaTraceLog(List<String> traces) {
            return Observable.fromCallable(() -> {
                java.io.File file = new java.io.File(Utils.getApp().getFilesDir(), "mediatrace.log");
                // Opened in append mode, so each call adds lines after earlier ones.
                // try-with-resources closes the file even if a write throws, and that failure is
                // emitted as an error.
                try (java.io.FileWriter writer = new java.io.FileWriter(file, true)) {
                    for (String trace : traces) {
                        writer.write(trace);
                        // One line per trace; e.g. traces a and b append a, a newline, b and a
                        // newline.
                        writer.write('\n');
                    }
                }
                // Emitted only after every trace has been written; an empty list still emits true.
                return true;
            });
        }
    }

    /**
     * 开放接口：会中向所有与会者发送自定义消息，Base64 后经会议的 IM 群发出
     */
    public static class BizOpenApi {
        public void sendRawMessageToAll(byte[] data, HwmCallback<Integer> callback) {
            // Read at call time, so the data goes to the group of the meeting that is current when
            // this is called.
            long groupId = HWMConf.getInstance().getConfSdkApi().getConfApi().getConfImGroupId();
            // NO_WRAP keeps the Base64 text on one line without line terminators.
            HwMClient.getInstance().sendGroupChat(groupId, Base64.encodeToString(data, Base64.NO_WRAP), null,
                    new HwMResultCallback<GroupChatAck>() {
                        @Override
                        public void onSuccess(String clientMsgId, GroupChatAck result) {
                            // Success is reported as 0; the ack itself is not passed on.
                            callback.onSuccess(0);
                        }

                        @Override
                        public void onFailure(String clientMsgId, int errorCode, String reason) {
                            // Failures pass the IM error code and reason through unchanged.
                            callback.onFailed(errorCode, reason);
                        }
                    });
        }
    }
}
