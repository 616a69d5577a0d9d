/*
 * Joins a conference by ID and password for an open-API request and reports the outcome through a
 * cancelable callback. actionPerformed checks that the ID is all digits, then runs a network
 * check, then asks for audio and camera permission. After that it takes one of two paths: a
 * signed-in join, through a SIP check and then enterConfById, or an anonymous join through
 * enterAnonymousConf. On both paths confListener is registered before the join call and removed by
 * whichever join callback or listener notify settles the result, so password notifies turn into
 * failures. On success the callback hears first, and then the conference route opens with
 * parameters taken from the result and the request.
 */
package com.huawei.cloudlink.openapi.api.impl;

import android.text.TextUtils;

import com.huawei.cloudlink.openapi.api.param.JoinConfParam;
import com.huawei.cloudlink.openapi.api.param.PasswordJoinConfParam;
import com.huawei.cloudlink.permission.R;
import com.huawei.clpermission.CLPPermissionGrentListener;
import com.huawei.conflogic.HwmConfOnAnonyEnterConfWithConfIdNotify;
import com.huawei.hwmbiz.HWMBizSdk;
import com.huawei.hwmbiz.eventbus.AnonymousJoinConfInfoState;
import com.huawei.hwmbiz.impl.IAction;
import com.huawei.hwmbiz.login.cache.LoginStatusCache;
import com.huawei.hwmbiz.login.model.ConfServerType;
import com.huawei.hwmconf.presentation.error.ErrorMessageFactory;
import com.huawei.hwmconf.presentation.interactor.JoinConfInteractor;
import com.huawei.hwmconf.presentation.model.ConfRouterParam;
import com.huawei.hwmconf.presentation.model.JoinConfModel;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmconf.presentation.util.PermissionUtil;
import com.huawei.hwmconf.presentation.util.PreMeetingCheck;
import com.huawei.hwmconf.sdk.SimpleConfListener;
import com.huawei.hwmconf.sdk.model.conf.entity.JoinConfResult;
import com.huawei.hwmconf.sdk.model.conf.entity.JoinConfReturnParam;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmconf.tup.TupConfSDKManager;
import com.huawei.hwmfoundation.HwmContext;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmfoundation.callback.HwmCancelableCallBack;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmfoundation.utils.route.HCActivityManager;
import com.huawei.hwmfoundation.utils.route.Router;
import com.huawei.hwmlogger.HCLog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

public class PasswordJoinConfAction implements IAction {
    private static final String TAG = PasswordJoinConfAction.class.getSimpleName();

    /**
     * Set once from the constructor argument and read by every later step, including the
     * asynchronous callbacks.
     */
    private PasswordJoinConfParam passwordParam;
    private JoinConfInteractor interactor;
    private HwmCancelableCallBack<Void> callback;
    /**
     * Assigned only in anonymousJoin; the anonymous success callback and the phone-verification
     * branch read it later, so they rely on that path having run.
     */
    private JoinConfModel joinConfModel;

    public PasswordJoinConfAction(JoinConfParam joinConfParam, JoinConfInteractor interactor, HwmCancelableCallBack<Void> cancelableCallBack) {
        // The cast throws ClassCastException if a JoinConfParam of another subtype is passed.
        this.passwordParam = (PasswordJoinConfParam) joinConfParam;
        this.interactor = interactor;
        this.callback = cancelableCallBack;
    }
    
