/*
 * Hosts the home screen: a TabLayout of eight top-level fragments, with the selected tab's
 * fragment swapped into main_content. addTab appends a tab and a fragment together, so a tab's
 * position indexes the fragments list. On creation it also registers on EventBus for tab-bar
 * visibility events and starts the IM login, and it unregisters in onDestroy.
 */
package com.gartevik.ihold_zxztc.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.eldanix.base.QDClient;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.academy.AcademyFragment;
import com.gartevik.ihold_zxztc.activity.application.hotfocus.HotFocusListFragment;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.bean.MainTabControl;
import com.gartevik.ihold_zxztc.interfaces.IQDLoginCallBack;
import com.gavin.giframe.utils.GISharedPreUtil;
import com.google.android.material.tabs.TabLayout;
import com.qd.eldanix.fragment.QDContactFragment;
import com.qd.eldanix.fragment.QDConversationFragment;
import com.qd.eldanix.fragment.QDWorkFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：每个顶层页面一个标签
 */
public class MainActivity extends BaseActivity {

    /**
     * Kept in step with the tabs, so index i is the fragment for tab i. Each instance is created
     * once and reused on every switch.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private TabLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabs = findViewById(R.id.main_tabs);
        // The listener is attached before any tab exists, and addTab passes false for selection,
        // so adding tabs does not fire it; the first fragment is shown explicitly below.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting the current tab does nothing, so the shown fragment is not replaced
            // again.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        addTab("学院", new AcademyFragment());
        addTab("热点", new HotFocusListFragment());
        addTab("应用", new HomeMenuFragment());
        addTab("消息", new QDConversationFragment());
        addTab("通讯录", new QDContactFragment());
        addTab("工作台", new QDWorkFragment());
        addTab("履职", new LZCYWebViewFragment());
        addTab("我的", new MyFragment());
        EventBus.getDefault().register(this);
        // After the eight addTab calls this holds, and show(0) puts the first fragment, the
        // academy page, on screen.
        if (!fragments.isEmpty()) {
            show(0);
        }
        loginIm();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_main);
    }

    /**
     * IM 设置齐全且未登录时登录一次；登录成功后同步组织架构、人员与个人资源（群组、好友、插件、应用），并拉取离线消息
     */
    private void loginIm() {
        // If the host, sid or user id setting is empty, the login is skipped without any message.
        for (String key : new String[]{"strImHost", "strSid", "strQDUserId"}) {
            if (TextUtils.isEmpty(GISharedPreUtil.getString(this, key))) return;
        }
        // A port of zero or less also skips the login, and so does a client that is already
        // online, so a recreated activity does not log in a second time.
        if (GISharedPreUtil.getInt(this, "intImPort") <= 0 || QDClient.getInstance().isOnline()) return;
        doQdVideoLogin(new IQDLoginCallBack() {
            @Override
            public void onLoginSuccess() {
                // On success, departments, the user's resources and offline messages are
                // requested, in that order of calls.
                QDClient.getInstance().fetchDept();
                QDClient.getInstance().getUserResource();
                QDClient.getInstance().fetchOfflineMsg();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 网页（履职页的 hideTab）要求隐藏或显示底部标签
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainTabControl(MainTabControl control) {
        // ThreadMode.MAIN delivers this event on the UI thread whichever thread posted it, so
        // changing the view's visibility here is allowed.
        tabs.setVisibility(control.isHide() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register call in onCreate, so EventBus keeps no
        // reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void addTab(String title, Fragment fragment) {
        fragments.add(fragment);
        tabs.addTab(tabs.newTab().setText(title), false);
    }

    private void show(int position) {
        // replace removes whatever fragment is in main_content first. commitNow runs the switch
        // synchronously, and it throws IllegalStateException if called after the activity has
        // saved its state.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_content, fragments.get(position)).commitNow();
    }
}
