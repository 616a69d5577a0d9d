/*
 * Handles conference and call requests that arrive from a hybrid web page. It can create a
 * conference, join one by ID, start a direct or click-to-dial call, and report call, conference
 * and audio-route state; each public entry point answers through the page's Callback. Create, join
 * and call requests run the same chain: a network check (create and call only), then
 * requestPermission if audio or camera access is missing, then checkSip. checkSip shows the
 * loading dialog and picks handleCreateConf, handleJoinConf or handleStartCall by Type. Those
 * build SDK parameters from the JSON param and the stored camera and microphone settings, call the
 * SDK, hide the loading dialog, open the in-call screen on success and then ask for phone-state
 * permission.
 */
package com.huawei.hwmclink.jsbridge.api;

import android.app.Activity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.WebView;

import com.huawei.cloudlink.permission.R;
import com.huawei.clpermission.CLEasyPermission;
import com.huawei.clpermission.CLGrantResult;
import com.huawei.clpermission.CLPPermissionGrentListener;
import com.huawei.clpermission.CLPermissionHelper;
import com.huawei.clpermission.CLPermissionRequestListener;
import com.huawei.conflogic.HwmAttendeeInfo;
import com.huawei.conflogic.HwmAttendeeType;
import com.huawei.conflogic.HwmBookConfInfo;
import com.huawei.conflogic.HwmCameraDeviceSet;
import com.huawei.conflogic.HwmConfAdvanceSet;
import com.huawei.conflogic.HwmConfRole;
import com.huawei.conflogic.HwmCreateConfInfo;
import com.huawei.conflogic.HwmEncryptMode;
import com.huawei.conflogic.HwmExtraConfigInfo;
import com.huawei.conflogic.HwmJoinConfByIdParam;
import com.huawei.conflogic.HwmLanguageType;
import com.huawei.conflogic.HwmMediaxConfType;
import com.huawei.hwmbiz.HWMBizSdk;
import com.huawei.hwmbiz.contact.cache.MyInfoCache;
import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmbiz.contact.cache.model.MyInfoModel;
import com.huawei.hwmbiz.eventbus.CallState;
import com.huawei.hwmbiz.login.cache.LoginInfoCache;
import com.huawei.hwmbiz.login.model.LoginInfoModel;
import com.huawei.hwmclink.jsbridge.bridge.Callback;
import com.huawei.hwmclink.jsbridge.bridge.IBridgeImpl;
import com.huawei.hwmclink.jsbridge.view.GalaxyHybridViewController;
import com.huawei.hwmcommonui.ui.popup.dialog.base.BaseDialogBuilder;
import com.huawei.hwmcommonui.ui.popup.dialog.edit.EditDialog;
import com.huawei.hwmcommonui.ui.popup.dialog.edit.EditDialogBuilder;
import com.huawei.hwmcommonui.ui.popup.loading.GlobalLoadingBuilder;
import com.huawei.hwmcommonui.ui.popup.loading.GlobalLoadingController;
import com.huawei.hwmcommonui.ui.popup.toast.ToastBuilder;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.error.ErrorMessageFactory;
import com.huawei.hwmconf.presentation.model.CallRecordModel;
import com.huawei.hwmconf.presentation.model.JsCreateConfModel;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmconf.presentation.util.MediaUtil;
import com.huawei.hwmconf.presentation.util.PermissionUtil;
import com.huawei.hwmconf.presentation.util.PreMeetingCheck;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.SimpleConfListener;
import com.huawei.hwmconf.sdk.model.call.entity.PeerInfo;
import com.huawei.hwmconf.sdk.model.conf.ConfService;
import com.huawei.hwmconf.sdk.model.conf.entity.AttendeeModel;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.HwmAttendeeInfoExt;
import com.huawei.hwmconf.sdk.model.conf.entity.JoinConfResult;
import com.huawei.hwmconf.sdk.model.conf.entity.JoinConfReturnParam;
import com.huawei.hwmconf.sdk.util.ConfMsgHandler;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmfoundation.utils.DeviceUtil;
import com.huawei.hwmfoundation.utils.GsonUtil;
import com.huawei.hwmfoundation.utils.LanguageUtil;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmfoundation.utils.route.HCActivityManager;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwrouter.audiorouter.HWAudioManager;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfApi implements IBridgeImpl {

    /**
     * Log tag shared by every log line in this class.
     */
    private static final String TAG = "ConfApi";

    /**
     * Module name string; it is public, static and not final, so other code can read or reassign
     * it.
     */
    public static String registerName = "conf";

    /**
     * Tells checkSip which handler to run once the permission and SIP checks pass, so
     * requestPermission and checkSip can be shared by all three flows.
     */
    private enum Type {
        CREATECONF,
        STARTCALL,
        JOINCONF
    }

    /**
     * Asks for the permissions that permissionType maps to, then continues to checkSip only if
     * PermissionUtil reports them granted after the request. Any null or empty argument logs and
     * returns without touching the callback. On denial the page gets no reply from this method. A
     * settings prompt is shown only for request code 105 or 102 when some permission is
     * permanently denied; other codes, or a plain denial, show nothing.
     */
    private static void requestPermission(final Activity activity, final String permissionType,
                                          final JSONObject param, final Callback callback, final Type type) {
        if (activity == null || TextUtils.isEmpty(permissionType) || param == null || callback == null) {
            HCLog.e(TAG, "requestPermission return");
            return;
        }

        // The same permissionType string yields both the Android permission names and the request
        // code, so the code checked below always matches this type.
        String[] permissions = CLPermissionHelper.convertPermissionType2Perm(permissionType);
        int requestCode = CLPermissionHelper.getDefaultRequestCodeFromType(permissionType);

        CLEasyPermission.with(activity).addPermissions(permissions)
                .setRequestCode(requestCode).request(new CLPermissionRequestListener() {
            @Override
            public void onGrant(Map<String, CLGrantResult> resultMap, int requestCode) {
                HCLog.i(TAG, "request permission on grant:" + resultMap.toString());
                // The grant map is only logged; the decision re-queries the current permission
                // state.
                if (PermissionUtil.hasPermission(permissionType)) {
                    checkSip(activity, param, callback, type);
                } else {
                    boolean hasPermissionPermanentlyDenied = false;
                    String prompt = "";
                    // The permanent-denial check needs a List, so the array is wrapped here.
                    List<String> permissionList = Arrays.asList(permissions);
                    hasPermissionPermanentlyDenied = CLPermissionHelper.somePermissionPermanentlyDenied(activity, permissionList);
                    if (requestCode == 105) {
                        if (hasPermissionPermanentlyDenied) {
                            prompt = activity.getString(R.string.hwmconf_permission_call_camera_and_audio);
                        }
                    } else if (requestCode == 102) {
                        if (hasPermissionPermanentlyDenied) {
                            prompt = String.format(activity.getString(R.string.hwmconf_permission_go_setting3),
                                    activity.getString(R.string.hwmconf_permission_audio));
                        }
                    }
                    // The prompt stays empty unless one of the two request-code branches above
                    // filled it in, so no dialog appears in any other case.
                    if (!TextUtils.isEmpty(prompt)) {
                        ConfUI.getInstance().getiBaseDailogHandle().twoButtonAlertDialog(null, prompt,
                                activity.getString(R.string.hwmconf_cancel_text),
                                (dialog, button, accope) -> {
                                    dialog.dismiss();
                                }, activity.getString(R.string.hwmconf_confirm), (dialog, button, accope) -> {
                                    // The confirm button opens this app's system details screen,
                                    // where the user can grant the denied permission by hand.
                                    DeviceUtil.showInstalledAppDetails(activity, activity.getPackageName());
                                    dialog.dismiss();
                                }, activity);
                    }
                }
            }

            @Override
            public void onCancel(String permissionType) {
                HCLog.w(TAG, "requestPermission onCancel");
            }
        });
    }

    /**
     * Entry point for creating a conference. It continues only when the network check emits true;
     * a false or null result ends the flow without calling the callback. A permission request runs
     * only if audio and camera permission are both missing, and otherwise it goes straight to
     * checkSip with Type.CREATECONF.
     */
    public static void createConf(final GalaxyHybridViewController controller, WebView webView,
                                  final JSONObject param, final Callback callback) {
        PreMeetingCheck.getInstance().checkNetworkTypeV1(controller.getCurActivity())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hasNetwork -> {
                    if (hasNetwork != null && hasNetwork) {
                        if (!PermissionUtil.hasPermission("AUDIO_AND_CAMERA_PERMISSION")) {
                            requestPermission(controller.getCurActivity(), "AUDIO_AND_CAMERA_PERMISSION", param,
                                    callback, Type.CREATECONF);
                        } else {
                            checkSip(controller.getCurActivity(), param, callback, Type.CREATECONF);
                        }
                    }
                }, throwable -> {
                    HCLog.e(TAG, "create conf failed: " + throwable.toString());
                });
    }

    /**
     * The loading dialog cannot be dismissed by touching outside it. It stays up until
     * hideLoadingDialog runs on a success or failure path.
     */
    private static void showLoadingDialog(final Activity activity) {
        HCLog.i(TAG, " enter showLoadingDialog activity: " + activity);
        new GlobalLoadingBuilder(activity)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Dismisses through the global controller, so it needs no reference to the activity that
     * showed the dialog.
     */
    private static void hideLoadingDialog() {
        HCLog.i(TAG, " enter hideLoadingDialog ");
        GlobalLoadingController.dismissLoading();
    }

    /**
     * Shows the loading dialog and runs the SIP pre-check; on success it runs the handler chosen
     * by type. The dialog is shown only when activity is not null, and the failure branch hides it
     * and toasts only under the same condition. The callback is not called on failure.
     */
    private static void checkSip(final Activity activity, final JSONObject param, final Callback callback,
                                 final Type type) {
        if (activity != null) {
            showLoadingDialog(activity);
        }
        PreMeetingCheck.getInstance().checkSip(HWMBizSdk.getApplication(), new HwmCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // Each handler called here is then responsible for hiding the loading dialog shown
                // above.
                if (type == Type.CREATECONF) {
                    handleCreateConf(activity, param, callback);
                } else if(type == Type.JOINCONF) {
                    handleJoinConf(activity, param, callback);
                } else if(type == Type.STARTCALL) {
                    handleStartCall(param, callback);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (activity != null) {
                    hideLoadingDialog();
                    ToastBuilder.getInstance()
                            .setmContextReference(activity)
                            .setmText(Utils.getApp().getString(R.string.hwmconf_network_error))
                            .setmDuration(3000)
                            .setmGravity(-1)
                            .showToast();
                }
            }
        });
    }

    /**
     * Zips the stored camera and microphone settings into one pair, then builds HwmCreateConfInfo
     * from that pair and the page JSON. The subject is filled in only after the user's own info
     * loads, and only then is doCreateConf called. The zip function returns true as soon as that
     * load is subscribed, so the outer subscriber's onNext means the request was set up, not that
     * the conference exists.
     */
    private static void handleCreateConf(final Activity activity, final JSONObject param, final Callback callback) {
        Observable.zip(HWMBizSdk.getConfSysDaoApi().isTurnOnCamera(),
            HWMBizSdk.getConfSysDaoApi().isTurnOnMic(), new BiFunction<Boolean, Boolean, Boolean>() {
                @Override
                public Boolean apply(Boolean isOpenCam, Boolean isOpenMic) throws Exception {
                    // The JSONObject is turned back into text and parsed by Gson into the page's
                    // create-conference model; a null result fails the page request with an empty
                    // message.
                    JsCreateConfModel jsCreateConfModel = GsonUtil.fromJson(String.valueOf(param),
                        JsCreateConfModel.class);
                    if (jsCreateConfModel == null) {
                        hideLoadingDialog();
                        callback.applyFail("");
                        return false;
                    }

                    HwmCreateConfInfo hwmCreateConfInfo = new HwmCreateConfInfo();
                    HwmExtraConfigInfo hwmExtraConfigInfo = new HwmExtraConfigInfo();
                    hwmExtraConfigInfo.setIsGuestFreePwd(0);
                    HwmCameraDeviceSet hwmCameraDeviceSet = new HwmCameraDeviceSet();
                    // && binds tighter than ?:, so the camera is open (0) only when mediaType is 1
                    // and the camera setting is on. Media type 1 with the camera off, or any other
                    // media type, gives 1, closed.
                    hwmCameraDeviceSet.setIsCamClose(
                        (jsCreateConfModel.getMediaType() == 1) && isOpenCam ? 0 : 1);
                    hwmCreateConfInfo.setExConfigInfo(hwmExtraConfigInfo);
                    hwmCreateConfInfo.setCamDeviceSet(hwmCameraDeviceSet);
                    hwmCreateConfInfo.setConfEncryptMode(HwmEncryptMode.ENCRYPT_MODE_AUTO);
                    hwmCreateConfInfo.setGroupUri("");
                    hwmCreateConfInfo.setIsMicClose(isOpenMic ? 0 : 1);
                    // Any locale whose language code starts with "zh" selects Chinese; every other
                    // language falls back to US English.
                    if (LanguageUtil.getLanguage(Utils.getApp()).toLowerCase().startsWith("zh")) {
                        hwmCreateConfInfo.setLanguage(HwmLanguageType.LANGUAGE_TYPE_ZH_CN);
                    } else {
                        hwmCreateConfInfo.setLanguage(HwmLanguageType.LANGUAGE_TYPE_EN_US);
                    }
                    // The page's mediaType 1 maps to 21 and anything else maps to 17.
                    // handleCreateConfSuccess later reads the 4 and 2 bits of this value to decide
                    // on video: 21 has the 4 bit set, 17 has neither.
                    hwmCreateConfInfo.setMediaType(
                        (jsCreateConfModel.getMediaType() == 1) ? 21 : 17);
                    hwmCreateConfInfo.setNoPassword(0);
                    hwmCreateConfInfo.setMultiStreamFlag(1);
                    // Recording is requested with value 2 when the page enables it and 0
                    // otherwise.
                    hwmCreateConfInfo.setRecordType(jsCreateConfModel.isEnableRecord() ? 2 : 0);

                    // Attendees are set only when the page sent a member list; the count is taken
                    // from the same list so the two stay consistent.
                    if (jsCreateConfModel.getMemberList() != null) {
                        hwmCreateConfInfo.setAttendee(
                            AttendeeModel.transformCkAttendee(jsCreateConfModel.getMemberList()));
                        hwmCreateConfInfo.setNumOfAttendee(jsCreateConfModel.getMemberList().size());
                    }

                    hwmCreateConfInfo.setMediaxConfType(HwmMediaxConfType.MEDIAX_CONF_TYPE_PERSONAL_VMR);
                    hwmCreateConfInfo.setRecordAuxStream(1);
                    // Overrides the empty group URI set earlier only when the page supplied a
                    // non-empty one.
                    if (!TextUtils.isEmpty(jsCreateConfModel.getGroupUri())) {
                        hwmCreateConfInfo.setGroupUri(jsCreateConfModel.getGroupUri());
                    }

                    // The subject needs the user's display name, so creation waits for the cached
                    // own-info. Its result comes back on the main thread before doCreateConf is
                    // called.
                    MyInfoCache.getInstance(Utils.getApp())
                        .getCacheDataAsyncBlock()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<MyInfoModel>() {
                            @Override
                            public void accept(MyInfoModel myInfoModel) {
                                // The default subject string is formatted with the user's name as
                                // its single argument.
                                hwmCreateConfInfo.setSubject(String.format(Utils.getApp()
                                            .getString(R.string.hwmconf_default_subject), myInfoModel.getName()));
                                doCreateConf(hwmCreateConfInfo, activity, callback);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // If the own-info load fails, the loading dialog is hidden and the
                                // page is told the request failed.
                                HCLog.e(TAG, " createConf error ");
                                hideLoadingDialog();
                                callback.applyFail("");
                            }
                        });
                    return true;
                }
            }).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) {
                    HCLog.i(TAG, "handleCreateConf onNext");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // Covers errors raised by the zip sources or thrown by the zip function
                    // itself; these are logged only and the callback is not called.
                    HCLog.e(TAG, throwable != null ? throwable.getMessage() : "handleCreateConf error");
                }
            }, new Action() {
                @Override
                public void run() {
                    HCLog.i(TAG, "handleCreateConf onComplete");
                }
            });
    }

    /**
     * Sends the built info to the conference SDK. On success it replies to the page and then opens
     * the conference screen. On failure it replies first and then shows the error dialog.
     */
    private static void doCreateConf(final HwmCreateConfInfo hwmCreateConfInfo, final Activity activity,
                                     final Callback callback) {
        HWMConf.getInstance().getConfSdkApi().getConfApi().createConf(hwmCreateConfInfo, new HwmCallback<ConfInfo>() {
            @Override
            public void onSuccess(ConfInfo confInfo) {
                // A success with a null ConfInfo returns early: no callback reply, and the loading
                // dialog is not hidden here.
                if (confInfo == null) {
                    return;
                }
                callback.applySuccess();
                handleCreateConfSuccess(hwmCreateConfInfo);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                callback.applyFail("");
                handleCreateConfFailed(activity, errorCode);
            }
        });
    }

    /**
     * Hides the loading dialog and opens the conference screen. Video is chosen from the
     * media-type bits: 21 (binary 10101) has the 4 bit set, so bVideo is true; 17 (binary 10001)
     * has neither the 4 nor the 2 bit, so it is false.
     */
    private static void handleCreateConfSuccess(HwmCreateConfInfo createConfInfo) {
        HCLog.i(TAG, " handleCreateConfSuccess ");
        hideLoadingDialog();
        boolean bVideo = ((createConfInfo.getMediaType() & 4) != 0)
                        || ((createConfInfo.getMediaType() & 2) != 0);
        ConfRouter.actionStartConf(createConfInfo.getSubject(), bVideo, true, true);
        // Phone-state permission is asked for only after the conference screen is launched, so the
        // request does not block creation.
        checkPhoneStatePermission();
    }

    /**
     * Shows the error for a failed create in a one-button dialog that the user can also dismiss by
     * back press or by touching outside.
     */
    private static void handleCreateConfFailed(final Activity activity, final int result) {
        HCLog.i(TAG, " handleCreateConfFailed result: " + result);
        hideLoadingDialog();
        String errMsg = ErrorMessageFactory.create(Utils.getApp(), result);
        // When the error factory has no text for this code, a generic create-failed message is
        // used.
        if (TextUtils.isEmpty(errMsg)) {
            errMsg = Utils.getApp().getString(R.string.hwmconf_create_error);
        }
        new BaseDialogBuilder(activity)
            .setMessage(errMsg)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setTitlePosition(Gravity.CENTER)
            .addAction(Utils.getApp().getString(R.string.hwmconf_dialog_confirm_btn_str),
                (dialog, button, accope) -> {
                    dialog.dismiss();
                })
            .show();
    }

    /**
     * Entry point for a call. It first reads the click-to-dial call type from configuration. When
     * call_type is 0 and that type is 1, the request goes to startCTDCall and flatMap returns an
     * empty Observable, so the subscriber below never sees a value. Every other case runs the
     * network check and continues as in createConf with Type.STARTCALL.
     */
    public static void startCall(final GalaxyHybridViewController controller, WebView webView,
                                 final JSONObject param, final Callback callback) {
        try {
            // A missing or non-integer call_type throws JSONException before anything starts. The
            // exception is logged and the page is told it failed.
            final boolean isVideoCall = param.getInt("call_type") == 0;
            HWMBizSdk.getCtdConfigApi().getCallType()
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap((Function<Integer, ObservableSource<Boolean>>) callType -> {
                        // For example, call_type 0 with configured type 1 books a click-to-dial
                        // call; call_type 0 with configured type 0, or any other call_type, takes
                        // the network-check path.
                        boolean supportCTDCall = isVideoCall && (callType == 1);
                        if (supportCTDCall) {
                            startCTDCall(param, callback);
                            return Observable.empty();
                        } else {
                            return PreMeetingCheck.getInstance().checkNetworkTypeV1(controller.getCurActivity());
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(hasNetwork -> {
                        if (hasNetwork != null && hasNetwork) {
                            // call_type 0 checks only audio permission; any other call_type needs
                            // audio and camera.
                            String permission = isVideoCall ? "AUDIO_PERMISSION" : "AUDIO_AND_CAMERA_PERMISSION";
                            if (!PermissionUtil.hasPermission(permission)) {
                                requestPermission(controller.getCurActivity(), permission, param, callback,
                                        Type.STARTCALL);
                            } else {
                                checkSip(controller.getCurActivity(), param, callback, Type.STARTCALL);
                            }
                        }
                    }, throwable -> {
                        HCLog.e(TAG, "start call failed: " + throwable.toString());
                        // Unlike createConf, a failed config read or network check is reported to
                        // the page as well as logged.
                        callback.applyFail("");
                    });
        } catch (JSONException e) {
            HCLog.e(TAG, " start call error ");
            callback.applyFail("");
        }
    }

    /**
     * Entry point for joining by conference ID. It waits for the cached login info to emit before
     * going on, but the model itself is not read. The permission check then leads to checkSip with
     * Type.JOINCONF. No network-type check runs on this path.
     */
    public static void joinConf(final GalaxyHybridViewController controller, WebView webView,
                                final JSONObject param, final Callback callback) {
        LoginInfoCache.getInstance(Utils.getApp())
            .getCacheDataAsyncBlock()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((Consumer<LoginInfoModel>) loginInfoModel -> {
                if (!PermissionUtil.hasPermission("AUDIO_AND_CAMERA_PERMISSION")) {
                    requestPermission(controller.getCurActivity(), "AUDIO_AND_CAMERA_PERMISSION", param, callback,
                            Type.JOINCONF);
                } else {
                    checkSip(controller.getCurActivity(), param, callback, Type.JOINCONF);
                }

            }, throwable -> HCLog.e(TAG, throwable.toString()));
    }

    /**
     * Reads the camera and microphone settings, builds the join parameters from them and the
     * page's confId, registers the password listener and starts the join. The stored on or off
     * settings become 1 or 0 flags in the advance set, and the same booleans go on to the password
     * retry and the conference screen.
     */
    private static void handleJoinConf(final Activity activity, final JSONObject param, final Callback callback) {
        Observable.zip(HWMBizSdk.getConfSysDaoApi().isTurnOnCamera(),
            HWMBizSdk.getConfSysDaoApi().isTurnOnMic(), new BiFunction<Boolean, Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean isOpenCam, Boolean isOpenMic) throws Exception {
                try {
                    // A missing confId throws here and the page is told it failed. true is still returned.
                    String confId = param.getString("confId");
                    HwmJoinConfByIdParam joinConfByIdParam = new HwmJoinConfByIdParam();
                    HwmConfAdvanceSet advanceSet = new HwmConfAdvanceSet();
                    advanceSet.setIsOpenCam((isOpenCam) ? 1 : 0);
                    advanceSet.setIsOpenMic((isOpenMic) ? 1 : 0);
                    joinConfByIdParam.setConfId(confId);
                    joinConfByIdParam.setAdvanceSet(advanceSet);

                    // This listener is registered before joinConfById so that a need-password or
                    // wrong-password notice for this join reaches the dialog. It is removed on a
                    // successful join, when the first join fails, or when the user cancels the
                    // password dialog.
                    SimpleConfListener mSimpleConfListener = new SimpleConfListener() {
                        @Override
                        public void onJoinConfNeedPwdNotify(JoinConfResult joinConfResult) {
                            handleJoinConfNeedPwd(activity, this, isOpenCam, isOpenMic, joinConfResult,
                                    callback);
                        }

                        @Override
                        public void onJoinConfPswErrorNotify(JoinConfResult joinConfResult) {
                            handleJoinConfNeedPwd(activity, this, isOpenCam, isOpenMic, joinConfResult,
                                    callback);
                        }
                    };

                    HWMConf.getInstance().getConfSdkApi().getConfApi().addListener(mSimpleConfListener);
                    doJoinConfById(joinConfByIdParam, confId, activity, isOpenCam, isOpenMic,
                            mSimpleConfListener, callback);
                } catch (JSONException e) {
                    HCLog.e(TAG, " joinConf error ");
                    hideLoadingDialog();
                    callback.applyFail("");
                }
                // The outer subscriber only logs, so this value has no effect on the flow.
                return true;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                HCLog.i(TAG, "handleJoinConf");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                HCLog.e(TAG, throwable.toString());
            }
        });
    }

    /**
     * Performs the first join attempt. On success it replies, hides the loading dialog, opens the
     * conference screen for confId and asks for phone-state permission. On failure it drops the
     * listener before reporting, so a later notice cannot open a password dialog for an attempt
     * that already ended.
     */
    private static void doJoinConfById(final HwmJoinConfByIdParam param, final String confId,
                                       final Activity activity, final boolean isOpenCam,
                                       final boolean isOpenMic, final SimpleConfListener mSimpleConfListener,
                                       final Callback callback) {
        HWMConf.getInstance().getConfSdkApi().getConfApi().joinConfById(param, new HwmCallback<JoinConfReturnParam>() {
            @Override
            public void onSuccess(JoinConfReturnParam result) {
                callback.applySuccess();
                hideLoadingDialog();
                ConfRouter.actionJoinConfByVmr(confId, isOpenCam, isOpenMic);
                checkPhoneStatePermission();
                // The listener is removed only after the screen is opened and the permission check
                // has started.
                HWMConf.getInstance().getConfSdkApi().getConfApi().removeListener(mSimpleConfListener);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                HWMConf.getInstance().getConfSdkApi().getConfApi().removeListener(mSimpleConfListener);
                joinConfByIdOnFailed(errorCode, errorMsg, activity, callback);
            }
        });
    }

    /**
     * Shows the numeric password dialog on the UI thread, because SDK notices can arrive on
     * another thread. Confirming retries the join with the typed password. Cancelling ends the
     * attempt: it hides the loading dialog, posts a sticky CallState(true) and removes the
     * listener.
     */
    private static void handleJoinConfNeedPwd(final Activity activity, final SimpleConfListener simpleConfListener,
                                              final boolean isOpenCam, final boolean isOpenMic,
                                              final JoinConfResult joinConfResult, final Callback callback) {
        activity.runOnUiThread(() -> {
            HCLog.i(TAG, " you need to input password in ConfApi ");
            String title = Utils.getApp().getString(R.string.hwmconf_join_input_pwd_title);
            String hint = Utils.getApp().getString(R.string.hwmconf_join_input_pwd_hint);
            new EditDialogBuilder(activity)
                .setTitle(title)
                .setHint(hint)
                .setInputTypePassword()
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .supportShowAndHideToggle(true)
                .addAction(Utils.getApp().getString(R.string.hwmconf_dialog_cancle_btn_str),
                    (dialog, button, accope) -> {
                        hideLoadingDialog();
                        dialog.dismiss();
                        // The event is posted sticky, so a subscriber that registers later still
                        // receives this state.
                        EventBus.getDefault().postSticky(new CallState(true));
                        HWMConf.getInstance()
                            .getConfSdkApi()
                            .getConfApi()
                            .removeListener(simpleConfListener);
                    })
                .addAction(Utils.getApp().getString(R.string.hwmconf_dialog_confirm_btn_str),
                    (dialog, button, accope) -> {
                        // A new parameter object is built for the retry. The conference ID comes
                        // from the notice, not from the original request, and the camera and mic
                        // flags are the ones read for the first attempt.
                        HwmJoinConfByIdParam param = new HwmJoinConfByIdParam();
                        HwmConfAdvanceSet hwmConfAdvanceSet = new HwmConfAdvanceSet();
                        hwmConfAdvanceSet.setIsOpenCam(isOpenCam ? 1 : 0);
                        hwmConfAdvanceSet.setIsOpenMic(isOpenMic ? 1 : 0);
                        param.setConfId(joinConfResult.getConfId());
                        param.setAdvanceSet(hwmConfAdvanceSet);
                        // The dialog passed to the action is cast to EditDialog to read the typed
                        // password. This relies on the dialog having been built by
                        // EditDialogBuilder above.
                        param.setConfPwd(((EditDialog)dialog).getInput());

                        HWMConf.getInstance()
                            .getConfSdkApi()
                            .getConfApi()
                            .joinConfById(param, new HwmCallback<JoinConfReturnParam>() {
                                @Override
                                public void onSuccess(JoinConfReturnParam result) {
                                    callback.applySuccess();
                                    hideLoadingDialog();
                                    ConfRouter.actionJoinConfByVmr(joinConfResult.getConfId(), isOpenCam, isOpenMic);
                                    checkPhoneStatePermission();
                                    HWMConf.getInstance()
                                        .getConfSdkApi()
                                        .getConfApi()
                                        .removeListener(simpleConfListener);
                                }

                                @Override
                                public void onFailed(int errorCode, String errorMsg) {
                                    hideLoadingDialog();
                                    joinConfByIdOnFailed(errorCode, errorMsg, activity, callback);
                                }
                            });
                        // The dialog is dismissed right after the retry is sent, without waiting
                        // for its result; the loading dialog remains until the result arrives.
                        dialog.dismiss();
                    })
                .show();
        });
    }

    /**
     * Reports a join failure. It prefers the localized text for retCode and falls back to the
     * SDK's errMsg when the factory returns empty. The same text goes to the page callback, a
     * centred toast and the log.
     */
    private static void joinConfByIdOnFailed(final int retCode, final String errMsg, final Activity activity,
                                             final Callback callback) {
        hideLoadingDialog();
        String error = ErrorMessageFactory.create(Utils.getApp(), retCode);
        String finalError = TextUtils.isEmpty(error)? errMsg : error;
        callback.applyFail(finalError);
        ToastBuilder.getInstance()
            .setmContextReference(Utils.getApp())
            .setmText(finalError)
            .setmDuration(3000)
            .setmGravity(Gravity.CENTER)
            .showToast();
        HCLog.i(TAG, "[handleJoinConf][onFailed] retCode = " + retCode + "[errMsg]" + finalError);
    }

    /**
     * Wraps the avatar download so that a failure emits an empty path instead of an error. The
     * call chain therefore always reaches the call step with some path. The wrapper emits one
     * value and never calls onComplete itself.
     */
    private static Observable<String> initHeadPortrait(final String account) {
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            HWMBizSdk.getHeadPortraitInfoApi().downloadHeadPortrait(account)
                    .subscribe(model -> emitter.onNext(model.getPath()), e -> emitter.onNext(""));
        });
    }

    /**
     * Books a click-to-dial conference between the own callback number and the callee.
     * @param param
     * @param callback
     */
    private static void startCTDCall(final JSONObject param, final Callback callback) {
        // The optional fields fall back to empty strings; only the number is required, and its
        // absence fails the request before anything is booked.
        String calleeNumber = param.optString("callee_num", "");
        String calleeUuid = param.optString("callee_uuid", "");
        String calleeName = param.optString("callee_name", "");

        if (StringUtil.isEmpty(calleeNumber)) {
            callback.applyFail("invalid callee number.");
            return;
        }
        // Waits for both the user's own info and the configured callback number, then builds a
        // two-attendee booking: the user as chairman at the callback number, and the callee as a
        // normal attendee.
        Observable.zip(MyInfoCache.getInstance(Utils.getApp()).getCacheDataAsyncBlock(),
                HWMBizSdk.getCtdConfigApi().getCallbackNumber(),
                (myInfoModel, callbackNumber) -> {
                    HwmBookConfInfo hwmBookConfInfo = new HwmBookConfInfo();
                    ArrayList<HwmAttendeeInfo> attendeeInfos = new ArrayList<>();
                    //被叫
                    HwmAttendeeInfo attendeeInfo = new HwmAttendeeInfoExt();
                    attendeeInfo.setIsAutoInvite(0);
                    attendeeInfo.setIsMute(0);
                    attendeeInfo.setName(calleeName);
                    attendeeInfo.setSms("");
                    attendeeInfo.setNumber(calleeNumber);
                    attendeeInfo.setEmail("");
                    attendeeInfo.setRole(HwmConfRole.CONF_ROLE_ATTENDEE);
                    attendeeInfo.setType(HwmAttendeeType.ATTENDEE_TYPE_NORMAL);
                    attendeeInfo.setAcountId("");
                    attendeeInfo.setUserUuid(calleeUuid);
                    //主叫
                    HwmAttendeeInfo chairmanInfo = new HwmAttendeeInfoExt();
                    chairmanInfo.setIsAutoInvite(0);
                    chairmanInfo.setIsMute(0);
                    chairmanInfo.setName(myInfoModel.getName());
                    chairmanInfo.setSms("");
                    chairmanInfo.setNumber(callbackNumber);
                    chairmanInfo.setEmail(myInfoModel.getEmail());
                    chairmanInfo.setRole(HwmConfRole.CONF_ROLE_CHAIRMAN);
                    chairmanInfo.setType(HwmAttendeeType.ATTENDEE_TYPE_NORMAL);
                    chairmanInfo.setAcountId(myInfoModel.getAccount());
                    chairmanInfo.setUserUuid("");
                    // The chairman is added first, so index 0 of the attendee list is the user's
                    // own callback number; the success toast below reads that entry.
                    attendeeInfos.add(chairmanInfo);
                    attendeeInfos.add(attendeeInfo);
                    // The count is hard-set to 2 to match the two entries added just above.
                    hwmBookConfInfo.setNumOfAttendee(2);
                    hwmBookConfInfo.setAttendee(attendeeInfos);
                    return hwmBookConfInfo;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(hwmBookConfInfo -> {
                    // bookCtdConf returns an int result code: 0 counts as success, and any other
                    // value is sent back to the page inside the failure text.
                    int result = new ConfService().bookCtdConf(hwmBookConfInfo);
                    if (result != 0) {
                        HCLog.i(TAG, "bookCtdConf fail,result " + result);
                        callback.applyFail("bookCtdConf fail,result " + result);
                    } else {
                        HCLog.i(TAG, "bookCtdConf success");
                        callback.applySuccess();
                        // The toast text is formatted with the chairman's callback number taken
                        // from attendee index 0.
                        ToastBuilder.getInstance().setmContextReference(Utils.getApp())
                                .setmText(String.format(Utils.getApp().getString(R.string.hwmconf_ctd_callbak_toast),
                                        hwmBookConfInfo.getAttendee().get(0).getNumber()))
                                .setmDuration(3000)
                                .showToast();
                    }
                }, error -> {
                    HCLog.e(TAG, " startCTDCall error: " + error.toString());
                    callback.applyFail("");
                });
    }

    /**
     * Used when the callee is flagged as a phone number but the corporate account has no PSTN. It
     * hides the loading dialog, shows the warning toast and fails the request with a fixed
     * message.
     */
    private static void handleNoPstn(final Callback callback) {
        hideLoadingDialog();
        ToastBuilder.getInstance()
                .setmContextReference(Utils.getApp())
                .setmText(Utils.getApp().getString(R.string.hwmconf_corp_pstn_warn))
                .setmDuration(3000)
                .setmGravity(-1)
                .showToast();
        callback.applyFail("You have not access to pstn");
    }
    /**
     * Starts a point-to-point call after checkSip. callee_num, callee_name and call_type are
     * required; any of them missing throws JSONException, which is returned to the page as the
     * exception text. isPhoneNum is optional and defaults to false.
     */
    private static void handleStartCall(final JSONObject param, final Callback callback) {
        try {
            String calleeNumber = param.getString("callee_num");
            String calleeName = param.getString("callee_name");
            final int callType = param.getInt("call_type");

            boolean isPhoneNum = false;
            if (param.has("isPhoneNum")) {
                isPhoneNum = param.getBoolean("isPhoneNum");
            }
            // The PSTN check runs only for phone-number callees, before any contact lookup.
            if (isPhoneNum && !HWMConf.getInstance().getConfSdkApi().getCallApi().hasCorpPstn()) {
                handleNoPstn(callback);
                return;
            }
            PeerInfo peerInfo = new PeerInfo();
            peerInfo.setPeerName(calleeName);
            peerInfo.setPeerNumber(calleeNumber);

            // Looks up the callee by number to fill in the call record, the peer identity and the
            // avatar before the call is placed.
            HWMBizSdk.getCorporateContactInfoApi().queryUserDetailByNumber(calleeNumber)
                    .flatMap((Function<CorporateContactInfoModel, Observable<String>>) model -> {
                        // The call record name is chosen in order: the page's callee_name, then
                        // the contact's name, then the number. For example, an empty callee_name
                        // with no contact name found records the number as both name and number.
                        if (TextUtils.isEmpty(calleeName)) {
                            if (model != null && !TextUtils.isEmpty(model.getName())) {
                                ConfUIConfig.getInstance().setCallRecordModel(new CallRecordModel(model.getName(), calleeNumber));
                            } else {
                                ConfUIConfig.getInstance().setCallRecordModel(new CallRecordModel(calleeNumber, calleeNumber));
                            }
                        } else {
                            ConfUIConfig.getInstance().setCallRecordModel(new CallRecordModel(calleeName, calleeNumber));
                        }

                        // Peer UUID and account are set, and the avatar is downloaded, only for a
                        // contact with a non-empty account; otherwise the avatar path is empty.
                        if (model != null && StringUtil.isNotEmpty(model.getAccount())) {
                            peerInfo.setPeerUuid(model.getAccount());
                            peerInfo.setPeerAccount(model.getShowAccount());
                            return initHeadPortrait(model.getAccount());
                        }
                        return Observable.just("");
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(avatarPath -> ConfMsgHandler.getInstance().getGlobalHandler().post(() -> {
                        // The display name is read back from the shared call record model set in
                        // flatMap above, not from the local variables.
                        String name = ConfUIConfig.getInstance().getCallRecordModel().getName();
                        // The video flag passed to startCall is call_type == 1.
                        HWMConf.getInstance().getConfSdkApi().getCallApi().startCall(peerInfo, callType == 1,
                                new HwmCallback<Integer>() {
                                    @Override
                                    public void onSuccess(Integer result) {
                                        callback.applySuccess();
                                        handleStartCallSuccess(callType == 1, avatarPath, name);
                                    }

                                    @Override
                                    public void onFailed(int errorCode, String errorMsg) {
                                        callback.applyFail(errorMsg);
                                        hideLoadingDialog();
                                    }
                                });
                    }), error -> {
                        // A lookup or avatar error fails the page request with the error text and
                        // hides the loading dialog.
                        HCLog.e(TAG, error.toString());
                        callback.applyFail(error.toString());
                        hideLoadingDialog();
                    });
        } catch (JSONException e) {
            callback.applyFail(e.toString());
        }
    }

    /**
     * Plays the response ring, hides the loading dialog, opens the call screen with the avatar
     * path and display name, and then asks for phone-state permission.
     */
    private static void handleStartCallSuccess(final boolean isVideoCall, final String avatarPath, final String name) {
        HCLog.i(TAG, " handleStartCallSuccess ");
        MediaUtil.getInstance().playResponseRing(0, "conf_ring.wav");
        hideLoadingDialog();
        ConfRouter.actionStartCall(isVideoCall, avatarPath, name);
        checkPhoneStatePermission();
    }

    /**
     * Replies at once with a map whose single key isCallExist holds the SDK's current call state.
     */
    public static void isCallExist(final GalaxyHybridViewController controller, WebView webView,
                                   final JSONObject param, final Callback callback) {
        boolean isCallExist = HWMConf.getInstance().getConfSdkApi().getCallApi().isCallExist();
        Map<String, Boolean> data = new HashMap<>();
        data.put("isCallExist", isCallExist);
        callback.applySuccess((Object) data);
    }

    /**
     * Replies at once with a map whose single key isConfExist holds the SDK's current conference
     * state.
     */
    public static void isConfExist(final GalaxyHybridViewController controller, WebView webView,
                                   final JSONObject param, final Callback callback) {
        boolean isConfExist = HWMConf.getInstance().getConfSdkApi().getConfApi().isConfExist();

        Map<String, Boolean> data = new HashMap<>();
        data.put("isConfExist", isConfExist);
        callback.applySuccess((Object) data);
    }

    /**
     * Switches the audio route and replies true. An exception is logged and the page gets no
     * reply.
     */
    public static void setAudioRouter(GalaxyHybridViewController controller, WebView webView,
                                      JSONObject param, Callback callback) {
        try {
            HWAudioManager.getInstance().changeAudioRouter();
            callback.applySuccess(Boolean.valueOf(true));
        } catch (Exception e) {
            HCLog.e(TAG, " setAudioRouter error ");
        }
    }

    /**
     * Replies with the current audio route as an int under the key router. As in setAudioRouter,
     * an exception is logged without a reply.
     */
    public static void getAudioRouter(GalaxyHybridViewController controller, WebView webView,
                                      JSONObject param, Callback callback) {
        try {
            int curRouter = HWAudioManager.getInstance().getAudioRouter();
            Map<String, Integer> data = new HashMap<>();
            data.put("router", curRouter);
            HCLog.i(TAG, " getAudioRouter router " + curRouter);
            callback.applySuccess((Object) data);
        } catch (Exception e) {
            HCLog.e(TAG, " getAudioRouter error ");
        }
    }

    /**
     * Runs after a call or conference screen has been opened. It asks for phone permission against
     * the activity that is current at that moment. It does nothing if the permission is already
     * held or there is no current activity. The grant and deny results are only logged and do not
     * affect the call.
     */
    private static void checkPhoneStatePermission() {
        if (!PermissionUtil.hasPermission("PHONE_PERMISSION")) {
            Activity activity = HCActivityManager.getInstance().getCurActivity();
            if (activity == null) {
                HCLog.e(TAG, "checkPhoneStatePermission CurActivity is null ");
                return;
            }
            // Request code 0 is passed here; the listener does not read it.
            PermissionUtil.requestPermission(activity, "PHONE_PERMISSION", 0,
                    new CLPPermissionGrentListener() {
                        @Override
                        public void onGrant() {
                            HCLog.i(TAG, "grant permission: PHONE_STATE ");
                        }

                        @Override
                        public void onDeny() {
                            HCLog.i(TAG, "deny permission: PHONE_STATE ");
                        }
                    });
        }
    }
}
