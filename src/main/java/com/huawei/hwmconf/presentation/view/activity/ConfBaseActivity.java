/*
 * Abstract base for the conference screens, built on BaseActivity. It gives each lifecycle hook a
 * default that only logs, so a subclass overrides just the ones it needs. Shared helpers cover the
 * close animation on finish, status bar and display cutout handling tied to screen orientation,
 * dialogs forwarded to ConfUI's dialog handle, toasts posted to the UI thread, and a bottom sheet
 * for participant menus. A share popup is kept in one field, replaced on each show and dismissed
 * in onStop, and IConfMenu lists are converted into navigation menus.
 */
package com.huawei.hwmconf.presentation.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import com.huawei.hwmcommonui.ui.dependency.IShareModel;
import com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams;
import com.huawei.hwmcommonui.ui.popup.navigation.NavigationMenu;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopupWindowBuilder;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopupWindowItemCallBack;
import com.huawei.hwmcommonui.ui.popup.share.SharePopup;
import com.huawei.hwmcommonui.ui.popup.share.SharePopupBuilder;
import com.huawei.hwmcommonui.ui.popup.toast.ToastBuilder;
import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.share.model.ShareTypeEnum;
import com.huawei.hwmconf.presentation.util.ConfShareTrackUtils;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础 Activity ,公共的可以放在这里面
 */
public abstract class ConfBaseActivity extends BaseActivity {

    private static final String TAG = ConfBaseActivity.class.getSimpleName();

    /**
     * Keeps at most one share popup alive; it is replaced by showSharePopWindow and dismissed, but
     * not cleared, in onStop.
     */
    private SharePopupBuilder mSharePopupBuilder;

    @Override
    public void finish() {
        // The keyboard is hidden before finishing, while the window is still current.
        hideSoftInput();
        super.finish();
        // Called right after finish so the close animation applies to this exit.
        overridePendingTransition(R.anim.hwmconf_close_enter_anim, R.anim.hwmconf_close_exit_anim);
    }

