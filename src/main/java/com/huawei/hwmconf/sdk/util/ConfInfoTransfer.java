/*
 * Copies conference results from the conference logic SDK into the app's ConfInfo entity. One
 * overload takes a create-conference result and one takes a detailed conference query. The create
 * overload fills only id, subject, media type, both passwords, access number and guest URI. The
 * detail overload also fills scheduler name, start and end time, and VMR conference id, and
 * returns null when there is nothing to copy.
 */
package com.huawei.hwmconf.sdk.util;

import com.huawei.conflogic.HwmConfDetailInfo;
import com.huawei.conflogic.HwmConfListInfo;
import com.huawei.conflogic.HwmConfOnCreateconfResult;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;

/**
 * SDK 的会议结果转为 ConfInfo
 */
public class ConfInfoTransfer {

    private ConfInfoTransfer() {
    }

    /**
     * result is not null-checked; a null argument throws NullPointerException on the first field
     * read.
     */
    public static ConfInfo buildConfInfo(HwmConfOnCreateconfResult.Param result) {
        ConfInfo confInfo = new ConfInfo();
        confInfo.setConfId(result.confId);
        confInfo.setConfSubject(result.subject);
        confInfo.setMediaType(result.mediaType);
        confInfo.setConfPwd(result.generalPwd);
        confInfo.setConfChairPwd(result.chairmanPwd);
        confInfo.setConfAccessNum(result.accessNumber);
        confInfo.setConfGuestUri(result.guestJoinUri);
        return confInfo;
    }

    /**
     * 没有会议信息时返回 null
     */
    public static ConfInfo buildConfInfo(HwmConfDetailInfo detailInfo) {
        // Both a missing detail object and a detail without list info give null, so callers must
        // handle null.
        if (detailInfo == null || detailInfo.getConfListInfo() == null) {
            return null;
        }
        HwmConfListInfo info = detailInfo.getConfListInfo();
        ConfInfo confInfo = new ConfInfo();
        confInfo.setConfId(info.getConfId());
        confInfo.setConfSubject(info.getConfSubject());
        confInfo.setConfAccessNum(info.getAccessNumber());
        confInfo.setConfPwd(info.getGeneralPwd());
        confInfo.setConfChairPwd(info.getChairmanPwd());
        confInfo.setConfGuestUri(info.getGuestJoinUri());
        confInfo.setConfScheduserName(info.getScheduserName());
        confInfo.setConfStartTime(info.getStartTime());
        confInfo.setConfEndTime(info.getEndTime());
        confInfo.setVmrConferenceId(info.getVmrConferenceId());
        confInfo.setMediaType(info.getMediaType());
        return confInfo;
    }
}
