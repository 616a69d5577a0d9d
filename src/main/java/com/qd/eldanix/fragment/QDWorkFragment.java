/*
 * Builds the workbench screen: a pager of plug-in banners at the top and a grid of apps below,
 * both read from local tables. Tapping an app opens a built-in activity when its code is in
 * WORK_SCREENS, and otherwise opens its mobile URL in the web activity. Tapping a banner also
 * opens a URL. The fragment listens to login callbacks, redraws the whole screen when a user info
 * fetch succeeds, and stops listening in onDestroyView.
 */
package com.qd.eldanix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.eldanix.base.callback.QDLoginCallBack;
import com.eldanix.base.dao.QDApp;
import com.eldanix.base.dao.QDPlug;
import com.eldanix.base.databases.QDAppHelper;
import com.eldanix.base.databases.QDPlugHelper;
import com.eldanix.base.manager.listener.QDLoginCallBackManager;
import com.eldanix.base.model.QDLoginInfo;
import com.qd.eldanix.R;
import com.qd.eldanix.activity.QDWebActivity;
import com.qd.eldanix.adapter.QDWorkAdapter;
import com.qd.eldanix.adapter.QDWorkPicAdapter;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工作台：顶部插件轮播，下方按分组显示应用
 */
public class QDWorkFragment extends Fragment implements QDLoginCallBack {

    /**
     * Passed to the banner adapter so that a tapped banner reports its position and link back to
     * this fragment.
     */
    public interface OnViewPagerClickListener {
        void onClick(int position, String url);
    }

    /** 应用编码对应的本地工作模块 */
    private static final Map<String, Class<?>> WORK_SCREENS = new HashMap<>();

    static {
        // The map is filled once when the class loads; any app code not listed here is treated as
        // a web app.
        WORK_SCREENS.put("addon_instr", com.qd.eldanix.order.activity.QDOrderActivity.class);
        WORK_SCREENS.put("addon_acc", com.qd.eldanix.acc.activity.QDAccSelfActivity.class);
        WORK_SCREENS.put("addon_pan", com.qd.eldanix.cloud.activity.QDCloudMainActivity.class);
        WORK_SCREENS.put("addon_sign", com.qd.eldanix.sign.QDSignActivity.class);
    }

    private ViewPager vpPic;
    private StickyGridHeadersGridView gvApp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.im_fragment_work, container, false);
        vpPic = view.findViewById(R.id.vp_work_pic);
        gvApp = view.findViewById(R.id.gv_work_app);
        showWork();
        QDLoginCallBackManager.getInstance().addCallBack(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        QDLoginCallBackManager.getInstance().removeCallBack(this);
        super.onDestroyView();
    }

    /**
     * 插件与应用取自本地表（登录后 getUserResource 同步），同步完成时重画
     */
    private void showWork() {
        // The listener reads the same plugs list the adapter was built from, so the adapter's
        // position indexes it directly.
        final List<QDPlug> plugs = QDPlugHelper.loadAll();
        QDWorkPicAdapter picAdapter = new QDWorkPicAdapter(getContext(), plugs);
        picAdapter.setOnViewPagerClickListener(new OnViewPagerClickListener() {
            @Override
            public void onClick(int position, String url) {
                openUrl(plugs.get(position).getName(), url);
            }
        });
        vpPic.setAdapter(picAdapter);
        // With no plug-ins the pager is hidden entirely rather than shown empty.
        vpPic.setVisibility(plugs.isEmpty() ? View.GONE : View.VISIBLE);

        final List<QDApp> apps = QDAppHelper.loadAll();
        gvApp.setAdapter(new QDWorkAdapter(getContext(), apps));
        gvApp.setOnItemClickListener((parent, itemView, position, id) -> {
            // Apps are looked up by code, and an app with a known code ignores its URL.
            Class<?> screen = WORK_SCREENS.get(apps.get(position).getCode());
            if (screen != null) {
                startActivity(new Intent(getContext(), screen));
            } else {
                openUrl(apps.get(position).getName(), apps.get(position).getMobileTargetUrl());
            }
        });
    }

    @Override
    public void onFetchUserInfo(boolean isSuccess, String msg) {
        // Skips the redraw when the fragment has no view, such as after onDestroyView, because
        // showWork writes into the pager and the grid.
        if (isSuccess && getView() != null) {
            showWork();
        }
    }

    /**
     * This and the remaining login callbacks are left empty; the screen reacts only to
     * onFetchUserInfo.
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
    public void onComplete() {
    }

    @Override
    public void onFetchFriend(boolean isSuccess, String msg) {
    }

    @Override
    public void onFetchGroup(boolean isSuccess, String msg) {
    }

    @Override
    public void onGetToken(boolean isSuccess, String token, long expireTime, String msg) {
    }

    private void openUrl(String title, String url) {
        // An app or banner with an empty link opens nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(getContext(), QDWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