    /**
     * true shows the status bar and, on API 28 and up, lets content extend into short-edge display
     * cutouts; false goes full screen and keeps content out of the cutout. With no window nothing
     * changes.
     */
    public void setStatusBarVisibility(boolean isStatusBarVisibility) {
        HCLog.i(TAG, "setStatusBarVisibility: " + isStatusBarVisibility);
        if (getWindow() == null) {
            return;
        }
        if (isStatusBarVisibility) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }

        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            WindowManager.LayoutParams lp = getWindow().getAttributes();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            }

            getWindow().setAttributes(lp);
        }
    }

    @Override
    public void setScreenOrientation(int requestedOrientation) {
        HCLog.i(TAG, "setScreenOrientation orientation: " + requestedOrientation);

        // Only the four fixed portrait and landscape values change the status bar; any other
        // value, such as a sensor-based orientation, is still requested but leaves the bar as it
        // is.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
            setStatusBarVisibility(true);
        } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            setStatusBarVisibility(false);
        }

        setRequestedOrientation(requestedOrientation);
    }

    @Override
    public void initParamsFromIntent(Bundle bundle) {
        HCLog.i(TAG, " initParamsFromIntent ");
    }

    @Override
    public int bindLayout() {
        HCLog.i(TAG, " bindLayout ");
        // 0 means no layout; screens that show one override this.
        return 0;
    }

    @Override
    public void initView() {
        HCLog.i(TAG, " initView ");
    }

    @Override
    public void initNavigation() {
        HCLog.i(TAG, " initNavigation ");
    }

    @Override
    public void initData() {
        HCLog.i(TAG, " initData ");
    }

    @Override
    public void setPresenter() {
        HCLog.i(TAG, " setPresenter ");
    }

    public void showBaseDialog(String tiltle, String buttonTxt, ButtonParams.OnDialogButtonClick onOkClick) {
        // Forwards with an empty centre title and no close callback.
        twoButtonAlertDialog(tiltle, "", null, buttonTxt, onOkClick);
    }

    /**
     * 两个按钮 水平
     *
     * @param tiltle        标题
     * @param centertitle   中间标题
     * @param onCloseClick  关闭对话框
     * @param buttonTxt     按钮 文字
     * @param onOkClick     按钮点击界面
     */
    public void showBaseDialog(String tiltle, String centertitle, ButtonParams.OnDialogButtonClick onCloseClick,
                               String buttonTxt, ButtonParams.OnDialogButtonClick onOkClick) {
        twoButtonAlertDialog(tiltle, centertitle, onCloseClick, buttonTxt, onOkClick);
    }

    public void twoButtonAlertDialog(String tiltle, String centertitle,
                                     ButtonParams.OnDialogButtonClick closeClick, String buttonTxt,
                                     ButtonParams.OnDialogButtonClick ok) {
        // null fills the first position, where showBaseTitleDialog passes its title, so tiltle
        // lands in the position that method uses for its content string.
        ConfUI.getiBaseDailogHandle().twoButtonAlertDialog(null, tiltle, centertitle, closeClick, buttonTxt, ok, this);
    }

    /**
     * 单独确认/取消按钮
     */
    public Dialog confirmAlertDialog(String contentString, ButtonParams.OnDialogButtonClick onCloseClick) {
        return ConfUI.getiBaseDailogHandle().confirmAlertDialog(contentString, onCloseClick, this);
    }

    public void confirmAlertDialog(String itemId, boolean isObserver, ButtonParams.OnDialogButtonClick onCloseClick) {
        ConfUI.getiBaseDailogHandle().confirmAlertDialog(itemId, isObserver, onCloseClick, this);
    }

    public void confirmAlertDialog(String contentString, int contentColor, ButtonParams.OnDialogButtonClick onCloseClick) {
        ConfUI.getiBaseDailogHandle().confirmAlertDialog(contentString, contentColor, onCloseClick, this);
    }

    public void showBaseTitleDialog(String titleString, String contentString, String subContentString,
                                    ButtonParams.OnDialogButtonClick onCloseClick, String strSure,
                                    ButtonParams.OnDialogButtonClick onConfirmClick) {
        ConfUI.getiBaseDailogHandle().twoButtonAlertDialog(titleString, contentString, subContentString,
                onCloseClick, strSure, onConfirmClick, this);
    }

    public void showToast(final String text, final int lengthLong, final int xOffset) {
        // Posted to the UI thread so it can be called from any thread; the application context is
        // used instead of this activity.
        runOnUiThread(() -> {
            ToastBuilder.getInstance().setmContextReference(Utils.getApp())
                    .setmText(text).setSingleLine(false).setTruncateAt(null).setMaxTextWidth(0).setmDuration(lengthLong)
                    .setmGravity(xOffset).showToast();
        });
    }

    public void showToast(final String text, final int lengthLong, final int xOffset, final int maxTextWidth,
                          final boolean singleLine, final TextUtils.TruncateAt truncateAt) {
        runOnUiThread(() -> {
            ToastBuilder.getInstance().setmContextReference(Utils.getApp())
                    .setMaxTextWidth(maxTextWidth).setSingleLine(singleLine).setTruncateAt(truncateAt).setmText(text)
                    .setmDuration(lengthLong).setmGravity(xOffset).showToast();
        });
    }

    public void showSharePopWindow(final ConfInfo confInfo, final ShareTypeEnum itemType) {
        // If there are no share items, no popup is shown and any open one is left alone.
        List<IShareModel> shareItems = ConfUI.getShareHandle().buildShareItems(this, confInfo, itemType);
        if (shareItems == null || shareItems.isEmpty()) {
            return;
        }

        // Dismisses the earlier popup first so two share popups never stack.
        if (mSharePopupBuilder != null) {
            mSharePopupBuilder.dismiss();
            mSharePopupBuilder = null;
        }

        mSharePopupBuilder = new SharePopupBuilder(this);
        mSharePopupBuilder.addShareItems(shareItems);
        mSharePopupBuilder.setSharePopupItemClickHook(new SharePopup.SharePopupItemClickHook() {
            @Override
            public void beforeItemClick(IShareModel model) {
                // Before an item's own action runs, a share tracking event is recorded with the
                // conference info, this screen's class name and the user's conference role.
                ConfShareTrackUtils.confShareTrack(model, confInfo, ConfBaseActivity.this.getClass().getName(),
                        ConfUIConfig.getInstance().getConfRole());
            }
        });
        mSharePopupBuilder.show();
    }

    /**
     * 与会者、观众的条目菜单：标题为其名字，底部带取消
     */
    public void showParticipantBottomSheet(List<PopWindowItem> items, String title, PopupWindowItemCallBack callBack) {
        // Shown at the bottom of the decor view with zero offsets, with a header showing the title
        // and a root layout.
        new PopupWindowBuilder(this).setItemList(items).setHasHeadLayout(true).setHeadStr(title).setHasRootLayout(true)
                .setPopupWindowItemCallBack(callBack).jsPopup(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the popup when the screen stops; the builder stays set and is dismissed again on
        // the next show.
        if (mSharePopupBuilder != null) {
            mSharePopupBuilder.dismiss();
        }
    }

    /**
     * 提供一个将 IConfMenu 转 NavigationMenu 的方法
     *
     * @param iConfMenuList IConfMenu 菜单列表
     * @param listener      点击事件
     */
    protected void setMenuList(List<IConfMenu> iConfMenuList, NavigationMenu.MenuClickListener listener) {
        List<NavigationMenu> navigationMenuList = new ArrayList<>();
        // Without a menu handle an empty list is installed, so any given menus are dropped and the
        // bar is cleared.
        if (ConfUI.getConfMenuHandle() == null) {
            setMenuList(navigationMenuList);
            return;
        }

        if (iConfMenuList != null && !iConfMenuList.isEmpty()) {
            for (IConfMenu iConfMenu : iConfMenuList) {
                NavigationMenu navigationMenu = new NavigationMenu(iConfMenu.getId(), iConfMenu.getImage(), listener);
                // The tag carries the source IConfMenu so the click listener can tell which entry
                // was pressed.
                navigationMenu.setTag(iConfMenu);
                navigationMenuList.add(navigationMenu);
            }
        }

        setMenuList(navigationMenuList);
    }

    public Activity getActivity() {
        return this;
    }
}
