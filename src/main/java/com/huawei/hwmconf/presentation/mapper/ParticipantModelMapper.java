/*
 * Converts SDK participant and audience records into ParticipantModel lists. Both methods return a
 * new list, empty for null input and never null, and skip null entries.
 */
package com.huawei.hwmconf.presentation.mapper;

import com.huawei.conflogic.HwmAudienceInfo;
import com.huawei.conflogic.HwmParticipantInfo;
import com.huawei.hwmconf.presentation.model.ParticipantModel;

import java.util.ArrayList;
import java.util.List;

public class ParticipantModelMapper {
    /**
     * SDK flags are integers and only 1 counts as true: getIsSelf() == 1 marks the row as self,
     * while a hand state of 2 would not count as hand up.
     */
    public List<ParticipantModel> transform(List<HwmParticipantInfo> participantInfos) {
        List<ParticipantModel> models = new ArrayList<>();
        if (participantInfos == null) {
            return models;
        }
        for (HwmParticipantInfo info : participantInfos) {
            if (info == null) {
                continue;
            }
            ParticipantModel model = new ParticipantModel();
            model.setUserId(info.getUserId());
            model.setNumber(info.getNumber());
            model.setDisplayName(info.getName());
            model.setAccountId(info.getAccountId());
            model.setCameraState(info.getCameraState());
            model.setSelf(info.getIsSelf() == 1);
            model.setMute(info.getIsMute() == 1);
            model.setHandup(info.getHandState() == 1);
            model.setAnonymousUser(info.getIsAnonymous() == 1);
            models.add(model);
        }
        return models;
    }

    /**
     * 观众没有数字 userId，用数字形式的 participantId 代替
     */
    public List<ParticipantModel> transformAudience(List<HwmAudienceInfo> audienceInfos) {
        List<ParticipantModel> models = new ArrayList<>();
        if (audienceInfos == null) {
            return models;
        }
        for (HwmAudienceInfo info : audienceInfos) {
            if (info == null) {
                continue;
            }
            // Audience rows leave cameraState, self and anonymous flags at their defaults of 0 and
            // false.
            ParticipantModel model = new ParticipantModel();
            try {
                // A participantId such as "1024" becomes userId 1024; a non-numeric or null id
                // throws NumberFormatException and falls back to 0, so several audience rows can
                // share userId 0.
                model.setUserId(Integer.parseInt(info.getParticipantId()));
            } catch (NumberFormatException e) {
                model.setUserId(0);
            }
            model.setNumber(info.getNumber());
            model.setDisplayName(info.getName());
            model.setAccountId(info.getAccountId());
            model.setMute(info.getIsMute() == 1);
            model.setHandup(info.getHandState() == 1);
            model.setAllowSpeak(info.getSpeakable() == 1);
            models.add(model);
        }
        return models;
    }
}
