/*
 * Base for in-meeting video pages. Every hook here is an empty default, so the meeting screen can
 * forward watch, loading-circle and capture-type notifications and layout requests to whichever
 * page is current. Subclasses override only the hooks they act on.
 */
package com.huawei.hwmconf.presentation.view.fragment;

import androidx.fragment.app.Fragment;

import com.huawei.conflogic.HwmSvcWatchInd;
import com.huawei.hwmconf.sdk.model.conf.entity.CaptureTypeChangeParam;
import com.huawei.hwmconf.sdk.model.conf.entity.CircleNotifyParam;

import java.util.List;

/**
 * 会中视频页的基类：会中界面把选看、加载圈、采集类型等通知转给当前页
 */
public abstract class BaseFragment extends Fragment {
    /**
     * 小窗被拖动后的位置标记，-1 表示未拖动
     */
    private int isPositionChanged = -1;

    public void setIsPositionChanged(int isPositionChanged) {
        this.isPositionChanged = isPositionChanged;
    }

    /**
     * Empty default; DataFragment forwards restoreView, startMultiStreamScanRequest and
     * updateNamePosition to its own handling.
     */
    public void restoreView() {
    }

    public void updateNamePosition(boolean isShowToolbar) {
    }

    public void startMultiStreamScanRequest() {
    }

    public void handleSvcWatchNotify(List<HwmSvcWatchInd> notifyList) {
    }

    public void handleProcessCircleNotify(CircleNotifyParam param) {
    }

    public void handleCaptureTypeChanged(CaptureTypeChangeParam param) {
    }
}
