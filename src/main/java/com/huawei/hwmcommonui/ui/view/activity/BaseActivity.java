/*
 * Abstract activity that wraps each screen in a vertical layout, with a NavigationBar on top and
 * the subclass layout below it. onCreate runs the hooks in a fixed order: intent extras first,
 * before any view exists, then the layout, initView, setPresenter, initNavigation and initData.
 * onDestroy calls destroy before the framework teardown. The bar starts hidden and becomes visible
 * through initNavigationBar, and its back button goes through onBackClicked.
 */
package com.huawei.hwmcommonui.ui.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hwmcommonui.ui.popup.navigation.NavigationBar;
import com.huawei.hwmcommonui.ui.popup.navigation.NavigationMenu;

import java.util.List;

/**
 * 页面基类：导航栏加 bindLayout() 的内容，创建时依次调用
 * initParamsFromIntent、initView、setPresenter、initNavigation、initData，销毁时调用 destroy
 */
public abstract class BaseActivity extends FragmentActivity {
    private NavigationBar mNavigationBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras returns null when the intent carries no extras, so implementations can receive
        // null.
        initParamsFromIntent(getIntent().getExtras());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mNavigationBar = new NavigationBar(this);
        // The bar stays hidden until initNavigationBar is called, so screens that never call it
        // show no bar.
        mNavigationBar.setVisibility(View.GONE);
        mNavigationBar.setOnBackClickListener(v -> onBackClicked());
        root.addView(mNavigationBar);
        int layoutId = bindLayout();
        // A layoutId of 0 gives a screen with only the bar; otherwise the layout is inflated as a
        // child of root, below the bar.
        if (layoutId != 0) {
            LayoutInflater.from(this).inflate(layoutId, root, true);
        }
        setContentView(root);
        // These hooks run after setContentView, so views can be looked up by id in each of them.
        initView();
        setPresenter();
        initNavigation();
        initData();
    }

    @Override
    protected void onDestroy() {
        // destroy runs while the activity is still valid, before super.onDestroy.
        destroy();
        super.onDestroy();
    }

    public abstract void initParamsFromIntent(Bundle bundle);

    public abstract int bindLayout();

    public abstract void initView();

    public abstract void initNavigation();

    public abstract void initData();

    public abstract void setPresenter();

    public void destroy() {
    }

    public NavigationBar getNavigationBar() {
        return mNavigationBar;
    }

    /**
     * 显示导航栏，设置标题和右侧文字
     */
    public NavigationBar initNavigationBar(String title, String rightText) {
        mNavigationBar.setVisibility(View.VISIBLE);
        mNavigationBar.setTitle(title);
        mNavigationBar.setRightText(rightText);
        return mNavigationBar;
    }

    /**
     * Delegates to the bar, which exists only after onCreate has run.
     */
    public void setMenuList(List<NavigationMenu> menuList) {
        mNavigationBar.setMenuList(menuList);
    }

    /**
     * 导航栏返回键
     */
    protected void onBackClicked() {
        // By default the bar's back button acts like the system back key; subclasses override this
        // to intercept it.
        onBackPressed();
    }

    public void setScreenOrientation(int requestedOrientation) {
        setRequestedOrientation(requestedOrientation);
    }

    public void hideSoftInput() {
        // The window token comes from the focused view, so nothing happens when no view has focus.
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
