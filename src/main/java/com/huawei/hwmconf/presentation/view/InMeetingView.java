/*
 * Contract the meeting activity fulfils for its presenter. Paging methods work on ViewPager
 * positions, with setViewPageCurrentItem and refreshPageIndex moving among pages that
 * initViewPager or refreshViewPager built from a page list and gallery mode. The rest set
 * orientation and the status bar, show alert and base dialogs and toasts, finish or background the
 * task, request screen-share permission, and push state to each toolbar button and to the mic and
 * signal images.
 */
package com.huawei.hwmconf.presentation.view;

import android.app.Activity;

import com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams;
import com.huawei.hwmconf.presentation.model.ConfInfoModel;
import com.huawei.hwmconf.presentation.model.GalleryVideoMode;
import com.huawei.hwmconf.presentation.view.fragment.BaseFragment;

import java.util.List;

/**
 * 会中主界面：视频页（大画面、画廊、共享）、工具栏按钮和提示
 */
public interface InMeetingView {
    Activity getActivity();

    int getCurrDisplayRotation();

    BaseFragment getCurrentFragment();

    BaseFragment getFragmentItem(int position);

    /**
     * Together with getViewPageItemCount, lets the presenter check where it is among the pages.
     */
    int getViewPageCurrentItem();

    int getViewPageItemCount();

    void setViewPageCurrentItem(int position);

    void initViewPager(List galleryVideoPagerList, GalleryVideoMode mode);

    void refreshViewPager(List galleryVideoPagerList, GalleryVideoMode mode);

    void refreshPageIndex(int position);

    void switchViewPage(int type);

    void switchOnlyLargeVideo();

    void switchOnlyWaitingRoom();

    void justFinish();

    void moveTaskToBack();

    void requestScreenSharePermission();

    void setBottomTipsParams(String name, int type);

    void setScreenOrientation(int requestedOrientation);

    void setShareLockStatus(boolean isLocked);

    void setStatusBarVisibility(boolean isVisible);

    void showAlertDialog(String message, ButtonParams.OnDialogButtonClick onClick);

    void showAlertDialog(String message, int type, ButtonParams.OnDialogButtonClick onClick);

    void showBaseDialog(String title, String buttonTxt, ButtonParams.OnDialogButtonClick onOkClick);

    void showToast(String text, int duration, int gravity);

    void updateAudienceJoinBtn(boolean isShow);

    void updateCameraBtn(boolean isOpen);

    void updateConfInfo(ConfInfoModel confInfoModel);

    void updateHandsBtn(boolean isHandsUp);

    void updateMicBtn(boolean isMute);

    void updateMicImage(int level);

    void updateShareBtn(boolean isSharing);

    void updateSignalImg(int level);

    void updateSpeakerBtn(boolean isSpeaker, boolean isBluetooth);
}
