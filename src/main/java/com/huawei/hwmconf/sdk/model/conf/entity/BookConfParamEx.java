/*
 * Subtype of HwmBookConfInfo used as the booking parameter.
 */
package com.huawei.hwmconf.sdk.model.conf.entity;

import com.huawei.conflogic.HwmBookConfInfo;

/**
 * 预约会议参数
 */
public class BookConfParamEx extends HwmBookConfInfo {

    /**
     * Returns the same object upcast, with no copy.
     */
    public static HwmBookConfInfo transform(BookConfParamEx param) {
        return param;
    }
}
