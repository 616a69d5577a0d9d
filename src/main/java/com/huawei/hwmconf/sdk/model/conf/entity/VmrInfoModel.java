/*
 * Converts one SDK VMR record into a list-based model.
 */
package com.huawei.hwmconf.sdk.model.conf.entity;

import com.huawei.conflogic.HwmVmrInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人会议室（VMR）
 */
public class VmrInfoModel {
    private String vmrId;

    private String vmrConfId;

    private String name;

    /**
     * Always returns a list: empty for null input, otherwise exactly one element holding id,
     * conference id and name.
     */
    public static List<VmrInfoModel> transform(HwmVmrInfo vmrInfo) {
        List<VmrInfoModel> list = new ArrayList<>();
        if (vmrInfo == null) {
            return list;
        }
        VmrInfoModel model = new VmrInfoModel();
        model.vmrId = vmrInfo.getVmrId();
        model.vmrConfId = vmrInfo.getVmrConfId();
        model.name = vmrInfo.getName();
        list.add(model);
        return list;
    }

    public String getVmrConfId() {
        return vmrConfId;
    }
}
