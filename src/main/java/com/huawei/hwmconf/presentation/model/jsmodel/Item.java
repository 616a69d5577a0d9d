package com.huawei.hwmconf.presentation.model.jsmodel;

/**
 * 通讯录条目中附带的原始项，页面传来时原样保存
 */
public class Item {
}
