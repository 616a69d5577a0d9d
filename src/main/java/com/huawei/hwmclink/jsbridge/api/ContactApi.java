/*
 * Bridges contact actions from the web page to native code, mostly over the default EventBus
 * instance. Six of the seven methods follow the same round trip: they take a fresh serial number
 * from Sno.buildSno and register a one-shot anonymous subscriber that waits on the main thread for
 * a SnoResponseEvent with that number. They then post a SnoRequestEvent naming the operation and
 * carrying the JS parameters, and answer the callback with the response data parsed as JSON.
 * createOuterContact instead opens a deep-link URL built from the request and replies at once.
 */
package com.huawei.hwmclink.jsbridge.api;

import android.webkit.WebView;

import com.huawei.cloudlink.tup.model.Sno;
import com.huawei.hwmclink.jsbridge.bridge.Callback;
import com.huawei.hwmclink.jsbridge.bridge.IBridgeImpl;
import com.huawei.hwmclink.jsbridge.view.GalaxyHybridViewController;
import com.huawei.hwmfoundation.utils.route.Router;
import com.huawei.hwmlogger.HCLog;
import com.mapp.hcmobileframework.eventbus.SnoRequestEvent;
import com.mapp.hcmobileframework.eventbus.SnoResponseEvent;

import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactApi implements IBridgeImpl {
    public static String registerName = "contact";
    private static final String TAG = "ContactApi";

    /**
     * 处理联系人信息采集
     *
     * @param controller 可以在其中获取到Activity等Ui层面的东西
     * @param view webview
     * @param object 来自JS的请求参数
     * @param callback 处理结果的回调
     */
    public static void collectContact(GalaxyHybridViewController controller, final WebView view, JSONObject object,
            final Callback callback) {
        // The serial number ties this request to its response; the subscriber below compares it
        // against each incoming event, so responses to other requests in flight are ignored.
        final int sno = Sno.buildSno();
        // An anonymous object serves as the subscriber: EventBus finds its public @Subscribe
        // method by reflection, and ThreadMode.MAIN makes the callback run on the main thread.
        final Object subscriber = new Object() {
            @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
            public void subscriberSnoEvent(SnoResponseEvent event) {
                // Every registered subscriber receives every SnoResponseEvent, so only the one
                // whose number matches acts; for example, with requests tagged 7 and 8 pending at
                // once, each subscriber skips the other's response.
                if (sno == event.getSno()) {
                    try {
                        // The response data is turned to text and parsed back into a JSONObject;
                        // if that text is not a JSON object, the JSONException is only logged and
                        // applySuccess is not reached.
                        callback.applySuccess(new JSONObject(event.getData().toString()));
                    } catch (JSONException e) {
                        HCLog.e(TAG, "[collectContact]: " + e.toString());
                    }
                    // Unregistering after the first match keeps the subscriber one-shot. It also
                    // runs when parsing failed, so a later event with the same number is not
                    // delivered here.
                    EventBus.getDefault().unregister(this);
                }
            }
        };
        // Registration must come before the post, so that a response posted while the request is
        // being handled (possibly inside this same post call on the main thread) already finds the
        // subscriber.
        EventBus.getDefault().register(subscriber);
        // The string names the operation for whatever code subscribes to SnoRequestEvent; the JS
        // parameters are passed along as received.
        SnoRequestEvent event = new SnoRequestEvent("collectContact", sno, object);
        EventBus.getDefault().post(event);
    }

    /**
     * 取消联系人信息采集
     *
     * @param controller 可以在其中获取到Activity等Ui层面的东西
     * @param view webview
     * @param object 来自JS的请求参数
     * @param callback 处理结果的回调
     */
    public static void cancelCollectContact(GalaxyHybridViewController controller, final WebView view,
            JSONObject object, final Callback callback) {
        // Same register, post and match round trip as collectContact, tagged
        // "cancelCollectContact"; the response data becomes the JS result.
        final int sno = Sno.buildSno();
        final Object subscriber = new Object() {
            @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
            public void subscriberSnoEvent(SnoResponseEvent event) {
                if (sno == event.getSno()) {
                    try {
                        callback.applySuccess(new JSONObject(event.getData().toString()));
                    } catch (JSONException e) {
                        HCLog.e(TAG, "[cancelCollectContact]: " + e.toString());
                    }
                    EventBus.getDefault().unregister(this);
                }
            }
        };
        EventBus.getDefault().register(subscriber);
        SnoRequestEvent event = new SnoRequestEvent("cancelCollectContact", sno, object);
        EventBus.getDefault().post(event);
    }

    /**
     * 创建外部联系人
     *
     * @param controller 可以在其中获取到Activity等Ui层面的东西
     * @param view webview
     * @param object 来自JS的请求参数
     * @param callback 处理结果的回调
     */
    public static void createOuterContact(GalaxyHybridViewController controller, final WebView view, JSONObject object,
                                         final Callback callback) {
        // optJSONObject yields null when contactInfo is absent or is not an object, and then the
        // literal "{}" is sent instead.
        JSONObject contactInfo = object.optJSONObject("contactInfo");
        String jsonObject = contactInfo != null ? contactInfo.toString() : "{}";
        // The JSON is URL-encoded so it survives as one query value; for example {"name":"A"}
        // becomes contactInfo=%7B%22name%22%3A%22A%22%7D, and the fallback "{}" becomes %7B%7D.
        String params = "cloudlink://hwmeeting/homePage?action=createOuterContact&contactInfo=" +
                URLEncoder.encode(jsonObject);
        Router.openUrlClearTop(params);

        // Success is reported right after the link is opened, without waiting for any outcome from
        // the opened page.
        callback.applySuccess();
    }

    /**
     * 保存外部联系人草稿
     *
     * @param controller 可以在其中获取到Activity等Ui层面的东西
     * @param view webview
     * @param object 来自JS的请求参数
     * @param callback 处理结果的回调
     */
    public static void saveOuterContactDraft(GalaxyHybridViewController controller, final WebView view, JSONObject object,
            final Callback callback) {
        // Same round trip as collectContact, tagged "saveOuterContactDraft"; the matched response
        // data is parsed into the JS result.
        final int sno = Sno.buildSno();
        final Object subscriber = new Object() {
            @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
            public void subscriberSnoEvent(SnoResponseEvent event) {
                if (sno == event.getSno()) {
                    try {
                        callback.applySuccess(new JSONObject(event.getData().toString()));
                    } catch (JSONException e) {
                        HCLog.e(TAG, "[saveOuterContactDraft]: " + e.toString());
                    }
                    EventBus.getDefault().unregister(this);
                }
            }
        };
        EventBus.getDefault().register(subscriber);
        SnoRequestEvent event = new SnoRequestEvent("saveOuterContactDraft", sno, object);
        EventBus.getDefault().post(event);
    }

    /**
     * 创建群组
     *
     * @param controller 可以在其中获取到Activity等Ui层面的东西
     * @param view webview
     * @param object 来自JS的请求参数
     * @param callback 处理结果的回调
     */
    public static void createNewGroup(GalaxyHybridViewController controller, final WebView view, JSONObject object,
            final Callback callback) {
        // Same round trip as collectContact, tagged "createNewGroup"; the matched response data is
        // parsed into the JS result.
        final int sno = Sno.buildSno();
        final Object subscriber = new Object() {
            @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
            public void subscriberSnoEvent(SnoResponseEvent event) {
                if (sno == event.getSno()) {
                    try {
                        callback.applySuccess(new JSONObject(event.getData().toString()));
                    } catch (JSONException e) {
                        HCLog.e(TAG, "[createNewGroup]: " + e.toString());
                    }
                    EventBus.getDefault().unregister(this);
                }
            }
        };
        EventBus.getDefault().register(subscriber);
        SnoRequestEvent event = new SnoRequestEvent("createNewGroup", sno, object);
        EventBus.getDefault().post(event);
    }

    /**
     * 保存个性化联系人
     *
     * @param controller 可以在其中获取到Activity等Ui层面的东西
     * @param view webview
     * @param object 来自JS的请求参数
     * @param callback 处理结果的回调
     */
    public static void saveCustomContact(GalaxyHybridViewController controller, final WebView view, JSONObject object,
            final Callback callback) {
        // Same round trip as collectContact, tagged "saveCustomContact"; the matched response data
        // is parsed into the JS result.
        final int sno = Sno.buildSno();
        final Object subscriber = new Object() {
            @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
            public void subscriberSnoEvent(SnoResponseEvent event) {
                if (sno == event.getSno()) {
                    try {
                        callback.applySuccess(new JSONObject(event.getData().toString()));
                    } catch (JSONException e) {
                        HCLog.e(TAG, "[saveCustomContact]: " + e.toString());
                    }
                    EventBus.getDefault().unregister(this);
                }
            }
        };
        EventBus.getDefault().register(subscriber);
        SnoRequestEvent event = new SnoRequestEvent("saveCustomContact", sno, object);
        EventBus.getDefault().post(event);
    }

    /**
     * 打开联系人详情页
     *
     * @param controller 可以在其中获取到Activity等Ui层面的东西
     * @param view webview
     * @param object 来自JS的请求参数
     * @param callback 处理结果的回调
     */
    public static void openContactDetail(GalaxyHybridViewController controller, final WebView view, JSONObject object,
            final Callback callback) {
        // Same round trip as collectContact, tagged "openContactDetail"; the matched response data
        // is parsed into the JS result.
        final int sno = Sno.buildSno();
        final Object subscriber = new Object() {
            @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
            public void subscriberSnoEvent(SnoResponseEvent event) {
                if (sno == event.getSno()) {
                    try {
                        callback.applySuccess(new JSONObject(event.getData().toString()));
                    } catch (JSONException e) {
                        HCLog.e(TAG, "[openContactDetail]: " + e.toString());
                    }
                    EventBus.getDefault().unregister(this);
                }
            }
        };
        EventBus.getDefault().register(subscriber);
        SnoRequestEvent event = new SnoRequestEvent("openContactDetail", sno, object);
        EventBus.getDefault().post(event);
    }
}
