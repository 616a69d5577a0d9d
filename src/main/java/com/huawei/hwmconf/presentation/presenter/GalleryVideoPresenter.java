/*
 * Connects the gallery video screen to the conference SDK. Between onCreate and onDestroy it
 * listens on two channels: ConfMsgHandler key 400003, whose Integer payload goes to
 * handleSvcSpeakerChanged on the view, and the sticky EventBus ToolbarState, which moves the name
 * labels. The rest works on render views the RenderApi looks up by call index. It asks the SDK for
 * a gallery page and shows or hides the ProgressBar beside a surface view. It also hides the
 * placeholder image once video really starts for an index.
 */
package com.huawei.hwmconf.presentation.presenter;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.huawei.hwmbiz.HWMBizSdk;
import com.huawei.hwmbiz.login.model.ConfServerType;
import com.huawei.hwmconf.presentation.eventbus.ToolbarState;
import com.huawei.hwmconf.presentation.model.ConfCameraStatus;
import com.huawei.hwmconf.presentation.model.ConfLoadingStatus;
import com.huawei.hwmconf.presentation.model.GalleryVideoMode;
import com.huawei.hwmconf.presentation.util.ConfViewUtils;
import com.huawei.hwmconf.presentation.view.GalleryVideoView;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.RenderApi;
import com.huawei.hwmconf.sdk.common.IViewDataObserver;
import com.huawei.hwmconf.sdk.model.conf.entity.CaptureTypeChangeParam;
import com.huawei.hwmconf.sdk.model.conf.entity.CircleNotifyParam;
import com.huawei.hwmconf.sdk.model.conf.entity.WatchMode;
import com.huawei.hwmconf.sdk.util.ConfMsgHandler;
import com.huawei.hwmlogger.HCLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GalleryVideoPresenter implements FragmentPresenter, IViewDataObserver {
    private static final String TAG = "GalleryVideoPresenter";

    /**
     * The callbacks test this view for null before they use it.
     */
    private GalleryVideoView mGalleryVideoView;

    public GalleryVideoPresenter(GalleryVideoView videoFragment) {
        this.mGalleryVideoView = videoFragment;
    }

    @Override
    public void onCreateView() {
        // do nothing
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Must be paired with onDestroy, because greenrobot EventBus throws if the same subscriber
        // registers twice. Registration succeeds because subscriberToolbarState carries
        // @Subscribe.
        registerListenerService();
    }

    @Override
    public void onDestroy() {
        unRegisterListenService();
    }

    @Override
    public void showOrHideToolbar() {
        // Broadcasts key 900002 with a null payload to whatever observers ConfMsgHandler holds for
        // it. This presenter only observes 400003, so it does not receive this key itself.
        ConfMsgHandler.getInstance().noticeDataChange(900002, null);
    }

    /**
     * Sticky delivery hands over the last posted ToolbarState as soon as register runs, so the
     * names line up with a toolbar that changed earlier. MAIN mode keeps the view update on the UI
     * thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberToolbarState(ToolbarState toolbarState) {
        onToolbarVisibilityChanged(toolbarState.isShow());
    }

    private void onToolbarVisibilityChanged(boolean isShow) {
        if (mGalleryVideoView != null) {
            mGalleryVideoView.updateNamePosition(isShow);
        }
    }

    @Override
    public void viewDataChanged(int indKey, Object obj) {
        // 400003: speaker changed in the video fragment
        if (indKey == 400003 && mGalleryVideoView != null && obj instanceof Integer) {
            mGalleryVideoView.handleSvcSpeakerChanged((Integer) obj);
        } else {
            // Any other key, a missing view or a payload that is not an Integer only logs.
            HCLog.e(TAG, "indKey is not CONF_VIDEO_FRAGMENT_SPEAKER_CHANGED or mGalleryVideoView is null or obj not String");
        }
    }

    @Override
    public void unRegisterListenService() {
        // Releases both channels opened in registerListenerService, so no callback reaches the
        // view after destroy.
        ConfMsgHandler.getInstance().unregistDataChangeListenerObj(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void registerListenerService() {
        ConfMsgHandler.getInstance().registerObserver(400003, this);
        EventBus.getDefault().register(this);
    }

    public void startMultiStreamScanRequest(int pageNo, GalleryVideoMode galleryVideoMode) {
        HCLog.i(TAG, " startMultiStreamScanRequest pageNo： " + pageNo + " galleryVideoMode: " + galleryVideoMode);
        // Only FOUR_VIDEO_CONTAINS_SELF maps to GALLERY_MODE_CONTAINS_SELF, and any other mode,
        // null included, maps to GALLERY_MODE_NO_SELF. For example, pageNo 2 with
        // FOUR_VIDEO_CONTAINS_SELF calls chooseVideoPageForWatch(GALLERY_MODE_CONTAINS_SELF, 2,
        // -1, 0, 0).
        HWMConf.getInstance().getConfSdkApi().getConfApi().chooseVideoPageForWatch((galleryVideoMode
                == GalleryVideoMode.FOUR_VIDEO_CONTAINS_SELF ? WatchMode.GALLERY_MODE_CONTAINS_SELF : WatchMode.GALLERY_MODE_NO_SELF), pageNo, -1, 0, 0);
    }

    /**
     * Only a status equal to CONF_LOADING_SHOW shows the spinner for the notified index, and every
     * other status hides it. Calls are serialized on the presenter together with the other
     * synchronized handlers.
     */
    public synchronized void handleProcessCircleNotify(CircleNotifyParam notifyPara) {
        RenderApi renderApi = HWMConf.getInstance().getConfSdkApi().getRenderApi();
        if (notifyPara.getIndex() == renderApi.getLocalCallIndex()) {
            boolean isShowLoading = notifyPara.getStatus() == ConfLoadingStatus.CONF_LOADING_SHOW.getType();
            showOrHideLoadingBar(notifyPara.getIndex(), isShowLoading);
        } else {
            boolean isShowLoading = notifyPara.getStatus() == ConfLoadingStatus.CONF_LOADING_SHOW.getType();
            showOrHideLoadingBar(notifyPara.getIndex(), isShowLoading);
        }
    }

    public synchronized void handleCaptureTypeChanged(CaptureTypeChangeParam capturePara) {
        HCLog.i(TAG, "handleCaptureTypeChanged start: handle = " + capturePara.getIndex()
                + ", curType = " + capturePara.getCurType() + ", preType = " + capturePara.getPreType());

        // On an RTC server the placeholder is left alone.
        if (HWMConf.getInstance().getConfSdkApi().getConfApi().getConfServerType() == ConfServerType.CONF_SERVER_RTC) {
            HCLog.i(TAG, " handleCaptureTypeChanged ConfServerType is RTC, so return.");
            return;
        }

        // Null when no render view is bound to this index yet.
        View sv = HWMConf.getInstance().getConfSdkApi().getRenderApi().getSurfaceViewFromIndex(capturePara.getIndex());
        if (sv==null){
            HCLog.i(TAG, "handleCaptureTypeChanged error: sv == null, so return. ");
            return;
        }

        /* the default image is the second child of the surface view's great-grandparent */
        if (sv.getParent() == null) {
            HCLog.i(TAG, "handleCaptureTypeChanged view.getParent() == null, so return.");
            return;
        }
        if (sv.getParent().getParent() == null) {
            HCLog.i(TAG, "handleCaptureTypeChanged view.getParent().getParent() == null, so return.");
            return;
        }
        if (sv.getParent().getParent().getParent() == null) {
            HCLog.i(TAG, "handleCaptureTypeChanged view.getParent().getParent().getParent() == null, so return.");
            return;
        }
        // The cast throws ClassCastException if the great-grandparent is not a ViewGroup.
        // getChildAt returns null when there are fewer than two children, which the next check
        // handles.
        ViewGroup parent = (ViewGroup) sv.getParent().getParent().getParent();
        View defaultImg = parent.getChildAt(1);
        if (defaultImg == null) {
            HCLog.i(TAG, "handleCaptureTypeChanged defaultImg == null, so return.");
            return;
        }

        // With a push-external-frame strategy configured, only a switch to
        // CONF_CAMERA_EXTERNAL_VIDEO_FRAME reveals the video. Without one, only CONF_CAMERA_OPEN
        // does. Any other type keeps the placeholder visible.
        if (HWMBizSdk.getBizSdkConfig() != null && HWMBizSdk.getBizSdkConfig().getPushExternalFrameStrategy() != null) {
            if (capturePara.getCurType() != ConfCameraStatus.CONF_CAMERA_EXTERNAL_VIDEO_FRAME.getType()) {
                HCLog.i(TAG, " handleCaptureTypeChanged CurType is not CONF_CAMERA_EXTERNAL_VIDEO_FRAME, so return.");
                return;
            }
        } else {
            if (capturePara.getCurType() != ConfCameraStatus.CONF_CAMERA_OPEN.getType()) {
                HCLog.i(TAG, " handleCaptureTypeChanged CurType is not CAMERA_OPEN, so return.");
                return;
            }
        }
        
        // This class only ever hides the placeholder and never makes it visible again.
        defaultImg.setVisibility(View.GONE);
    }

    /**
     * 显示或者隐藏loadingbar
     *
     * @param index
     * @param showLoadingBar
     */
    private void showOrHideLoadingBar(int index, boolean showLoadingBar) {
        HCLog.i(TAG, " showOrHideLoadingBar start. ");
        View view = HWMConf.getInstance().getConfSdkApi().getRenderApi().getSurfaceViewFromIndex(index);
        // 校验View是否正确，状态下返回false
        if (!ConfViewUtils.validateViewForShowOrHideLoadingBar(view)) {
            return;
        }
        // The spinner is searched among the children of the surface view's grandparent, two levels
        // up. The View overload below searches only one level up.
        ViewGroup viewGroup = (ViewGroup) view.getParent().getParent();
        // Only the first ProgressBar found is changed. If there is none, nothing happens.
        for (int j = 0; j < viewGroup.getChildCount(); j++) {
            View loadView = viewGroup.getChildAt(j);
            if (loadView instanceof ProgressBar) {
                int visibility = showLoadingBar ? View.VISIBLE : View.GONE;
                loadView.setVisibility(visibility);
                break;
            }
        }
    }

    /**
     * Meant for a view whose direct parent also holds the spinner. A null view or a detached view
     * is ignored.
     */
    public void showOrHideLoadingBar(View view, boolean showLoadingBar) {
        if (view == null || view.getParent() == null) {
            HCLog.i(TAG, "showOrHideLoadingBar view == null || view.getParent() == null");
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        for (int j = 0; j < viewGroup.getChildCount(); j++) {
            View loadView = viewGroup.getChildAt(j);
            if (loadView instanceof ProgressBar) {
                int visibility = showLoadingBar ? View.VISIBLE : View.GONE;
                loadView.setVisibility(visibility);
                break;
            }
        }
    }

    /**
     * Resyncs the spinner from the last circle notification the RenderApi stored for this
     * surface's index. If none is stored, the spinner is left as it is.
     */
    public synchronized void updateCircleStatus(SurfaceView sv) {
        //设置loading圈状态
        HCLog.i(TAG, " updateCircleStatus.");
        RenderApi api = HWMConf.getInstance().getConfSdkApi().getRenderApi();
        int index = api.getIndexFromSurfaceView(sv);
        CircleNotifyParam notifyPara = api.getCircleNotifyPara(index);
        if (notifyPara == null) {
            return;
        }
        showOrHideLoadingBar(index, notifyPara.getStatus() == ConfLoadingStatus.CONF_LOADING_SHOW.getType());
    }
}
