/*
 * Closes the network detection screen as soon as the call or the conference ends. The constructor
 * registers a call listener and a conference listener, and either ending event calls justFinish
 * while the view is still attached. onDestroy removes both listeners and clears the view, so a
 * late event does nothing.
 */
package com.huawei.hwmconf.presentation.presenter;

import com.huawei.hwmconf.presentation.view.NetworkDetectionView;
import com.huawei.hwmconf.sdk.CallListener;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.SimpleCallListener;
import com.huawei.hwmconf.sdk.SimpleConfListener;
import com.huawei.hwmconf.sdk.model.call.entity.CallInfo;

public class NetworkDetectionPresenter implements Presenter {
    private NetworkDetectionView mNetworkDetectionView;

    public NetworkDetectionPresenter(NetworkDetectionView networkDetectionView) {
        this.mNetworkDetectionView = networkDetectionView;
        // Field initializers run before this body, so both listeners are already assigned.
        HWMConf.getInstance().getConfSdkApi().getCallApi().addListener(mCallListener);
        HWMConf.getInstance().getConfSdkApi().getConfApi().addListener(mSimpleConfListener);
    }

    /**
     * The null check covers events that arrive after onDestroy cleared the view.
     */
    private void handleCallOrConfEnded() {
        if(null != mNetworkDetectionView) {
            mNetworkDetectionView.justFinish();
        }
    }

    @Override
    public void onResume() {
    }
    @Override
    public void onPause() {
    }
    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        HWMConf.getInstance().getConfSdkApi().getCallApi().removeListener(mCallListener);
        HWMConf.getInstance().getConfSdkApi().getConfApi().removeListener(mSimpleConfListener);
        mNetworkDetectionView = null;
    }

    private CallListener mCallListener = new SimpleCallListener() {
        @Override
        public void onCallEnded(CallInfo callInfo) {
            handleCallOrConfEnded();
        }
    };

    private SimpleConfListener mSimpleConfListener = new SimpleConfListener() {
        @Override
        public void onConfEnded(int reason) {
            handleCallOrConfEnded();
        }
    };
}
