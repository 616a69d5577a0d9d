package com.huawei.hwmconf.presentation.view;

import com.huawei.hwmconf.presentation.adapter.SelectableItemAdapter;

import java.util.List;

/**
 * 同声传译收听频道选择
 */
public interface LanguageChannelView {
    void justFinish();

    void setSelectedLanguage(int position);

    void updateLanguageList(List<? extends SelectableItemAdapter.SelectableItemData> languageList);
}
