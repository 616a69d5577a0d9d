/*
 * Connects a GHWebView to page loading, the JS bridge and the hosting activity. The constructor
 * creates an AutoCallbackEvent over the shared portMap, wires one PageLoad into the web view
 * client, the chrome client and the "jsBridge" script object, makes itself the download listener,
 * then registers bridge API classes. The view controller then calls loadPage and forwards
 * lifecycle events and activity results here. Those results become AutoCallbackEvent callbacks to
 * the page, or a finish of the current activity with a result. portMap, changed through addPort
 * and removePort, is the state shared with AutoCallbackEvent.
 */
package com.huawei.hwmclink.jsbridge.control;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.WebBackForwardList;

import com.huawei.hwmclink.core.ui.widget.SegActionCallBack;
import com.huawei.hwmclink.core.util.device.PhotoSelector;
import com.huawei.hwmclink.jsbridge.api.AddressBookApi;
import com.huawei.hwmclink.jsbridge.api.AppletApi;
import com.huawei.hwmclink.jsbridge.api.ComponentApi;
import com.huawei.hwmclink.jsbridge.api.ConfApi;
import com.huawei.hwmclink.jsbridge.api.ContactApi;
import com.huawei.hwmclink.jsbridge.api.CorporateContactInfoApi;
import com.huawei.hwmclink.jsbridge.api.DeviceApi;
import com.huawei.hwmclink.jsbridge.api.EditionApi;
import com.huawei.hwmclink.jsbridge.api.EmailApi;
import com.huawei.hwmclink.jsbridge.api.FileApi;
import com.huawei.hwmclink.jsbridge.api.FoundationApi;
import com.huawei.hwmclink.jsbridge.api.HeadPortraitInfoApi;
import com.huawei.hwmclink.jsbridge.api.ImApi;
import com.huawei.hwmclink.jsbridge.api.ImageApi;
import com.huawei.hwmclink.jsbridge.api.LoggerApi;
import com.huawei.hwmclink.jsbridge.api.MediaApi;
import com.huawei.hwmclink.jsbridge.api.NavigatorApi;
import com.huawei.hwmclink.jsbridge.api.NotifyApi;
import com.huawei.hwmclink.jsbridge.api.PermissionApi;
import com.huawei.hwmclink.jsbridge.api.RouterApi;
import com.huawei.hwmclink.jsbridge.api.StatusBarApi;
import com.huawei.hwmclink.jsbridge.api.TupApi;
import com.huawei.hwmclink.jsbridge.api.UTApi;
import com.huawei.hwmclink.jsbridge.api.UserApi;
import com.huawei.hwmclink.jsbridge.bridge.JSBridge;
import com.huawei.hwmclink.jsbridge.model.GHConfigModel;
import com.huawei.hwmclink.jsbridge.view.GalaxyHybridViewController;
import com.huawei.hwmclink.jsbridge.view.webview.GHWebChromeClient;
import com.huawei.hwmclink.jsbridge.view.webview.GHWebChromeJsObject;
import com.huawei.hwmclink.jsbridge.view.webview.GHWebView;
import com.huawei.hwmclink.jsbridge.view.webview.GHWebViewClient;
import com.huawei.hwmclink.jsbridge.view.webview.IActivityResult;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmlogger.HCLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the activity result sink, the segment control callback and the web view download
 * listener, so one instance serves all three.
 */
public class WebLoaderControl implements IActivityResult, SegActionCallBack, DownloadListener {
    public static final String BLANK = "about:blank";

    /**
     * Request code that onResult routes to handleCamera.
     */
    public static final int CAMERA_REQUEST_CODE = 0x1012;

    /**
     * Request code whose result intent carries a string under RESULT_DATA; onResult returns early
     * when such a result has no intent.
     */
    public static final int INTENT_REQUEST_CODE = 0x1010;

    /**
     * Extra key read from child results and written to this activity's result; it is also the key
     * for data in callback maps.
     */
    public static final String RESULT_DATA = "resultData";

    /**
     * Child result marker: onResult passes it on to this activity's own result and finishes.
     */
    public static final String FINISH_PROGRAM = "finishProgram";