    @Override
    public void actionPerformed() {
        HCLog.i(TAG, " userClick enter conf by id confId: " + StringUtil.formatString(passwordParam.getConfId()));

        // The conf ID must contain only digits. Otherwise the caller is told of the argument error
        // and the flow stops here, before the network check.
        if (!StringUtil.onlyContainNum(passwordParam.getConfId())) {
            HCLog.i(TAG, "confId contain other character");
            failOnMainThread(com.huawei.hwmbiz.exception.Error.Common_Api_ArgsError.getCode(), "会议id只能由数字组成！");
            return;
        }
        // The network result is handled on the main thread. A failing check is logged and
        // cancels the request.
        PreMeetingCheck.getInstance()
            .checkNetworkTypeV1(HCActivityManager.getInstance().getCurrentActivity())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> handleNetworkCheck(result),
                error -> {
                    logJoinError(error);
                    callback.onCancel();
                });
    }

    /**
     * If the permission is already held, the join continues at once on the current thread.
     * Otherwise it continues only from onGrant, and a denial cancels instead of failing.
     */
    private void requestPermissionThenJoin() {
        String permissionGroup = "AUDIO_AND_CAMERA_PERMISSION";
        if (!PermissionUtil.hasPermission(permissionGroup)) {
            PermissionUtil.requestPermission(HCActivityManager.getInstance().getCurrentActivity(), permissionGroup, 0, new CLPPermissionGrentListener() {
                @Override // com.huawei.clpermission.CLPPermissionGrentListener
                public void onDeny() {
                    HCLog.w(TAG, "deny permission: AUDIO_AND_CAMERA_PERMISSION");
                    callback.onCancel();
                }

                @Override // com.huawei.clpermission.CLPPermissionGrentListener
                public void onGrant() {
                    checkLoginThenJoin();
                }
            });
        } else {
            checkLoginThenJoin();
        }
    }

    private void checkLoginThenJoin() {
        // A cached account counts the same as an active sign-in, so either one goes through the
        // SIP check to the ID join; only a user with neither joins anonymously.
        if (LoginStatusCache.isLogin() || LoginStatusCache.hasAccountInfo()) {
            PreMeetingCheck.getInstance().checkSip(HWMBizSdk.getApplication(), ConfServerType.CONF_SERVER_UNKNOWN,
                new HwmCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        joinConfById();
                    }

                    @Override
                    public void onFailed(int errCode, String errMessage) {
                        HCLog.i(TAG, " checkSip onFailed retCode: " + errCode + ", desc: " + errMessage);
                        // The SIP error code and message pass through unchanged but are delivered
                        // on the main thread.
                        failOnMainThread(errCode, errMessage);
                    }
                });
        } else {
            anonymousJoin();
        }
    }

    private void joinConfById() {
        HCLog.i(TAG, "enter joinConfById " + StringUtil.formatConfId(passwordParam.getConfId()));
        JoinConfInteractor joinConfInteractor = interactor;
        // With no interactor the method returns without registering a listener or reporting to the
        // callback.
        if (joinConfInteractor != null) {
            // Registered before enterConfById so that need-password or wrong-password notifies
            // raised during the join reach the handlers below.
            joinConfInteractor.getConfApi().addListener(confListener);
            JoinConfModel joinModel = new JoinConfModel();
            joinModel.setAccessCode("");
            joinModel.setConfId(passwordParam.getConfId());
            joinModel.setOpenCamera(passwordParam.isCameraOn());
            joinModel.setOpenMic(passwordParam.isMicOn());
            joinModel.setConfPwd(passwordParam.getPassword());
            joinModel.setNickName(passwordParam.getNickname());
            // The nickname always goes into the model, but it is pushed to the SDK's self info
            // only when it is non-empty.
            if (!StringUtil.isEmpty(passwordParam.getNickname())) {
                TupConfSDKManager.getInstance().setSelfInfo(passwordParam.getNickname());
            }
            interactor.enterConfById(joinModel, joinByIdCallback);
        }
    }

    /**
     * Both branches remove confListener first, so a notify that arrives after this result cannot
     * report a second outcome.
     */
    private HwmCallback<JoinConfReturnParam> joinByIdCallback = new HwmCallback<JoinConfReturnParam>() {
        @Override
        public void onSuccess(JoinConfReturnParam result) {
            interactor.getConfApi().removeListener(confListener);
            HCLog.i(TAG, " enterConfById onSuccess  ");
            if (callback != null) {
                // Success is reported before routing. The video flag, role and type come from the
                // join result, while camera, mic and ID come from the request.
                callback.onSuccess(null);
                ConfRouterParam param = new ConfRouterParam();
                param.setVideo(result.isVideo());
                param.setOpenCamera(passwordParam.isCameraOn());
                param.setOpenMic(passwordParam.isMicOn());
                param.setConfId(passwordParam.getConfId());
                param.setConfRole(result.getConfRole());
                param.setConfType(result.getConfType());
                ConfRouter.actionJoinConfById(param);
            }
        }

        @Override
        public void onFailed(int errCode, String errMessage) {
            interactor.getConfApi().removeListener(confListener);
            HCLog.i(TAG, " enterConfById onFailed retCode: " + errCode + ", desc:" + errMessage);
            if (callback != null) {
                callback.onFailed(errCode, errMessage);
            }
        }
    };

    private void anonymousJoin() {
        HCLog.i(TAG, "anonymousJoinConf " + StringUtil.formatConfId(passwordParam.getConfId()));

        joinConfModel = new JoinConfModel();
        joinConfModel.setAccessCode("");
        joinConfModel.setConfId(passwordParam.getConfId());
        joinConfModel.setOpenCamera(passwordParam.isCameraOn());
        joinConfModel.setOpenMic(passwordParam.isMicOn());
        joinConfModel.setConfPwd(passwordParam.getPassword());
        joinConfModel.setNickName(passwordParam.getNickname());
        // Same ordering as joinConfById: the listener goes on before the join so that anonymous
        // password and enter notifies are caught.
        interactor.getConfApi().addListener(confListener);
        interactor.enterAnonymousConf(joinConfModel, anonymousJoinCallback);
    }

    private HwmCallback<JoinConfReturnParam> anonymousJoinCallback = new HwmCallback<JoinConfReturnParam>() {
        @Override
        public void onSuccess(JoinConfReturnParam result) {
            HCLog.i(TAG, " anonymousJoinConf onSuccess ");
            interactor.getConfApi().removeListener(confListener);
            if (callback != null) {
                callback.onSuccess(null);
                ConfRouterParam param = new ConfRouterParam();
                param.setConfId(joinConfModel.getConfId());
                param.setOpenCamera(joinConfModel.isOpenCamera());
                param.setOpenMic(joinConfModel.isOpenMic());
                param.setVideo(joinConfModel.isVideo());
                param.setConfType(result.getConfType());
                param.setConfRole(result.getConfRole());
                ConfRouter.actionAnonymousJoinConf(param);
            }
        }

        @Override
        public void onFailed(int errCode, String errMessage) {
            interactor.getConfApi().removeListener(confListener);
            HCLog.i(TAG, " anonymousJoinConf onFailed retCode: " + errCode + ", desc:" + errMessage);
            if (callback != null) {
                callback.onFailed(errCode, errMessage);
            }
        }
    };

    /**
     * Each of the four notifies goes to a handler that removes this listener, so at most one
     * notify per join acts on the callback.
     */
    private SimpleConfListener confListener = new SimpleConfListener() {
        @Override
        public void onJoinConfNeedPwdNotify(JoinConfResult result) {
            handleJoinConfNeedPwd(result);
        }

        @Override
        public void onJoinConfPswErrorNotify(JoinConfResult result) {
            handleJoinConfPwdError(result);
        }

        @Override
        public void onAnonymousJoinConfNeedPwdNotify() {
            handleAnonyJoinConfNeedPwd();
        }

        @Override
        public void onAnonyEnterConfWithConfIdNotify(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param) {
            handleAnonyEnterConfNotify(param);
        }
    };

    private void handleAnonyJoinConfNeedPwd() {
        HCLog.i(TAG, " handleAnonyJoinConfNeedPwdNotify " + StringUtil.formatConfId(passwordParam.getConfId()));
        interactor.getConfApi().removeListener(confListener);
        if (callback != null) {
            // The anonymous need-password notify always fails with code 35, whatever password was
            // supplied.
            callback.onFailed(35, "会议ID或密码错误");
        }
    }

    private void handleJoinConfNeedPwd(JoinConfResult result) {
        HCLog.i(TAG, " handleJoinConfNeedPwdNotify " + StringUtil.formatConfId(result.getConfId()));
        // An empty password gives code 35 with a prompt-style message, and a supplied password
        // that still needs one gives code 127. Either way the listener is removed first.
        if (TextUtils.isEmpty(passwordParam.getPassword())) {
            interactor.getConfApi().removeListener(confListener);
            if (callback != null) {
                callback.onFailed(35, "请输入密码");
            }
        } else {
            interactor.getConfApi().removeListener(confListener);
            if (callback != null) {
                callback.onFailed(127, "会议id或者密码错误");
            }
        }
    }

    private void handleJoinConfPwdError(JoinConfResult result) {
        interactor.getConfApi().removeListener(confListener);
        if (callback != null) {
            // Unlike the other password handlers, this one passes the SDK's own result code
            // through, not a fixed one.
            callback.onFailed(result.getResult(), "会议ID或密码错误");
        }
    }

    private void handleAnonyEnterConfNotify(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param) {
        HCLog.i(TAG, " onAnonyEnterConfWithConfIdNotify result: " + param.result);
        interactor.getConfApi().removeListener(confListener);
        // Result 0, or any result when there is no callback, is only logged. The listener has
        // already been removed, so later notifies are ignored.
        if (param.result == 0 || callback == null) {
            HCLog.i(TAG, " handleAnonyEnterConfWithConfId success");
        } else {
            switch (param.result) {
                // 169 becomes the localized wrong-password message with the same code, posted to
                // the main thread.
                case 169:
                    HwmContext.getInstance().runOnMainThread(() -> failWrongPassword());
                    break;
                case 173:
                case 168:
                    // Unlike the other branches, this runs on the thread that delivered the
                    // notify. It finishes the current activity, hands the conference to the
                    // verification page, opens its route and reports nothing to the callback.
                    HCActivityManager.getInstance().getCurrentActivity().finish();
                    EventBus.getDefault().postSticky(new AnonymousJoinConfInfoState(joinConfModel.getConfId(),
                        joinConfModel.isOpenCamera(), joinConfModel.isOpenMic()));
                    Router.openUrl("cloudlink://hwmeeting/conf?action=phoneverification");
                    break;
                default:
                    // Any other non-zero code is mapped to text on the main thread.
                    HwmContext.getInstance().runOnMainThread(() -> handleAnonyEnterFailed(param));
                    break;
            }
        }
    }

    private void handleAnonyEnterFailed(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param) {
        // The text is looked up for the notify's result code. An empty lookup falls back to the
        // generic join-failure string, and the original code is kept in both cases.
        String message = ErrorMessageFactory.create(Utils.getApp(), param.result);
        if (TextUtils.isEmpty(message)) {
            message = Utils.getApp().getString(R.string.hwmconf_join_fail_tip);
        }
        callback.onFailed(param.result, message);
    }

    private void failWrongPassword() {
        callback.onFailed(169, Utils.getApp().getString(R.string.hwmconf_join_input_wrong_pwd_alter));
    }

    private static void logJoinError(Throwable error) throws Exception {
        HCLog.e(TAG, "join conf failed: " + error.toString());
    }

    /**
     * Both null and false cancel, so only Boolean.TRUE continues to the permission request.
     */
    private void handleNetworkCheck(Boolean networkOk) throws Exception {
        if (networkOk == null || !networkOk) {
            callback.onCancel();
            return;
        }
        requestPermissionThenJoin();
    }

    /**
     * Posts the failure to the main thread. Nothing is posted when there is no callback, which
     * keeps reportFailed from running with a null one.
     */
    private void failOnMainThread(int errCode, String errMessage) {
        if (callback != null) {
            HwmContext.getInstance().runOnMainThread(() -> reportFailed(errCode, errMessage));
        }
    }

    private void reportFailed(int errCode, String errMessage) {
        callback.onFailed(errCode, errMessage);
    }
}
