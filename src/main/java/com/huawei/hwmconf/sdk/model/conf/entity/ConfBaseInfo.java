/*
 * Flattens SDK conference-list entries into a lighter model keeping id, subject and start and end
 * times.
 */
package com.huawei.hwmconf.sdk.model.conf.entity;

import com.huawei.conflogic.HwmConfListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议列表中的一项
 */
public class ConfBaseInfo {
    private String confId;

    private String confSubject;

    private String startTime;

    private String endTime;

    /**
     * Builds a new list in input order; a null input gives an empty list, never null.
     */
    public static List<ConfBaseInfo> transform(List<HwmConfListInfo> confListInfos) {
        List<ConfBaseInfo> list = new ArrayList<>();
        if (confListInfos == null) {
            return list;
        }
        for (HwmConfListInfo info : confListInfos) {
            ConfBaseInfo confBaseInfo = new ConfBaseInfo();
            // Fields are assigned directly, since this class has no setters.
            confBaseInfo.confId = info.getConfId();
            confBaseInfo.confSubject = info.getConfSubject();
            confBaseInfo.startTime = info.getStartTime();
            confBaseInfo.endTime = info.getEndTime();
            list.add(confBaseInfo);
        }
        return list;
    }

    public String getConfId() {
        return confId;
    }

    public String getConfSubject() {
        return confSubject;
    }
}
