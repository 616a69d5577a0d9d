/*
 * Builds join requests for the conference SDK from a JoinConfModel and hands the SDK result to the
 * caller's callback. Joining by ID puts the conference id, password and camera and mic flags into
 * a single SDK call. An anonymous join runs in two async stages. First the nickname is settled:
 * the model's own, then the saved nickname, then the Bluetooth adapter name. Then the server
 * address and port are read from the cached login settings on the main thread, and only after that
 * is the SDK join called. The CallApi is fetched once and kept; the ConfApi is looked up on every
 * call.
 */
package com.huawei.hwmconf.presentation.interactor;

import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;

import com.huawei.conflogic.HwmAnonymousConfInfo;
import com.huawei.conflogic.HwmConfAdvanceSet;
import com.huawei.conflogic.HwmJoinConfByIdParam;
import com.huawei.hwmbiz.login.cache.LoginSettingCache;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmconf.presentation.model.JoinConfModel;
import com.huawei.hwmconf.sdk.CallApi;
import com.huawei.hwmconf.sdk.ConfApi;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.dao.impl.ConfSysDaoImpl;
import com.huawei.hwmconf.sdk.model.conf.entity.JoinConfReturnParam;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmfoundation.utils.network.NetworkUtils;
import com.huawei.hwmlogger.HCLog;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class JoinConfInteractorImpl implements JoinConfInteractor {
    final static String TAG = JoinConfInteractorImpl.class.getSimpleName();

    /**
     * Null until the first getCallApi call, which fills it and reuses it afterwards.
     */
    private CallApi mCallApi;

    @Override
    public  ConfApi getConfApi() {
        // Looked up from the SDK singleton each time rather than kept in a field, unlike
        // getCallApi.
        return HWMConf.getInstance().getConfSdkApi().getConfApi();
    }

    @Override
    public CallApi getCallApi() {
        if (mCallApi == null) {
            mCallApi = HWMConf.getInstance().getConfSdkApi().getCallApi();
        }
        return mCallApi;
    }

    @Override
    public void enterConfById(JoinConfModel confModel, HwmCallback<JoinConfReturnParam> callback) {
        // The conference id is logged through StringUtil.formatConfId, not as the raw value.
        HCLog.i(TAG, " enter conf by id: " + StringUtil.formatConfId(confModel.getConfId()) + " isOpenMic: " +
            confModel.isOpenMic() + " isOpenCamera: " + confModel.isOpenCamera());
        HwmJoinConfByIdParam joinConfByIdParam = new HwmJoinConfByIdParam();
        HwmConfAdvanceSet hwmConfAdvanceSet = new HwmConfAdvanceSet();
        // The SDK takes int flags: true maps to 1 and false to 0, so an open camera gives
        // setIsOpenCam(1).
        hwmConfAdvanceSet.setIsOpenCam(confModel.isOpenCamera() ? 1 : 0);
        hwmConfAdvanceSet.setIsOpenMic(confModel.isOpenMic() ? 1 : 0);
        joinConfByIdParam.setConfId(confModel.getConfId());
        joinConfByIdParam.setAdvanceSet(hwmConfAdvanceSet);
        joinConfByIdParam.setConfPwd(confModel.getConfPwd());
        // The caller's callback goes straight to the SDK, so success and failure reach it
        // unchanged.
        HWMConf.getInstance().getConfSdkApi().getConfApi().joinConfById(joinConfByIdParam, callback);
    }

    /**
     * Expects the nickname to be set on the info object already. It saves that nickname, then
     * waits for the cached login settings before choosing an SDK join method.
     */
    private void doEnterAnonymousConf(HwmAnonymousConfInfo hwmAnonymousConfInfo,
        final HwmCallback<JoinConfReturnParam> callback) {
        // The nickname save runs on its own: its result is only logged, and the join below neither
        // waits for it nor fails because of it.
        ConfSysDaoImpl.getInstance(Utils.getApp()).saveNickName(hwmAnonymousConfInfo.getNickName()).subscribe(
            aBoolean -> HCLog.i(TAG, "saveNickName"), throwable -> HCLog.e(TAG, throwable.toString()));
        LoginSettingCache loginSettingCache = LoginSettingCache.getInstance(Utils.getApp());
        // The login settings supply the server address and port. Because of observeOn, the fields
        // are set and the SDK join is started on the main thread.
        loginSettingCache.getCacheDataAsyncBlock().observeOn(AndroidSchedulers.mainThread()).subscribe(
            loginSetting -> {
                // Every anonymous join clears the CA path, turns verification off and sends empty
                // proxy credentials.
                hwmAnonymousConfInfo.setCaPath("");
                hwmAnonymousConfInfo.setIsVerify(0);
                hwmAnonymousConfInfo.setProxyAccount("");
                hwmAnonymousConfInfo.setProxyPassword("");
                // The login settings hold the port as text and it is parsed here; for example
                // "443" becomes 443.
                hwmAnonymousConfInfo.setServerPort(Integer.parseInt(loginSetting.getServerPort()));
                hwmAnonymousConfInfo.setServerUrl(loginSetting.getServerAddress());
                // The UI difference handler picks the SDK entry point:
                // anonymousEnterConfWithConfId when phone verification is needed,
                // anonymousJoinConf otherwise. Both wrappers log failures and pass the code and
                // message on unchanged.
                if (ConfUI.getAnonymousJoinConfDifferenceHandle().isNeedPhoneVerfication()) { // 有手机验证码入会
                    getConfApi().anonymousEnterConfWithConfId(hwmAnonymousConfInfo, new HwmCallback<JoinConfReturnParam>() {  //匿名入会,带会议号
                        @Override
                        public void onSuccess(JoinConfReturnParam joinConfReturnParam) {
                            callback.onSuccess(joinConfReturnParam);
                        }
    
                        @Override
                        public void onFailed(int i, String s) {
                            HCLog.e(TAG, " joinAnonymousConf failed: " + i + " , " + s);
                            callback.onFailed(i, s);
                        }
                    });
                } else {
                    getConfApi().anonymousJoinConf(hwmAnonymousConfInfo, new HwmCallback<JoinConfReturnParam>() { //匿名入会
                        @Override
                        public void onSuccess(JoinConfReturnParam joinConfReturnParam) {
                            callback.onSuccess(joinConfReturnParam);
                        }
    
                        @Override
                        public void onFailed(int i, String s) {
                            HCLog.e(TAG, " joinAnonymousConf failed: " + i + " , " + s);
                            callback.onFailed(i, s);
                        }
                    });
                }
            }, throwable -> {
                // If the login settings can't be loaded, the caller gets code -1 with the
                // throwable's text.
                HCLog.e(TAG, throwable.toString());
                callback.onFailed(-1, throwable.toString());
            });
    }

    @Override
    public void enterAnonymousConf(JoinConfModel confModel, final HwmCallback<JoinConfReturnParam> callback) {
        HCLog.i(TAG, " joinAnonymousConf id: " + confModel.getConfId());
        // Fills the anonymous info with the id and password, camera and mic as 1 or 0, the current
        // platform from the UI platform handle, the model's nickname and the device's local IP.
        HwmAnonymousConfInfo hwmAnonymousConfInfo = new HwmAnonymousConfInfo();
        hwmAnonymousConfInfo.setConfId(confModel.getConfId());
        hwmAnonymousConfInfo.setConfPwd(confModel.getConfPwd());
        hwmAnonymousConfInfo.setIsOpenCam(confModel.isOpenCamera() ? 1 : 0);
        hwmAnonymousConfInfo.setIsOpenMic(confModel.isOpenMic() ? 1 : 0);
        hwmAnonymousConfInfo.setPlatform(ConfUI.getInstance().getiPlatformHandle().getCurPlatform());
        hwmAnonymousConfInfo.setNickName(confModel.getNickName());
        hwmAnonymousConfInfo.setLocalIp(NetworkUtils.getIpAddress(Utils.getApp()));
        // An empty nickname starts a lookup. The saved nickname is tried first; if it is also
        // empty, the Bluetooth adapter name is used when an adapter exists.
        if (StringUtil.isEmpty(confModel.getNickName())) {
            ConfSysDaoImpl.getInstance(Utils.getApp()).getNickName().observeOn(AndroidSchedulers.mainThread())
                .subscribe(name -> {
                    if (TextUtils.isEmpty(name)) {
                        // 没有保存的昵称时使用蓝牙设备名
                        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                        if (adapter != null) {
                            name = adapter.getName();
                        }
                    }
                    hwmAnonymousConfInfo.setNickName(name);
                    // The settled name is written to both the info object and the model, so the
                    // caller's model also holds it after this call.
                    confModel.setNickName(name);
                    // The join waits until the lookup emits, so the request carries the settled
                    // name.
                    doEnterAnonymousConf(hwmAnonymousConfInfo, callback);
                }, throwable -> {
                    HCLog.e(TAG, throwable.toString());
                    // A failed nickname lookup is reported as code -1 and no join is attempted.
                    callback.onFailed(-1, throwable.toString());
                });
        } else {
            // With a nickname already given, the lookup is skipped and the join starts at once.
            doEnterAnonymousConf(hwmAnonymousConfInfo, callback);
        }
    }

}
