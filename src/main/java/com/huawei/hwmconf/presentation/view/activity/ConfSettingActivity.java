/*
 * Meeting settings screen in a view–presenter split. The activity implements ConfSettingView, and
 * ConfSettingPresenter, built with ConfSettingInteractorImpl, holds the logic and listens to the
 * ConfSetting page component. Lifecycle events are forwarded to the presenter: the launch intent
 * in initData, plus resume, destroy and back. The presenter calls back to close the screen or open
 * the network detection, camera direction and feedback pages through Router on the UI thread.
 */
package com.huawei.hwmconf.presentation.view.activity;

import android.content.Intent;
import android.view.View;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmcommonui.ui.popup.navigation.NavigationBar;
import com.huawei.hwmcommonui.ui.view.ComponentUtil;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmconf.presentation.interactor.ConfSettingInteractorImpl;
import com.huawei.hwmconf.presentation.presenter.ConfSettingPresenter;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmconf.presentation.view.ConfSettingView;
import com.huawei.hwmconf.presentation.view.component.ConfSetting;
import com.huawei.hwmconf.sdk.ConfApi;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmfoundation.utils.route.Router;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;

@CloudlinkRouter("cloudlink://hwmeeting/conf?action=confsetting")
public class ConfSettingActivity extends ConfBaseActivity implements ConfSettingView {

    private static final String TAG = ConfSettingActivity.class.getSimpleName();

    private ConfSetting mConfSettingPage;

    private ConfSettingPresenter mConfSettingPresenter;

    @Override
    public void initView() {
        HCLog.i(TAG, " enter initView ");
        // Keeps the screen on while settings are open.
        LayoutUtil.setKeepScreenOn(this);
        mConfSettingPage = findViewById(R.id.conf_setting_page);
    }

    @Override
    public void setPresenter() {
        // Uses the page found in initView; if the layout lacks it, no listener is set.
        mConfSettingPresenter = new ConfSettingPresenter(this, new ConfSettingInteractorImpl());
        if (mConfSettingPage != null) {
            mConfSettingPage.setListener(mConfSettingPresenter);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.hwmconf_activity_setting_layout;
    }

    @Override
    public void initNavigation() {
        // The title comes from the page's component helper, and the theme font is applied to the
        // back text.
        NavigationBar navigationBar = initNavigationBar(mConfSettingPage.getComponentHelper().getTitle(), null);
        ConfUI.getInstance().getiThmeHandle().setThemeFont(navigationBar.getBackTextView());
        ComponentUtil.setComponentVisibility(this, mConfSettingPage.getComponentHelper(), View.VISIBLE);
    }

    @Override
    public void initData() {
        if (mConfSettingPresenter != null) {
            mConfSettingPresenter.initDataWithIntent(getIntent());
        }
    }

    @Override
    protected void onResume() {
        HCLog.i(TAG, " start onResume  task no: "+ getTaskId());
        super.onResume();
        if (mConfSettingPresenter != null) {
            mConfSettingPresenter.onResume();
        }

        // Refreshes the menu texts on every resume, e.g. after returning from a page this screen
        // opened.
        updateRouterMenuWithText();
    }


    @Override
    public void destroy() {
        HCLog.i(TAG, " start onDestroy  task no: "+ getTaskId());
        if (mConfSettingPresenter != null) {
            mConfSettingPresenter.onDestroy();
            // Cleared so the null-guarded callbacks after destroy do nothing.
            mConfSettingPresenter = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (mConfSettingPresenter != null) {
            // Back never finishes directly; the screen stays until the presenter calls
            // leaveConfSettingActivity or finishConfSettingActivity.
            mConfSettingPresenter.onBackPressed();
        }
    }

    @Override
    public void leaveConfSettingActivity() {
        finish();

        // After closing, the in-meeting screen is reopened with the return action if a conference
        // or call is still active; otherwise the user simply leaves settings.
        if (HWMConf.getInstance().getConfSdkApi().getConfApi().isConfExist()
                || HWMConf.getInstance().getConfSdkApi().getCallApi().isCallExist()) {
            Intent intent = new Intent(this, InMeetingActivity.class);
            intent.setAction(ConfRouter.ACTION_RETURN_TO_CONF);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void finishConfSettingActivity() {
        finish();
    }

    @Override
    public void goRouteNetworkDetectionActivity(String url) {
        runOnUiThread(() -> {
            // Empty when there is no conference or it has no info, so the URL then ends with
            // "&confId=".
            String confId = "";
            ConfApi confApi = HWMConf.getInstance().getConfSdkApi().getConfApi();
            if (confApi.isConfExist() && confApi.getConfInfo() !=  null) {
                confId = confApi.getConfInfo().getConfId();
            }
            // The entrance is InMeeting's ordinal when a conference exists, otherwise InCalling's,
            // e.g. a plain call yields "?entrance=" plus InCalling's ordinal.
            int entrance = confApi.isConfExist() ? NetworkDetectionActivity.Entrance.InMeeting.ordinal() : NetworkDetectionActivity.Entrance.InCalling.ordinal();
            Router.openUrl(url + "?entrance=" + entrance + "&confId=" + confId);
        });
    }

    @Override
    public void goRouteCameraDirectionActivity(String url) {
        // Router is opened on the UI thread, as are the other route callbacks.
        runOnUiThread(() -> Router.openUrl(url));
    }

    @Override
    public void goRouteFeedBackActivity(final String url) {
        runOnUiThread(() -> Router.openUrl(url));
    }

    @Override
    public void setSelfRoleChanged() {
        mConfSettingPage.setSelfRoleChanged();
    }

    private void updateRouterMenuWithText() {
        if (mConfSettingPage != null) {
            mConfSettingPage.updateRouterMenuWithText();
        }
    }
}
