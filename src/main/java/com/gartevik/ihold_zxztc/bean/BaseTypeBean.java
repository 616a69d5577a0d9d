/*
 * Gives list beans the item type that BaseQuickAdapter multi-type lists read through
 * MultiItemEntity; the type stays 0 until setItemType changes it.
 */
package com.gartevik.ihold_zxztc.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 多类型列表项的基类：itemType 0 为新闻，1 为单位栏
 */
public class BaseTypeBean implements MultiItemEntity, Serializable {
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
