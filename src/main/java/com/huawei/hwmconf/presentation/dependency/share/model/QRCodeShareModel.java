/*
 * Share-menu entry for the QR-code option: it calls ShareUtil.shareToQRCode and then publishes the
 * stored ConfInfo through EventBus, so the receiving side can read the meeting data.
 */
package com.huawei.hwmconf.presentation.dependency.share.model;

import android.content.Context;

import com.huawei.hwmcommonui.ui.dependency.IShareModel;
import com.huawei.hwmcommonui.utils.ShareUtil;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmmobileconfui.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 用于分享到二维码的数据模型
 */
public class QRCodeShareModel implements IShareModel {

    /**
     * 分享到二维码的会议实体数据
     */
    private ConfInfo confInfo;


    @Override
    public int getPopupWinItemId() {
        return R.id.hwmconf_participant_meeting_qr_code;
    }

    @Override
    public int getPopupWinIconRes() {
        return com.mapp.hccommonui.R.drawable.hwmconf_comui_ic_share_to_qr_code;
    }

    @Override
    public int getPopupWinItemNameRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_qr_code;
    }

    @Override
    public void handleShareAction(Context context) {
        ShareUtil.shareToQRCode();
        // postSticky keeps this ConfInfo as the latest sticky event of its type, so a subscriber
        // that registers after shareToQRCode returns still receives it. setConfInfo must be called
        // first.
        EventBus.getDefault().postSticky(confInfo);
    }

    public ConfInfo getConfInfo() {
        return confInfo;
    }

    public void setConfInfo(ConfInfo confInfo) {
        this.confInfo = confInfo;
    }
}
