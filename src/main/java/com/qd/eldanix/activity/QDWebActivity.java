/*
 * Shows a web page in a QDWebFragment, loading the "url" extra and showing the "title" extra in
 * the title bar. Both the title-bar click and the back key first ask the fragment to step back in
 * its page history, and leave the screen only when goBack returns false.
 */
package com.qd.eldanix.activity;

import android.os.Bundle;
import android.view.View;

import com.qd.eldanix.R;
import com.qd.eldanix.fragment.QDWebFragment;

import butterknife.ButterKnife;

/**
 * 网页页面：返回键先回退网页
 */
public class QDWebActivity extends QDBaseActivity {

    View viewTitle;

    private QDWebFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        initTitleView(viewTitle);
        tvTitleName.setText(getIntent().getStringExtra("title"));
        fragment = QDWebFragment.newInstance(getIntent().getStringExtra("url"));
        // The fragment is placed in the container right away, so the fragment field is set before
        // any click or back press can use it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_web_container, fragment).commit();
    }

    void onClick(View v) {
        // The title-bar click uses the same rule as the back key: go back in the page first,
        // finish only when there is no page history left.
        if (!fragment.goBack()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (!fragment.goBack()) {
            super.onBackPressed();
        }
    }
}
