/*
 * Runs the My tab through the ActivityMyBinding layout, with itself as the binding's presenter so
 * that click handlers in the layout can call onClick. While its view exists it is registered as an
 * IM login callback. It refills name and department from the locally stored self profile on every
 * resume and whenever onComplete is called back. onClick routes to profile, collection,
 * subscriptions, the first home tab, an update download, about, a settings list or logout.
 */
package com.gartevik.ihold_zxztc.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldanix.base.QDClient;
import com.eldanix.base.callback.QDLoginCallBack;
import com.eldanix.base.callback.QDResultCallBack;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.manager.QDSelfInfoManager;
import com.eldanix.base.manager.listener.QDLoginCallBackManager;
import com.eldanix.base.model.QDLoginInfo;
import com.flyco.dialog.widget.NormalListDialog;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseFragment;
import com.gartevik.ihold_zxztc.activity.hot.UnitListActivity;
import com.gartevik.ihold_zxztc.databinding.ActivityMyBinding;
import com.gartevik.ihold_zxztc.interfaces.Presenter;
import com.gavin.giframe.service.GIDownloadService;
import com.google.android.material.tabs.TabLayout;
import com.qd.eldanix.activity.QDAboutActivity;
import com.qd.eldanix.activity.QDCollectActivity;
import com.qd.eldanix.activity.QDLoginSettingActivity;
import com.qd.eldanix.activity.QDModifyPasswordActivity;
import com.qd.eldanix.activity.QDMsgRemindActivity;
import com.qd.eldanix.activity.QDSelfDetailActivity;
import com.qd.eldanix.activity.QDSetMsgTextSizeActivity;
import com.qd.eldanix.config.QDLanderInfo;

/**
 * 首页"我的"：数据绑定布局 activity_my，页面自身为 presenter；姓名、部门取 IM 本地的本人资料
 */
public class MyFragment extends BaseFragment implements Presenter, QDLoginCallBack {
    /**
     * SETTINGS and SETTING_SCREENS are parallel arrays: the dialog row at position i opens
     * SETTING_SCREENS[i], so both must keep the same order and length.
     */
    private static final String[] SETTINGS = {"新消息提醒", "聊天字号", "修改密码", "服务器设置"};
    private static final Class<?>[] SETTING_SCREENS = {QDMsgRemindActivity.class, QDSetMsgTextSizeActivity.class,
            QDModifyPasswordActivity.class, QDLoginSettingActivity.class};
    private ActivityMyBinding binding;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ActivityMyBinding.inflate(inflater, container, false);
        binding.setPresenter(this);
        // Paired with removeCallBack in onDestroyView, so a callback that arrives after the view
        // is gone does not write into a stale binding.
        QDLoginCallBackManager.getInstance().addCallBack(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        QDLoginCallBackManager.getInstance().removeCallBack(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reuses the callback as a refresh, so a name or department changed on another screen
        // shows up when the user returns.
        onComplete();
    }

    /**
     * 打开时及启动的同步完成后填姓名、部门
     */
    @Override
    public void onComplete() {
        // self can be null before the IM profile is loaded; both fields then show empty text
        // instead of throwing.
        QDUser self = QDLanderInfo.getInstance().getSelf();
        binding.tvName.setText(self == null ? "" : self.getName());
        binding.tvSector.setText(self == null ? "" : self.getDeptName());
    }

    /**
     * The other login events need no action here; only onComplete updates the view.
     */
    @Override
    public void onLoginOk(QDLoginInfo loginInfo) {
    }

    @Override
    public void onLoginFailed(int errorCode, String mobile) {
    }

    @Override
    public void onLostConnect() {
    }

    @Override
    public void onLoadingDept() {
    }

    @Override
    public void onLoadingUserInfo() {
    }

    @Override
    public void onFetchFriend(boolean isSuccess, String msg) {
    }

    @Override
    public void onFetchGroup(boolean isSuccess, String msg) {
    }

    @Override
    public void onFetchUserInfo(boolean isSuccess, String msg) {
    }

    @Override
    public void onGetToken(boolean isSuccess, String token, long expireTime, String msg) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
            // Both the header row and the avatar open the profile screen.
            case R.id.iv_person_head:
                showActivity(fragment, QDSelfDetailActivity.class);
                break;
            case R.id.ll_collection:
                showActivity(fragment, QDCollectActivity.class);
                break;
            case R.id.ll_subscribe:
                showActivity(fragment, UnitListActivity.class);
                break;
            // Looks up main_tabs in the host activity, so this case requires a host that has that
            // TabLayout with at least one tab.
            case R.id.ll_academy:
                // 学院是首页的第一个标签
                ((TabLayout) activity.findViewById(R.id.main_tabs)).getTabAt(0).select();
                break;
            case R.id.ll_update:
                // The string passed to onSuccess is used as the download URL for
                // GIDownloadService, which the app starts as a service.
                QDSelfInfoManager.getInstance().getUpdateVer(new QDResultCallBack<String>() {
                    @Override
                    public void onSuccess(String filePath) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", filePath);
                        // The file name is the URL's last path segment: a URL ending in app/v2.apk
                        // gives v2.apk, and a URL with no path gives null.
                        bundle.putString("filename", Uri.parse(filePath).getLastPathSegment());
                        bundle.putString("tickerText", "检查更新");
                        bundle.putInt("smallIcon", R.mipmap.ic_launcher);
                        activity.startService(new Intent(activity, GIDownloadService.class).putExtras(bundle));
                    }

                    @Override
                    public void onError(String errorMsg) {
                        showToast(errorMsg);
                    }
                });
                break;
            case R.id.ll_about:
                showActivity(fragment, QDAboutActivity.class);
                break;
            case R.id.ll_setting:
                // Choosing row i closes the dialog, then opens the i-th screen.
                NormalListDialog dialog = new NormalListDialog(activity, SETTINGS).title("设置");
                dialog.setOnOperItemClickL((parent, item, position, id) -> {
                    dialog.dismiss();
                    showActivity(fragment, SETTING_SCREENS[position]);
                });
                dialog.show();
                break;
            case R.id.btn_loginout:
                // Logs out of the IM client, then restarts through SplashActivity, which
                // initialises the SDKs again and opens a fresh MainActivity; finishing this
                // activity drops the old home screen.
                QDClient.getInstance().loginOut();
                startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                break;
        }
    }
}