    /**
     * Child result marker: a launcher page rewinds its web view, any other page passes the marker
     * up and finishes.
     */
    public static final String BACK_TO_LAUNCHER = "backToLauncher";

    private static final String TAG = "WebLoaderControl";

    public GHConfigModel ghConfigModel;

    public GHWebView ghWebView;

    public AutoCallbackEvent autoCallbackEvent;

    private GalaxyHybridViewController viewController;

    private PageLoad pageLoad;

    /**
     * Event name to event id; the same map instance is handed to AutoCallbackEvent in the
     * constructor.
     */
    private Map<String, String> portMap = new HashMap<>();

    private PhotoSelector photoSelector;

    public WebLoaderControl(GalaxyHybridViewController viewController, GHConfigModel ghConfigModel,
        GHWebView ghWebView) {
        this.viewController = viewController;
        this.ghConfigModel = ghConfigModel;
        this.ghWebView = ghWebView;
        // Created before initWebView and registerFrmApi, so autoCallbackEvent already exists when
        // later callbacks reach it.
        autoCallbackEvent = new AutoCallbackEvent(ghWebView, portMap);

        photoSelector = new PhotoSelector();

        // 加载页面设置
        initWebView();
        //注册frm接口
        registerFrmApi();
    }

    /**
     * Registers the bridge APIs under their names; a null or empty level counts as "1", and any
     * other level registers nothing. It runs on every construction.
     */
    private void registerFrmApi() {
        String level = ghConfigModel.getLevel();
        HCLog.d(TAG, "registerFrmApi level = " + level);
        if (StringUtil.isEmpty((level))) {
            level = "1";
        }
        if (level.equals("1")) {
            JSBridge.register(ComponentApi.registerName, ComponentApi.class);
            JSBridge.register("file", FileApi.class);
            JSBridge.register("user", UserApi.class);
            JSBridge.register(DeviceApi.registerName, DeviceApi.class);
            JSBridge.register("foundation", FoundationApi.class);
            JSBridge.register(RouterApi.registerName, RouterApi.class);
            JSBridge.register(ImageApi.registerName, ImageApi.class);
            JSBridge.register("navigator", NavigatorApi.class);
            JSBridge.register(TupApi.registerName, TupApi.class);
            JSBridge.register(CorporateContactInfoApi.registerName, CorporateContactInfoApi.class);
            JSBridge.register(HeadPortraitInfoApi.headportrait, HeadPortraitInfoApi.class);
            JSBridge.register("notify", NotifyApi.class);
            JSBridge.register("applet", AppletApi.class);
            JSBridge.register(AddressBookApi.registerName, AddressBookApi.class);
            JSBridge.register(ImApi.registerName, ImApi.class);
            JSBridge.register(ConfApi.registerName, ConfApi.class);
            JSBridge.register(ContactApi.registerName, ContactApi.class);
            JSBridge.register("logger", LoggerApi.class);
            JSBridge.register(MediaApi.registerName, MediaApi.class);
            JSBridge.register("permission", PermissionApi.class);
            JSBridge.register("statusBar", StatusBarApi.class);
            JSBridge.register("ut", UTApi.class);
            JSBridge.register(EditionApi.registerName, EditionApi.class);
            JSBridge.register("email", EmailApi.class);
        }
    }

    /**
     * 初始化webview
     */
    private void initWebView() {
        // This one PageLoad is shared by the client, the chrome client and the script object;
        // setHasConfig, loadLastPage and onResult also read it, which is why the constructor must
        // call initWebView first.
        pageLoad = new PageLoad(viewController);

        ghWebView.setWebViewClient(new GHWebViewClient(pageLoad));
        ghWebView.setWebChromeClient(new GHWebChromeClient(pageLoad));
        // Page scripts reach this object as the global "jsBridge".
        ghWebView.addJavascriptInterface(new GHWebChromeJsObject(pageLoad), "jsBridge");

        // Routes downloads to onDownloadStart in this class.
        ghWebView.setDownloadListener(this);
    }

