/*
 * View contract for the webinar audience list: the presenter pushes the audience and speaker lists
 * and asks it to show a titled dialog, a bottom sheet of participant actions with a callback, or a
 * toast with duration and gravity.
 */
package com.huawei.hwmconf.presentation.view;

import com.huawei.conflogic.HwmSpeakerInfo;
import com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopupWindowItemCallBack;
import com.huawei.hwmconf.presentation.model.ParticipantModel;

import java.util.List;

/**
 * 网络研讨会观众列表
 */
public interface AudienceView {
    void showBaseTitleDialog(String title, String content, String buttonTxt, ButtonParams.OnDialogButtonClick onClick);

    void showParticipantBottomSheet(List<PopWindowItem> items, String title, PopupWindowItemCallBack callBack);

    void showToast(String text, int duration, int gravity);

    void updateAudienceList(List<ParticipantModel> audienceList);

    void updateAudienceSpeaker(List<HwmSpeakerInfo> speakerInfoList);
}
