/*
 * Command that joins a meeting from a link: actionPerformed copies the site address, random value
 * and join settings into a link-info object and calls one of two SDK join methods. The shared
 * joinCallback then reports to the caller on the main thread and, on success, opens the meeting
 * screen through the router, choosing the anonymous route when the action was built as anonymous.
 */
package com.huawei.cloudlink.openapi.api.impl;

import com.huawei.cloudlink.openapi.api.param.JoinConfParam;
import com.huawei.conflogic.HwmLinkConfInfo;
import com.huawei.hwmbiz.impl.IAction;
import com.huawei.hwmconf.presentation.model.ConfRouterParam;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.model.conf.entity.JoinConfReturnParam;
import com.huawei.hwmfoundation.HwmContext;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmfoundation.callback.HwmCancelableCallBack;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmlogger.HCLog;

/**
 * 通过站点地址和随机数（会议链接）入会；未登录时匿名入会
 */
public class LinkJoinConfAction implements IAction {
    private static final String TAG = LinkJoinConfAction.class.getSimpleName();

    private final String siteUrl;

    private final String random;

    private final boolean isAnonymous;

    private final JoinConfParam joinConfParam;

    private final HwmCancelableCallBack<Void> callback;

    /**
     * callback may be null; the join still runs and success still opens the meeting screen.
     */
    public LinkJoinConfAction(String siteUrl, String random, String idPrefix, boolean isAnonymous,
        JoinConfParam joinConfParam, HwmCancelableCallBack<Void> callback) {
        this.siteUrl = siteUrl;
        this.random = random;
        this.isAnonymous = isAnonymous;
        this.joinConfParam = joinConfParam;
        this.callback = callback;
    }

    @Override
    public void actionPerformed() {
        HCLog.i(TAG, " link join conf: " + StringUtil.formatConfId(joinConfParam.getConfId()) + " anonymous: " + isAnonymous);
        HwmLinkConfInfo info = new HwmLinkConfInfo();
        info.setSiteUrl(siteUrl);
        info.setRandom(random);
        info.setConfId(joinConfParam.getConfId());
        info.setNickName(joinConfParam.getNickname());
        // The link info takes camera and mic state as 1 or 0.
        info.setIsOpenCam(joinConfParam.isCameraOn() ? 1 : 0);
        info.setIsOpenMic(joinConfParam.isMicOn() ? 1 : 0);
        // 匿名用户走外链入会，已登录用户走链接入会
        if (isAnonymous) {
            HWMConf.getInstance().getConfSdkApi().getConfApi().linkJoinConf(info, joinCallback);
        } else {
            HWMConf.getInstance().getConfSdkApi().getConfApi().joinConfByLink(info, joinCallback);
        }
    }

    /**
     * Assigned at construction along with the other fields, so it is ready before actionPerformed
     * can run.
     */
    private HwmCallback<JoinConfReturnParam> joinCallback = new HwmCallback<JoinConfReturnParam>() {
        @Override
        public void onSuccess(JoinConfReturnParam result) {
            HCLog.i(TAG, " link join conf onSuccess ");
            // Caller notification and navigation both run on the main thread, caller first.
            HwmContext.getInstance().runOnMainThread(() -> {
                if (callback != null) {
                    callback.onSuccess(null);
                }
                // Camera, mic and id come from the request; video mode, role and conference type
                // come from the server result.
                ConfRouterParam param = new ConfRouterParam();
                param.setConfId(joinConfParam.getConfId());
                param.setOpenCamera(joinConfParam.isCameraOn());
                param.setOpenMic(joinConfParam.isMicOn());
                param.setVideo(result.isVideo());
                param.setConfRole(result.getConfRole());
                param.setConfType(result.getConfType());
                if (isAnonymous) {
                    ConfRouter.actionAnonymousJoinConf(param);
                } else {
                    ConfRouter.actionJoinConfById(param);
                }
            });
        }

        @Override
        public void onFailed(int errCode, String errMessage) {
            HCLog.i(TAG, " link join conf onFailed retCode: " + errCode + ", desc:" + errMessage);
            // Failures are only forwarded; with no callback they are just logged, and no screen
            // opens.
            if (callback != null) {
                HwmContext.getInstance().runOnMainThread(() -> callback.onFailed(errCode, errMessage));
            }
        }
    };
}
