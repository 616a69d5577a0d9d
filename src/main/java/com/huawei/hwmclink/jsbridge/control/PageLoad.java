/*
 * Holds per-page state for a hybrid view controller: the controller, the visited URLs, whether
 * TopBar and BottomBar are configured, and the current file chooser. getHistoryUrl returns the
 * live list, not a copy, so changes made by a caller change this state. The list itself is final
 * and is never replaced.
 */
package com.huawei.hwmclink.jsbridge.control;

import com.huawei.hwmclink.jsbridge.view.GalaxyHybridViewController;
import com.huawei.hwmclink.jsbridge.view.webview.GHFileChooser;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面加载状态：所属控制器、访问过的页面、当前的文件选择
 */
public class PageLoad {
    private final GalaxyHybridViewController viewController;

    private final List<String> historyUrl = new ArrayList<>();

    // 当前页面是否配置了TopBar和BottomBar
    private boolean hasConfig;

    /**
     * Null until setFileChooser is called.
     */
    private GHFileChooser fileChooser;

    public PageLoad(GalaxyHybridViewController viewController) {
        this.viewController = viewController;
    }

    public GalaxyHybridViewController getViewController() {
        return viewController;
    }

    public List<String> getHistoryUrl() {
        return historyUrl;
    }

    public void setHasConfig(boolean hasConfig) {
        this.hasConfig = hasConfig;
    }

    public GHFileChooser getFileChooser() {
        return fileChooser;
    }

    public void setFileChooser(GHFileChooser fileChooser) {
        this.fileChooser = fileChooser;
    }
}