    /**
     * 加载页面
     */
    public void loadPage() {
        // A null config closes the page instead of loading; otherwise the URL is percent-decoded
        // first, so "a%20b" loads as "a b".
        if (ghConfigModel == null) {
            // ghConfigModel为空，即不加载该页
            viewController.getCurActivity().finish();
        } else {
            // 网页加载
            ghWebView.loadUrl(Uri.decode(ghConfigModel.getRequestURL()));
        }
    }

    /**
     * 回调脚本统一接口
     *
     * @param url url
     */
    public void callJsMethod(final String url) {
        HCLog.d(TAG, "callJsMethod. url: " + url);
        // post runs the script on the view's thread, so callers may use any thread; API 19 and
        // later use evaluateJavascript with no result callback, older releases pass the string to
        // loadUrl.
        ghWebView.post(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ghWebView.evaluateJavascript(url, null);
            } else {
                ghWebView.loadUrl(url);
            }
        });
    }

    /**
     * 设置当前页面是否配置了TopBar和BottomBar
     *
     * @param hasConfig 是否配置
     */
    public void setHasConfig(boolean hasConfig) {
        pageLoad.setHasConfig(hasConfig);
    }

    /**
     * 加载上一页
     *
     * @param isBack 是否支持后退
     */
    public void loadLastPage(boolean isBack) {
        // With history [A, B, C] and isBack false, B is loaded and C removed, leaving [A, B]; with
        // isBack true, C is reloaded and the list stays as it is. A single entry with isBack false
        // finishes the activity, and an empty list reloads the start page or finishes, depending
        // on isBack.
        List<String> list = pageLoad.getHistoryUrl();
        if (list.isEmpty()) {
            if (isBack) {
                loadPage();
            } else {
                viewController.getCurActivity().finish();
            }
        } else {
            if (isBack) {
                ghWebView.loadUrl(list.get(list.size() - 1));
            } else if (list.size() == 1) {
                viewController.getCurActivity().finish();
            } else {
                String url = list.get(list.size() - 2);
                list.remove(list.size() - 1);
                ghWebView.loadUrl(url);
            }
        }
    }

    /**
     * 注册事件监听
     */
    public void addPort(String eventName, String eventId) {
        // A second call with the same event name replaces the earlier id.
        portMap.put(eventName, eventId);
    }

    /**
     * 去注册事件监听
     */
    public void removePort(String eventName) {
        // Removing a name that was never added does nothing.
        portMap.remove(eventName);
    }

    public boolean containsPort(String eventName) {
        return portMap.containsKey(eventName);
    }

    public void setPhotoSelect(PhotoSelector photoSelector) {
        this.photoSelector = photoSelector;
    }

    public PhotoSelector getPhotoSelect() {
        return photoSelector;
    }

    /**
     * 界面onResume
     */
    public void onResume() {
        // The page's resume callback is sent before the web view itself resumes.
        if (autoCallbackEvent.isRegist("OnPageResume")) {
            // 注册了前后台回调，需要前台回调
            autoCallbackEvent.onPageResume();
        }
        ghWebView.onResume();
    }

    /**
     * 界面onPause
     */
    public void onPause() {
        // The page's pause callback is sent before the web view is paused.
        if (autoCallbackEvent.isRegist("OnPagePause")) {
            // 注册了前后台回调，需要后台回调
            autoCallbackEvent.onPagePause();
        }
        ghWebView.onPause();
    }

    public void onDestroy() {
        // Detaches the view from its parent and clears its cache, including disk files, and its
        // history. With an empty smart program ID the view is fully destroyed; otherwise it is
        // kept alive and only navigated to about:blank.
        if (ghWebView == null) {
            return;
        }
        ViewParent parent = ghWebView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(ghWebView);
        }
        ghWebView.clearCache(true);
        ghWebView.clearHistory();
        if (TextUtils.isEmpty(viewController.getGHConfigModel().getSmartProgramID())) {
            ghWebView.stopLoading();
            ghWebView.removeAllViews();
            ghWebView.destroy();
            HCLog.i(TAG, "destroy webview");
        } else {
            ghWebView.loadUrl(BLANK);
        }
    }

    @Override
    public void onResult(int requestCode, int resultCode, Intent data) {
        // Only an INTENT_REQUEST_CODE result with no intent stops here, and it also skips the file
        // chooser below; other codes go on even when data is null.
        if (data == null && requestCode == INTENT_REQUEST_CODE) {
            HCLog.e(TAG, "result data is null");
            return;
        }
        // Page callbacks are built only for RESULT_OK; the map always starts with the result code.
        if (resultCode == Activity.RESULT_OK) {
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("resultCode", resultCode);
            if (requestCode == INTENT_REQUEST_CODE) {
                String result = data.getStringExtra(RESULT_DATA);
                // Passes the marker on to whichever activity started this one, so a chain of pages
                // can close one after another.
                if (FINISH_PROGRAM.equals(result)) {
                    Intent backIntent = new Intent();
                    backIntent.putExtra("resultData", FINISH_PROGRAM);
                    viewController.getCurActivity().setResult(Activity.RESULT_OK, backIntent);
                    viewController.getCurActivity().finish();
                } else if (BACK_TO_LAUNCHER.equals(result)) {
                    if (viewController.getGHConfigModel() == null) {
                        return;
                    }

                    HCLog.d(TAG, "viewController.getGHConfigModel().isLauncher() = " + viewController.getGHConfigModel().isLauncher());
                    // A null config returned above; a launcher page stays open and rewinds its own
                    // history.
                    if (viewController.getGHConfigModel().isLauncher()) {
                        HCLog.d(TAG, "ghWebView.canGoBack() = " + ghWebView.canGoBack());
                        if (ghWebView.canGoBack()) {
                            // 回退当前webview到初始页
                            WebBackForwardList backForwardList = ghWebView.copyBackForwardList();
                            int size = backForwardList.getSize();
                            int currentIndex = backForwardList.getCurrentIndex();
                            HCLog.d(TAG, "currentIndex = " + currentIndex + ", size = " + size);
                            // Moves back by the current index to the first history entry: at index
                            // 3 this is goBackOrForward(-3), landing on index 0. size is only
                            // logged.
                            ghWebView.goBackOrForward(-currentIndex);
                        }
                    } else {
                        Intent backIntent = new Intent();
                        backIntent.putExtra("resultData", BACK_TO_LAUNCHER);
                        viewController.getCurActivity().setResult(Activity.RESULT_OK, backIntent);
                        viewController.getCurActivity().finish();
                    }
                } else {
                    // Any other value, null included, goes to the page with the result code
                    // through onPageResult.
                    resultMap.put("resultData", result);
                    autoCallbackEvent.onPageResult(resultMap);
                }
            } else if (requestCode == CAMERA_REQUEST_CODE) {
                handleCamera(resultMap);
            } else {
                HCLog.d(TAG, "onResult else");
            }
        }
        // The file chooser gets every result that passed the early return, including results other
        // than RESULT_OK.
        if (pageLoad != null && pageLoad.getFileChooser() != null) {
            pageLoad.getFileChooser().onChooseFileResult(requestCode, resultCode, data);
        }
    }

    /**
     * Skips work when either input is null; the map passed in already holds the result code.
     */
    private void handleCamera(final Map<String, Object> resultMap) {
        if (photoSelector == null || resultMap == null) {
            return;
        }
        // The selector hands back a path; it is added under RESULT_DATA and the map is sent to the
        // page through onChoosePic.
        photoSelector.handleCamera(path -> {
            resultMap.put(WebLoaderControl.RESULT_DATA, path);
            autoCallbackEvent.onChoosePic(resultMap);
        });
    }

    @Override
    public void segAction(int i) {
        // The selected segment index goes to the page under "index", e.g. {index=2} for the third
        // segment.
        Map<String, Object> callbackMap = new HashMap<>();
        callbackMap.put("index", i);
        autoCallbackEvent.onTitleChanged(callbackMap);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
        long contentLength) {
        // The web view does no download itself: the URL goes to an ACTION_VIEW intent and the
        // other arguments are ignored.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        viewController.getCurActivity().startActivity(intent);
    }
}
