/*
 * Bundles the meeting SDK's entry points. The conference, call and device APIs are built once in
 * the constructor and kept for the object's life. The render, data-conference and screen-share
 * getters return their managers' shared instances on each call.
 */
package com.huawei.hwmconf.sdk;

import android.app.Application;

import com.huawei.hwmconf.sdk.impl.CallApiImpl;
import com.huawei.hwmconf.sdk.impl.ConfApiImpl;
import com.huawei.hwmconf.sdk.impl.DeviceApiImpl;
import com.huawei.hwmconf.sdk.model.dataconf.DataConfManager;
import com.huawei.hwmconf.sdk.model.device.RenderManager;
import com.huawei.hwmconf.sdk.model.share.ScreenShareManager;

/**
 * HWMConf 交出的各业务接口
 */
public class ConfSdkApi {

    private final ConfApi mConfApi;

    private final CallApi mCallApi;

    private final DeviceApi mDeviceApi;

    /**
     * Package-private; HWMConf.init builds the single instance.
     */
    ConfSdkApi(Application application) {
        mConfApi = new ConfApiImpl(application);
        mCallApi = new CallApiImpl(application);
        mDeviceApi = new DeviceApiImpl();
    }

    public ConfApi getConfApi() {
        return mConfApi;
    }

    public CallApi getCallApi() {
        return mCallApi;
    }

    public DeviceApi getDeviceApi() {
        return mDeviceApi;
    }

    public RenderApi getRenderApi() {
        return RenderManager.getIns();
    }

    public DataConfApi getDataConfApi() {
        return DataConfManager.getIns();
    }

    public ScreenShareApi getScreenShareApi() {
        return ScreenShareManager.getInstance();
    }
}
