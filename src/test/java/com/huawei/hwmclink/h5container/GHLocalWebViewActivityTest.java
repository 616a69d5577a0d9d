/*
 * Loads a local HTML model into GHLocalWebViewActivity during a voice meeting and plays the page's
 * side of the JS bridge. invoke calls the jsBridge object registered on the WebView with a new
 * callback id and drains the main looper; answer parses the JSON the activity last evaluated as
 * GHBridge.onResult for that id. Tests cover the device, edition, email, conf and contact modules,
 * dialog and popup components, and the applet request and response round trip between two pages.
 */
package com.huawei.hwmclink.h5container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.hwmbiz.eventbus.JSLoadState;
import com.huawei.hwmclink.R;
import com.huawei.hwmclink.h5container.model.GHLocalWebViewModel;
import com.huawei.hwmclink.jsbridge.view.webview.GHWebChromeJsObject;
import com.huawei.hwmclink.jsbridge.view.webview.GHWebView;
import com.huawei.hwmcommonui.ui.popup.dialog.base.BaseDialog;
import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmconf.sdk.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class GHLocalWebViewActivityTest {
    private GHLocalWebViewActivity activity;

    private ShadowWebView shadowWebView;

    private GHWebChromeJsObject page;

    /**
     * Callback id counter; JUnit makes a new instance per test, so ids run cb1, cb2 and on from
     * each test's start.
     */
    private int seq;

    @Before
    public void setUp() {
        MeetingTestSupport.startMeeting(17);
        GHLocalWebViewModel model = new GHLocalWebViewModel();
        model.setLocalHTMLString("<p>meeting</p>");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GHLocalWebViewActivity.class)
            .putExtra(GHLocalWebViewActivity.LOCAL_WEBVIEW_MODEL, model);
        activity = MeetingTestSupport.open(GHLocalWebViewActivity.class, intent);
        GHWebView webView = activity.findViewById(R.id.webview);
        shadowWebView = shadowOf(webView);
        // The activity registers its bridge under the name jsBridge; the test calls it directly,
        // as page script would.
        page = (GHWebChromeJsObject) shadowWebView.getJavascriptInterface("jsBridge");
    }

    @After
    public void tearDown() {
        MeetingTestSupport.leaveMeeting();
    }

    /** 像页面一样调用 jsBridge.invoke，返回回调ID */
    private String invoke(String module, String method, String args) {
        String id = "cb" + (++seq);
        page.invoke(module, method, args, id);
        // Handlers answer through the main looper; idling lets the reply script run before answer
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return id;
    }

    /** 页面最近收到的回调，应答给id，返回 {"code":..,"data":..} */
    private JSONObject answer(String id) throws Exception {
        // Only the latest script is inspected, so answer must follow its own invoke before any
        // other call evaluates new script.
        String script = shadowWebView.getLastEvaluatedJavascript();
        String prefix = "GHBridge.onResult(\"" + id + "\",";
        // The failure message is the script itself, showing what was sent instead.
        assertTrue(script, script != null && script.contains(prefix));
        // The payload lies between the prefix and the final character, the closing parenthesis;
        // e.g. GHBridge.onResult("cb1",{"code":0}) yields {"code":0}.
        return new JSONObject(script.substring(script.indexOf(prefix) + prefix.length(), script.length() - 1));
    }

    private JSONObject call(String module, String method, String args) throws Exception {
        return answer(invoke(module, method, args));
    }

    @Test
    public void deviceEditionEmailConfAndContactsAnswerThePage() throws Exception {
        // 页面由本地模板和传入的内容拼成
        String html = shadowWebView.getLastLoadDataWithBaseURL().data;
        // The template must include jsBridge.invoke, through which the page reaches the bridge.
        assertTrue(html.contains("<p>meeting</p>") && html.contains("jsBridge.invoke"));

        assertEquals("android", call("device", "OS", "{}").getJSONObject("data").getString("OS"));
        // Orientation 0 from the page must become the activity's requested orientation 0.
        call("device", "setOrientation", "{\"orientation\":0}");
        assertEquals(0, activity.getRequestedOrientation());
        // An unknown method answers code -1 rather than throwing.
        assertEquals(-1, call("device", "noSuchMethod", "{}").getInt("code"));

        // commit writes synchronously, so the value is stored before the edition call reads it.
        Utils.getApp().getSharedPreferences("mjet_preferences", Context.MODE_PRIVATE).edit()
            .putString("app_edition", "edition-x").commit();
        assertEquals("edition-x", call("edition", "getEdition", "{}").getJSONObject("data").getString("app_edition"));

        // In this setup the email permission reads false, and with setUp's meeting running
        // isConfExist reads true.
        assertEquals(false, call("email", "hasPermission", "{}").getJSONObject("data").getBoolean("hasPermission"));
        assertEquals(true, call("conf", "isConfExist", "{}").getJSONObject("data").getBoolean("isConfExist"));
        // Code -1 for the corporate contact download and 0 for the other contact calls show which
        // of them succeed here.
        assertEquals(-1, call("corporateContact", "downloadUserDetailList", "{}").getInt("code"));
        assertEquals(0, call("contact", "createOuterContact", "{\"contactInfo\":{\"name\":\"a\"}}").getInt("code"));
        assertEquals(0, call("addressBook", "query", "{\"keyword\":\"\"}").getInt("code"));
    }

    @Test
    public void componentDialogAndAppletRequestAnswerThePage() throws Exception {
        String dialogCall = invoke("component", "showBaseDialog",
            "{\"id\":\"d1\",\"title\":\"t\",\"buttons\":{\"leftBtn\":{\"title\":\"取消\"},\"rightBtn\":{\"title\":\"确定\"}}}");
        // The latest dialog is the one the handler just showed.
        BaseDialog dialog = (BaseDialog) ShadowDialog.getLatestDialog();
        // Child 1 of the button layout is the right button, reported to the page as index 1 with
        // the dialog id.
        dialog.getButtonLayout().getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject clicked = answer(dialogCall).getJSONObject("data");
        assertEquals("d1", clicked.getString("id"));
        assertEquals(1, clicked.getInt("index"));

        // 小程序请求打开页面，被打开的页面用同一序号回复，结果回到请求方
        String request = invoke("applet", "request", "{\"requestURL\":\"cloudlink://hwmeeting/cameradirection\"}");
        // The request starts an activity for the URL; the sequence number travels in its sno
        // extra.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String sno = opened.getStringExtra("sno");
        // sno goes in unquoted as a JSON number; result is a JSON string holding {"ok":true},
        // which reaches the requester as an object.
        invoke("applet", "response", "{\"sno\":" + sno + ",\"result\":\"{\\\"ok\\\":true}\"}");
        assertTrue(answer(request).getJSONObject("data").getBoolean("ok"));
        // 同一序号再回复一次：请求方已收到结果，这次回复失败
        assertEquals(-1, call("applet", "response", "{\"sno\":" + sno + ",\"result\":\"{}\"}").getInt("code"));

        assertEquals(0, call("applet", "loadReady", "{}").getInt("code"));
        // loadReady posts a sticky JSLoadState on the default EventBus, so it stays available to
        // later subscribers.
        assertTrue(EventBus.getDefault().getStickyEvent(JSLoadState.class) != null);
    }

    @Test
    public void checkboxDialogRightButtonReportsTheCheckbox() throws Exception {
        // 点右键：勾选状态与左键用同一键名回给页面
        String dialogCall = invoke("component", "showCheckboxDialog", "{\"id\":\"c1\",\"message\":\"不再提示\","
            + "\"isChecked\":true,\"buttons\":{\"leftBtn\":{\"title\":\"取消\"},\"rightBtn\":{\"title\":\"确定\"}}}");
        BaseDialog dialog = (BaseDialog) ShadowDialog.getLatestDialog();
        // Child 1 is again the right button.
        dialog.getButtonLayout().getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(answer(dialogCall).getJSONObject("data").getBoolean("isChecked"));
    }

    @Test
    public void popupListsTheItemsAfterADisabledOne() throws Exception {
        // 第一项不可用，其后两项不带disabled：两项都列出，点第一项回序号0
        String popupCall = invoke("component", "popup", "{\"title\":\"操作\",\"isShowCancelBtn\":false,\"list\":["
            + "{\"text\":[\"删除\"],\"disabled\":true},{\"text\":[\"复制\"]},{\"text\":[\"转发\"]}]}");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup items = (ViewGroup) popup.getContentView();
        // Three children for two listed items: the items sit at children 1 and 2, not at child 0.
        assertEquals(3, items.getChildCount());
        assertEquals("复制", ((TextView) items.getChildAt(1)).getText().toString());
        assertEquals("转发", ((TextView) items.getChildAt(2)).getText().toString());
        items.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The index comes back as a string, and is "0" even though the tapped item was the second
        // entry in the page's list.
        assertEquals("0", answer(popupCall).getJSONObject("data").getString("index"));
    }
}
