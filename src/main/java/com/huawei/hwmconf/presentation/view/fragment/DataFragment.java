package com.huawei.hwmconf.presentation.view.fragment;

/**
 * 共享数据页，放在会中页的第一页
 */
public class DataFragment extends BaseFragment {
}
