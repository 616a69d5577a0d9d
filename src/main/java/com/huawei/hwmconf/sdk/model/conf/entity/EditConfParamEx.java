/*
 * Subtype of HwmModifyConfInfo used as the edit parameter.
 */
package com.huawei.hwmconf.sdk.model.conf.entity;

import com.huawei.conflogic.HwmModifyConfInfo;

/**
 * 编辑会议参数
 */
public class EditConfParamEx extends HwmModifyConfInfo {

    /**
     * Returns the same object upcast; no copy is made.
     */
    public static HwmModifyConfInfo transform(EditConfParamEx param) {
        return param;
    }
}
