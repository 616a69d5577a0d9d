/*
 * Shows the same web page as H5WebViewActivity, plus a close button that appears only when the
 * isNeedClose extra is true. The button finishes the screen at once instead of stepping back
 * through the page history.
 */
package com.gartevik.ihold_zxztc.activity;

import android.view.View;

import com.gartevik.ihold_zxztc.R;

/**
 * 学院网页：isNeedClose 时标题栏隐藏也显示关闭按钮
 */
public class AcademyWebViewActivity extends H5WebViewActivity {
    @Override
    public void initData() {
        super.initData();
        View close = findViewById(R.id.tv_close);
        close.setVisibility(getIntent().getBooleanExtra("isNeedClose", false) ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> finish());
    }
}
