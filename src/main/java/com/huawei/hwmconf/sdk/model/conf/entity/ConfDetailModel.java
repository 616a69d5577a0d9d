/*
 * Wraps a ConfInfo built from SDK detail info and hands out copies of it.
 */
package com.huawei.hwmconf.sdk.model.conf.entity;

import com.huawei.conflogic.HwmConfDetailInfo;
import com.huawei.hwmconf.sdk.util.ConfInfoTransfer;

/**
 * 会议详情
 */
public class ConfDetailModel {
    private ConfInfo confInfo;

    /**
     * Field mapping happens in ConfInfoTransfer.buildConfInfo.
     */
    public static ConfDetailModel transform(HwmConfDetailInfo detailInfo) {
        ConfDetailModel model = new ConfDetailModel();
        model.confInfo = ConfInfoTransfer.buildConfInfo(detailInfo);
        return model;
    }

    public static ConfInfo transformToConfInfo(ConfDetailModel model) {
        // Null when the model or its ConfInfo is missing, otherwise a fresh copy, so callers
        // cannot alter the stored one.
        return model == null || model.confInfo == null ? null : ConfInfo.newInstance(model.confInfo);
    }
}
