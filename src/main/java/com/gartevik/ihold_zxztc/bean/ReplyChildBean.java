/*
 * Reuses ReplyBean's fields and reports item type 1 to a multi-item list adapter.
 */
package com.gartevik.ihold_zxztc.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 热点评论回复子项
 */

public class ReplyChildBean extends ReplyBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 1;
    }

}
