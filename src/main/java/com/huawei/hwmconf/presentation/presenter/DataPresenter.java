/*
 * Drives the shared-content area of a conference screen: it owns one ConfGLView that renders the
 * data conference instance, attaches that view to the DataView's layout, sizes the layout, and
 * runs annotation on the view (pen, colour, erase, clear, exit). Input comes from three sources
 * once registerListenerService has run: ConfMsgHandler codes routed through viewDataChanged,
 * EventBus share, toolbar and share-name events, and the SDK conference and data-conference
 * listeners. onCreateView builds or clears the view and then registers. onDestroy unregisters and
 * drops the view. Annotation state is kept both in this presenter and in ConfUIConfig.
 */
package com.huawei.hwmconf.presentation.presenter;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout.LayoutParams;

import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.eventbus.DataShareState;
import com.huawei.hwmconf.presentation.eventbus.ShareNameState;
import com.huawei.hwmconf.presentation.eventbus.ToolbarState;
import com.huawei.hwmconf.presentation.model.AnnotTypeModel;
import com.huawei.hwmconf.presentation.view.DataView;
import com.huawei.hwmconf.presentation.view.fragment.LargeVideoFragment;
import com.huawei.hwmconf.sdk.DataConfApi;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.SimpleConfListener;
import com.huawei.hwmconf.sdk.SimpleDataConfListener;
import com.huawei.hwmconf.sdk.common.IViewDataObserver;
import com.huawei.hwmconf.sdk.model.conf.entity.ReCallInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.WatchMode;
import com.huawei.hwmconf.sdk.model.dataconf.DataConfManager;
import com.huawei.hwmconf.sdk.util.ConfMsgHandler;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmlogger.HCLog;
import com.huawei.meeting.ConfGLView;
import com.huawei.meeting.ConfInstance;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataPresenter implements FragmentPresenter, IViewDataObserver {
    private static final String TAG = DataPresenter.class.getSimpleName();

    /**
     * View this presenter drives, set once in the constructor; nearly every method skips its view
     * work when it is null.
     */
    private DataView mDataView;

    /**
     * True while the far end reports annotation as available (action 1 in handleAnnotStateChange);
     * decides whether exiting annotation shows the annotation button again.
     */
    private boolean isNeedShowAnnotBtn = false;

    /**
     * Starts true, so the first startAnnotation resets the toolbar and the pen colour. It becomes
     * false once the user picks a new colour, and nothing here sets it back, so later sessions
     * keep that colour.
     */
    private boolean isNeedReset = true;

    /**
     * Current pen colour passed to annotSetPen; startAnnotation restores this same default while
     * isNeedReset holds.
     */
    private int penColor = -213169153;

    /**
     * Last drawing state chosen (3 for pen, 11 for erase), so the clear action can put the view
     * back into it afterwards.
     */
    private int annotState = 3;

    private String mScreenShareName = "";

    /**
     * The single rendering view. It is null until reloadConfGLView succeeds, and it is nulled on
     * recall and on destroy, so the next show or share update builds a fresh one.
     */
    private ConfGLView mConfGLView;

    private SimpleConfListener mSimpleConfListener = new SimpleConfListener() {
        @Override
        public void onRecallNotify(ReCallInfo info, int result) {
            handleRecallNotify();
        }
    };

    private SimpleDataConfListener mSimpleDataConfListener = new SimpleDataConfListener() {
        // The overlay is shown only when someone else is sharing; the flag is recorded in
        // ConfUIConfig as well as shown on the view.
        @Override
        public void onDisconnect() {
            if (DataConfManager.getIns().isOtherSharing() && mDataView != null) {
                ConfUIConfig.getInstance().setLoadingOverlayVisible(true);
                mDataView.showLoadingOverlay();
            }
        }

        @Override
        public void onReconnect() {
            // Clears the flag even when no view is attached, so it cannot stay set after
            // reconnection.
            ConfUIConfig.getInstance().setLoadingOverlayVisible(false);
            if (mDataView != null) {
                mDataView.hideLoadingOverlay();
            }
        }
    };


    public DataPresenter(DataView dataView) {
        mDataView = dataView;
    }

    /**
     * Removes the views from the data layout and forgets the GL view, so a later show message
     * (200004) or a received share triggers reloadConfGLView.
     */
    private void handleRecallNotify() {
        HCLog.i(TAG, " handleRecallNotify ");
        if (mDataView != null) {
            mDataView.dataLayoutRemoveView();
        }
        mConfGLView = null;
    }

    /**
     * Action 1 shows the annotation button once; repeats return early. Any other value disables
     * annotation: the flag is cleared here and in ConfUIConfig, the toolbar and button are hidden,
     * and the view returns to mode 0.
     */
    private void handleAnnotStateChange(long action) {
        HCLog.i(TAG, "enter handleAnnotStateChange action: " + action);
        if (action == 1L) {
            if (isNeedShowAnnotBtn) {
                return;
            }
            isNeedShowAnnotBtn = true;
            if (mDataView != null) {
                mDataView.setAnnotbtnVisibility(View.VISIBLE);
            }
        } else {
            isNeedShowAnnotBtn = false;
            ConfUIConfig.getInstance().setAnnotationStart(false);
            if (mDataView != null) {
                mDataView.setAnnoToolBarVisibility(View.GONE);
                mDataView.setAnnotbtnVisibility(View.GONE);
            }
            if (null != mConfGLView) {
                mConfGLView.setMode(0);
            }
        }
    }

    /**
     * Only hides the view: it stays attached and the reference is kept, unlike the show path,
     * which rebuilds.
     */
    private void hideConfGLView() {
        if (mConfGLView != null) {
            mConfGLView.setVisibility(View.INVISIBLE);
        }
    }

    private void showConfGLView() {
        reloadConfGLView();
    }

    /**
     * Rebuilds from scratch. It drops the old reference and returns with mConfGLView null if the
     * SDK has no conference instance; otherwise it creates a view bound to that instance, clears
     * the data layout, resizes it and attaches the view. A RuntimeException is logged and
     * swallowed, so the view may be left created but unattached.
     */
    private void reloadConfGLView() {
        if (mConfGLView != null) {
            mConfGLView = null;
        }
        DataConfApi ins = HWMConf.getInstance().getConfSdkApi().getDataConfApi();
        HCLog.i(TAG, "start reloadConfGLView shareType: " + ins.getShareType());
        try {
            ConfInstance conf = ins.getConfInstance();
            if (conf == null) {
                HCLog.e(TAG, "conf is null");
                return;
            }

            mConfGLView = new ConfGLView(Utils.getApp());
            mConfGLView.setViewType(ins.getShareType());
            if (mDataView != null) {
                mConfGLView.setGD(mDataView.initGestureDetector());
            }
            conf.asFlush();
            mConfGLView.setConf(conf);
            if (mDataView != null) {
                // Old children are removed and the layout is resized before adding, so only the
                // new view sits in the container, at the computed size.
                mDataView.dataLayoutRemoveView();
                resizeDataLayout();
                LayoutUtil.addViewToContain(mConfGLView, mDataView.getDataLayout());
            }
        } catch (RuntimeException e) {
            HCLog.i(TAG, "start reloadConfGLView catch exception : " + e.toString() + e.toString());
        }
    }

    /**
     * Reuses an existing view, refreshing its view type in case the share type changed; with no
     * view it falls back to a full rebuild.
     */
    private void updateConfGLView() {
        if (mConfGLView != null) {
            DataConfApi ins = HWMConf.getInstance().getConfSdkApi().getDataConfApi();
            mConfGLView.setViewType(ins.getShareType());
            mConfGLView.update();
        } else {
            HCLog.i(TAG, "updateShareState reloadConfGLView");
            reloadConfGLView();
        }
    }

    private void onToolbarVisibilityChanged(boolean isShow) {
        if (mDataView != null) {
            mDataView.updateNamePosition(isShow);
        }
    }

    /**
     * Re-adds the current view without rebuilding it; does nothing before the first successful
     * reload.
     */
    public void addSurfaceView() {
        if (mDataView != null && mConfGLView != null) {
            LayoutUtil.addViewToContain(mConfGLView, mDataView.getDataLayout());
        }
    }

    @Override
    public void viewDataChanged(int type, Object o) {
        // With no view, every message is ignored, annotation changes included, so
        // isNeedShowAnnotBtn is not updated then.
        if (null == mDataView) {
            return;
        }

        switch (type) {
            case 200004:
                showConfGLView();
                break;
            case 200005:
                hideConfGLView();
                break;
            case 200006:
                mDataView.dataLayoutRemoveView();
                break;
            case 200007:
                // The annotation action must arrive as a Long; any other payload is dropped.
                if (o instanceof Long) {
                    handleAnnotStateChange((Long) o);
                }
                break;
            case 200008:
                resizeDataLayout();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeDataShareState(DataShareState state) {
        // Only the RECV state is handled: the share reminder is hidden and the view is refreshed
        // or built.
        if (state.getState() == DataShareState.State.RECV) {
            if (mDataView != null) {
                mDataView.setShareRemindVisibility(View.GONE);
            }
            updateConfGLView();
        }
    }

    /**
     * Sticky, so registering delivers the last posted toolbar state at once and the name position
     * starts in sync.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberToolbarState(ToolbarState state) {
        onToolbarVisibilityChanged(state.isShow());
    }


    @Override
    public void unRegisterListenService() {
        // Drops this presenter from ConfMsgHandler in one call rather than once per code.
        HCLog.i(TAG, " unRegisterListenService " + this);
        EventBus.getDefault().unregister(this);
        HWMConf.getInstance().getConfSdkApi().getConfApi().removeListener(mSimpleConfListener);
        HWMConf.getInstance().getConfSdkApi().getDataConfApi().removeListener(mSimpleDataConfListener);
        ConfMsgHandler.getInstance().unregistDataChangeListenerObj(this);
    }

    @Override
    public void registerListenerService() {
        // Called at the end of onCreateView; the five ConfMsgHandler codes registered here are
        // exactly the ones viewDataChanged handles.
        HCLog.i(TAG, " registerListenerService " + this);
        EventBus.getDefault().register(this);
        HWMConf.getInstance().getConfSdkApi().getConfApi().addListener(mSimpleConfListener);
        HWMConf.getInstance().getConfSdkApi().getDataConfApi().addListener(mSimpleDataConfListener);
        ConfMsgHandler.getInstance().registerObserver(200004, this);
        ConfMsgHandler.getInstance().registerObserver(200005, this);
        ConfMsgHandler.getInstance().registerObserver(200006, this);
        ConfMsgHandler.getInstance().registerObserver(200007, this);
        ConfMsgHandler.getInstance().registerObserver(200008, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HCLog.i(TAG, " onCreate ");
    }

    @Override
    public void onCreateView() {
        HCLog.i(TAG, " onCreateView ");

        // Read before registration; a sticky ShareNameState delivered at registration then
        // overrides this value.
        mScreenShareName = ConfUIConfig.getInstance().getShareName();

        if (null == mDataView) {
            HCLog.e(TAG, "onCreateView mDataView is null");
            return;
        }
        mDataView.setShareName(mScreenShareName);
        mDataView.setShareRemindName(mScreenShareName);
        // restore the annotation button state kept in ConfUIConfig
        if (ConfUIConfig.getInstance().isNeedShowAnnotBtn()) {
            isNeedShowAnnotBtn = true;
            mDataView.setAnnotbtnVisibility(View.VISIBLE);
        }
        // the large video fragment owns the layout; otherwise rebuild the data view
        if (mDataView.getCurrentFragment() instanceof LargeVideoFragment) {
            HCLog.i(TAG, " onCreateView dataLayout remove all view ");
            mDataView.dataLayoutRemoveView();
        } else {
            HCLog.i(TAG, " onCreateView . remove LargeVideo local and remote view ");
            // Code 400001 is broadcast to ConfMsgHandler observers once the view has been rebuilt.
            reloadConfGLView();
            ConfMsgHandler.getInstance().noticeDataChange(400001, null);
        }

        // Covers a disconnect that happened before this view existed, because the data listener
        // only reacts to later events.
        if (DataConfManager.getIns().isDisconnected() && DataConfManager.getIns().isOtherSharing()) {
            ConfUIConfig.getInstance().setLoadingOverlayVisible(true);
            mDataView.showLoadingOverlay();
        }

        // Registered last, so sticky toolbar and share-name events delivered on registration find
        // the view already set up.
        registerListenerService();
    }

    @Override
    public void onDestroy() {
        // After unregistering, nothing here reacts to further events; the layout is then cleared
        // and the GL view forgotten.
        unRegisterListenService();
        if (mDataView != null) {
            mDataView.dataLayoutRemoveView();
        }
        mConfGLView = null;
    }

    @Override
    public void showOrHideToolbar(){
        // While annotation is active, toolbar toggle requests are ignored; otherwise code 900002
        // is posted through ConfMsgHandler.
        if (!ConfUIConfig.getInstance().isAnnotationStart()) {
            ConfMsgHandler.getInstance().noticeDataChange(900002, null);
        }
    }

    /**
     * Switches the screen into annotation. It hides the normal toolbar and the annotation button,
     * shows the annotation toolbar (reset only while isNeedReset holds), marks annotation as
     * started, selects the pen through handleAnnotSwitch, then sends annotSetParam(27, 1).
     */
    public void startAnnotation() {
        HCLog.i(TAG, " enter startAnnotation. ");
        if (null == mDataView) {
            HCLog.e(TAG, " mDataView is null ");
            return;
        }
        mDataView.hideToolBar();
        mDataView.setAnnotbtnVisibility(View.GONE);
        mDataView.resetAnnoToolBar(isNeedReset);
        mDataView.setAnnoToolBarVisibility(View.VISIBLE);
        if (isNeedReset) {
            penColor = -213169153;
        }
        ConfUIConfig.getInstance().setAnnotationStart(true);
        AnnotTypeModel model = new AnnotTypeModel();
        model.setType(1);
        // Pen selection needs mConfGLView; if it is null, handleAnnotSwitch logs and returns, but
        // the toolbar and the flag above are already set.
        handleAnnotSwitch(model);
        HWMConf.getInstance().getConfSdkApi().getDataConfApi().annotSetParam(27L, 1L);
    }

    public void handleAnnotSwitch(AnnotTypeModel annotType) {
        HCLog.i(TAG, " annot action type: " + annotType.getType() + " (0: exit 1: pen 2: color 3: erase 4: empty) value: " + annotType.getValue());
        // Both views are required; without them every action, exit included, is ignored.
        if (null == mConfGLView || null == mDataView) {
            HCLog.e(TAG, "mConfGLView is null or mDataView is null ");
            return;
        }

        DataConfApi dataConfApi = HWMConf.getInstance().getConfSdkApi().getDataConfApi();
        switch (annotType.getType()) {
            case 1:
                // Pen: mode 3 and state 3 on the view, then the current penColor is sent to the
                // SDK for the current share type.
                mConfGLView.setMode(3);
                mConfGLView.setAnnotState(3);
                annotState = 3;
                mConfGLView.setAnnotType(12, 1, 0);
                dataConfApi.annotSetPen(dataConfApi.getShareType(), penColor, 3);
                break;
            case 2:
                mConfGLView.setAnnotState(3);
                annotState = 3;
                // Colour: the pen is resent only when the colour actually changes, and picking a
                // new colour also stops startAnnotation from resetting it later.
                if (penColor != annotType.getValue()) {
                    penColor = annotType.getValue();
                    isNeedReset = false;
                    dataConfApi.annotSetPen(dataConfApi.getShareType(), penColor, 3);
                }
                break;
            case 3:
                // Erase: the view receives the user's own id and state 11.
                mConfGLView.setUserId((int) dataConfApi.getUserId());
                mConfGLView.setAnnotState(11);
                annotState = 11;
                break;
            case 4:
                // Clear: state 8 is set only around clearAllAnnot for the user's own id, then the
                // previous pen or erase state is restored. For example, after erasing (11) the
                // user is back in erase.
                mConfGLView.setAnnotState(8);
                mConfGLView.clearAllAnnot((int) dataConfApi.getUserId());
                mConfGLView.setAnnotState(annotState);
                break;
            case 0:
                // Exit: hides the annotation toolbar, resets the view mode, and shows the
                // annotation button again only while annotation is still available.
                mDataView.setAnnoToolBarVisibility(View.GONE);
                mConfGLView.setMode(0);
                if (isNeedShowAnnotBtn) {
                    mDataView.setAnnotbtnVisibility(View.VISIBLE);
                }
                ConfUIConfig.getInstance().setAnnotationStart(false);
                break;
            default:
                HCLog.w(TAG, "unsupport annot type ");
                break;
        }
    }

    /**
     * 是否未缩放
     */
    public boolean notZoom() {
        // The scale is a floating-point value, so unzoomed means within 0.001 of 1.0: 1.0005
        // counts, 1.002 does not.
        return mConfGLView != null && mConfGLView.GetScaleFactor() > 0.999 && mConfGLView.GetScaleFactor() < 1.001;
    }

    public boolean leftEdge() {
        // True only when a view exists and its offset boundary reports 1; rightEdge checks -1 the
        // same way, and both are false with no view.
        return mConfGLView != null && mConfGLView.GetOffsetBoundary() == 1;
    }

    public boolean rightEdge() {
        return mConfGLView != null && mConfGLView.GetOffsetBoundary() == -1;
    }

    public void startMultiStreamScanRequest() {
        HWMConf.getInstance().getConfSdkApi().getConfApi().chooseVideoPageForWatch(WatchMode.DATA_MODE,
                -1, -1, 0, 0);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (mDataView != null) {
            //横竖屏后调整主页面分享按钮的位置
            mDataView.resetToolbarPosition();
            mDataView.resetAnnotBtnPosition();
        }
    }

    public void restoreView() {
        if (mDataView.getDataLayout() != null && mConfGLView != null) {
            LayoutUtil.addViewToContain(mConfGLView, mDataView.getDataLayout());
        }
    }

    /**
     * Letterboxes the data layout only for share type 512 in landscape, with all four sizes
     * non-zero; every other case fills the parent. The zero checks also keep the divisions below
     * from dividing by zero.
     */
    private void resizeDataLayout() {
        int windowWidth = LayoutUtil.getRealWindowWidth(Utils.getApp());
        int windowHeight = LayoutUtil.getRealWindowHeight(Utils.getApp());
        int pageWidth = ConfUIConfig.getInstance().getPageWidth();
        int pageHeight = ConfUIConfig.getInstance().getPageHeight();
        HCLog.i(TAG, "resizeDataLayout width: " + windowWidth + " height: " + windowHeight + " pageWidth: " + pageWidth + " pageHeight: " + pageHeight);
        boolean needMode = false;
        DataConfApi dataConf = HWMConf.getInstance().getConfSdkApi().getDataConfApi();
        if (dataConf.getShareType() == 512
                && windowWidth != 0 && windowHeight != 0 && pageWidth != 0 && pageHeight != 0
                && windowWidth > windowHeight) {
            needMode = true;
        }
        if (null == mDataView) {
            return;
        }

        LayoutParams layoutParams = (LayoutParams) mDataView.getDataLayoutParams();
        if (needMode) {
            // 根据Page大小动态调整布局
            float scaleW = (float) (windowWidth * 100.0 / pageWidth);
            float scaleH = (float) (windowHeight * 100.0 / pageHeight);
            if (scaleH < scaleW) {// 文档窗口宽足够宽，需要设置满高度或满宽度
                int width = windowHeight * pageWidth / pageHeight;
                if (layoutParams != null) {
                    layoutParams.height = LayoutParams.MATCH_PARENT;
                    layoutParams.width = width;
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                }
                HCLog.i(TAG, "resizeDataLayout scaleH < scaleW width: " + width);
            } else if (scaleH > scaleW) {// 文档窗口宽不足够宽，需要设置满宽度或满高度
                // Width limits here. Example: a 2000x1000 window and a 4000x1000 page give scaleW
                // 50 and scaleH 100, so height = 1000*2000/4000 = 500, centred vertically; integer
                // division truncates.
                int height = pageHeight * windowWidth / pageWidth;
                if (layoutParams != null) {
                    layoutParams.height = height;
                    layoutParams.width = LayoutParams.MATCH_PARENT;
                    layoutParams.gravity = Gravity.CENTER_VERTICAL;
                }
                HCLog.i(TAG, "resizeDataLayout scaleH > scaleW height: " + height);
            } else {
                HCLog.i(TAG, "resizeDataLayout scaleH = scaleW ");
                if (layoutParams != null) {
                    layoutParams.height = LayoutParams.MATCH_PARENT;
                    layoutParams.width = LayoutParams.MATCH_PARENT;
                    layoutParams.gravity = Gravity.CENTER;
                }
            }
        } else {
            if (layoutParams != null) {
                layoutParams.height = LayoutParams.MATCH_PARENT;
                layoutParams.width = LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.CENTER;
            }
        }
        mDataView.setDataLayoutParams(layoutParams);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberShareNameChanged(ShareNameState shareNameState) {
        HCLog.i(TAG, " subscriberShareNameChanged name: "
                + StringUtil.formatString(shareNameState.getName()));
        mScreenShareName = shareNameState.getName();
        if (mDataView != null) {
            mDataView.setShareName(mScreenShareName);
        }
        // Removing the sticky event after use stops it being redelivered on a later registration,
        // so a stale name is not reapplied.
        EventBus.getDefault().removeStickyEvent(shareNameState);
    }
}
