/*
 * Picks an asset HTML file based on a GHLocalWebViewModel and has GHLocalHTMLBuilder fill it with
 * the model's HTML string. It then loads the result into a WebView, using a base URL that points
 * at the asset folder the template came from. initWithModel stores the model and view in the
 * shared instance. It must be called before loadLocalHTML, which reads both fields.
 */
package com.huawei.hwmclink.h5container.localmanager;

import android.webkit.WebView;

import com.huawei.hwmclink.h5container.htmlbuilder.GHLocalHTMLBuilder;
import com.huawei.hwmclink.h5container.model.GHLocalWebViewModel;
import com.huawei.hwmfoundation.utils.StringUtil;

import java.io.File;

/**
 * WebView管理者
 */
public class GHWebViewManager {
    private static volatile GHWebViewManager instance;

    private static final String GENERAL_TEMPLATE = "general";

    private static final String GALAXY_BUNDLE_NAME = "Galaxy";

    private static final String TEMPLATE_EXTENSION = ".html";

    private WebView webView;

    private GHLocalWebViewModel webViewModel;

    private GHWebViewManager() {}

    /**
     * 获取本地的WebView管理者的单例
     */
    public static synchronized GHWebViewManager getInstance() {
        if (instance == null) {
            instance = new GHWebViewManager();
        }
        return instance;
    }

    /**
     * 初始化WebView的本地数据
     *
     * @param webViewModel GHLocalWebViewModel model
     * @param webView WebView webview
     */
    public GHWebViewManager initWithModel(GHLocalWebViewModel webViewModel, WebView webView) {
        this.webViewModel = webViewModel;
        this.webView = webView;
        // Returns the shared instance so callers can chain loadLocalHTML.
        return instance;
    }

    /**
     * 加载本地的html文件
     */
    public void loadLocalHTML() {
        String completeFilePath;
        // A template name plus file name wins, e.g. meeting and index give meeting/index.html.
        // Otherwise an explicit file path is used, and with neither the fallback is
        // Galaxy/general/general.html.
        if (StringUtil.isEmpty(webViewModel.getTemplateName())
            || StringUtil.isEmpty(webViewModel.getLocalHTMLFileName())) {
            if (!StringUtil.isEmpty(webViewModel.getLocalHTMLFilePath())) {
                completeFilePath = webViewModel.getLocalHTMLFilePath();
            } else {
                completeFilePath = GALAXY_BUNDLE_NAME + File.separator + GENERAL_TEMPLATE + File.separator
                    + GENERAL_TEMPLATE + TEMPLATE_EXTENSION;
            }
        } else {
            completeFilePath = webViewModel.getTemplateName() + File.separator
                + webViewModel.getLocalHTMLFileName() + TEMPLATE_EXTENSION;
        }
        if (!StringUtil.isEmpty(completeFilePath)) {
            GHLocalHTMLBuilder.getInstance().buildWithHTMLFilePath(webView.getContext(),
                completeFilePath, webViewModel.getLocalHTMLString(), model -> {
                    String templateName = webViewModel.getTemplateName();
                    String htmlFilePath = webViewModel.getLocalHTMLFilePath();
                    if (StringUtil.isEmpty(templateName) && !StringUtil.isEmpty(htmlFilePath)) {
                        templateName = new File(htmlFilePath).getParent();
                    }
                    if (StringUtil.isEmpty(templateName)) {
                        templateName = GALAXY_BUNDLE_NAME + File.separator + GENERAL_TEMPLATE;
                    }
                    // The trailing separator matters: without it, relative URLs would resolve
                    // against the folder's parent.
                    webView.loadDataWithBaseURL(
                        "file:///android_asset/" + templateName + File.separator, model.getHtmlString(),
                        "text/html", "UTF-8", null);
                });
        }
    }
}
