/*
 * Abstract activity that inflates getLayoutResId() as its whole content and passes the root view
 * to initViewAndEventListeners. It then passes the intent extras, which may be null, to initData.
 * resumeData runs on every onResume, including the first one right after creation.
 */
package com.huawei.hwmcommonui.ui.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * 页面基类：创建时加载 getLayoutResId()，再初始化视图和数据，回到前台时 resumeData
 */
public abstract class HCBaseActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with a null parent, so layout_ attributes on its root element are
        // not applied.
        View contentView = LayoutInflater.from(this).inflate(getLayoutResId(), null);
        setContentView(contentView);
        initViewAndEventListeners(contentView);
        initData(getIntent().getExtras());
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeData();
    }

    /**
     * 页面标题
     */
    public void refreshTitleContentText(String title) {
        setTitle(title);
    }

    public abstract String getTAG();

    public abstract int getLayoutResId();

    public abstract void initViewAndEventListeners(View contentView);

    public abstract void initData(Bundle bundle);

    public abstract void onRefresh();

    public abstract void resumeData();
}
