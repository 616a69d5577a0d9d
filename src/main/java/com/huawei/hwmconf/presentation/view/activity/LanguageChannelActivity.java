/*
 * Shows the meeting's language channels in a list and marks the one being listened to. The
 * presenter drives the page: it pushes the list through updateLanguageList and the selected row
 * through setSelectedLanguage, and closes the page through justFinish. The activity forwards
 * onResume and destroy to the presenter.
 */
package com.huawei.hwmconf.presentation.view.activity;

import android.widget.ListView;

import com.huawei.hwmconf.presentation.adapter.SelectableItemAdapter;
import com.huawei.hwmconf.presentation.presenter.LanguageChannelPresenter;
import com.huawei.hwmconf.presentation.view.LanguageChannelView;
import com.huawei.hwmmobileconfui.R;

import java.util.List;

/**
 * 同声传译收听频道页（会中“更多 - 同声传译”）：列出会议的语言频道，点选即切换收听频道；
 * 传译关闭或会议结束时关闭
 */
public class LanguageChannelActivity extends ConfBaseActivity implements LanguageChannelView {
    private LanguageChannelPresenter mPresenter;

    private SelectableItemAdapter mAdapter;

    @Override
    public int bindLayout() {
        return R.layout.hwmconf_activity_language_channel;
    }

    @Override
    public void setPresenter() {
        mPresenter = new LanguageChannelPresenter(this);
        // The adapter is built with the presenter, so the presenter must exist first. findViewById
        // needs the content view to be set already; otherwise it returns null and setAdapter
        // throws.
        mAdapter = new SelectableItemAdapter(mPresenter);
        ((ListView) findViewById(R.id.hwmconf_language_channel_list)).setAdapter(mAdapter);
    }

    @Override
    public void initNavigation() {
        initNavigationBar(getString(R.string.hwmconf_Interpret), null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void destroy() {
        mPresenter.onDestroy();
    }

    @Override
    public void justFinish() {
        // Posting finish to the UI thread lets justFinish be called from any thread.
        runOnUiThread(this::finish);
    }

    @Override
    public void setSelectedLanguage(int position) {
        mAdapter.setSelectedPosition(position);
    }

    @Override
    public void updateLanguageList(List<? extends SelectableItemAdapter.SelectableItemData> languageList) {
        mAdapter.setItems(languageList);
    }
}
