/*
 * Callbacks ConfSettingPresenter drives: leaving or finishing the settings screen, opening routed
 * pages by URL, and reacting to a role change.
 */
package com.huawei.hwmconf.presentation.view;

public interface ConfSettingView {
    void leaveConfSettingActivity();

    void finishConfSettingActivity();

    void goRouteNetworkDetectionActivity(String url);

    void goRouteCameraDirectionActivity(String url);

    void goRouteFeedBackActivity(String url);

    void setSelfRoleChanged();
}
