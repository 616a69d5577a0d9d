/*
 * A unit record that can sit in multi-type lists through MultiItemEntity, holding a name, icon and
 * background URLs, and a subscription flag that is the only settable field.
 */
package com.gartevik.ihold_zxztc.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 单位（组织）：intCount "1" 为已订阅
 */
public class ObjUnitBean implements MultiItemEntity, Serializable {
    private String strUnit_id;
    private String strUnit_name;
    private String strUnit_IconPathUrl;
    private String strUnit_BackGroundPathUrl;
    private String intCount;
    private int itemType;

    public String getStrUnit_id() {
        return strUnit_id;
    }

    public String getStrUnit_name() {
        return strUnit_name;
    }

    public String getStrUnit_IconPathUrl() {
        return strUnit_IconPathUrl;
    }

    public String getStrUnit_BackGroundPathUrl() {
        return strUnit_BackGroundPathUrl;
    }

    public String getIntCount() {
        // A missing flag reads as "0", so callers that compare with "1" treat null as not
        // subscribed.
        return intCount == null ? "0" : intCount;
    }

    public void setIntCount(String intCount) {
        this.intCount = intCount;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
