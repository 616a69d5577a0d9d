/*
 * A thin network-check page that creates its presenter and forwards onResume, onPause, onStop and
 * destroy to it. The presenter closes the page through justFinish.
 */
package com.huawei.hwmconf.presentation.view.activity;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmconf.presentation.presenter.NetworkDetectionPresenter;
import com.huawei.hwmconf.presentation.view.NetworkDetectionView;

/**
 * 网络检测页，通话或会议结束时关闭
 */
@CloudlinkRouter("cloudlink://hwmeeting/networkdetection")
public class NetworkDetectionActivity extends ConfBaseActivity implements NetworkDetectionView {
    public enum Entrance {
        InCalling,
        InMeeting
    }

    private NetworkDetectionPresenter mPresenter;

    @Override
    public void setPresenter() {
        mPresenter = new NetworkDetectionPresenter(this);
    }

    @Override
    public void initNavigation() {
        initNavigationBar(getString(com.huawei.cloudlink.permission.R.string.hwmconf_network_check), null);
    }

    @Override
    protected void onResume() {
        // Each lifecycle override calls super before the presenter hook, since Android requires
        // the super call in these methods.
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    public void destroy() {
        mPresenter.onDestroy();
    }

    @Override
    public void justFinish() {
        // finish is posted to the UI thread, so justFinish may be called from any thread.
        runOnUiThread(this::finish);
    }
}
