/*
 * Gives the settings page the conference and device APIs, looked up from the global SDK entry
 * point on every call rather than cached.
 */
package com.huawei.hwmconf.presentation.interactor;

import com.huawei.hwmconf.sdk.ConfApi;
import com.huawei.hwmconf.sdk.DeviceApi;
import com.huawei.hwmconf.sdk.HWMConf;

/**
 * 会议设置页用到的会议和设备接口
 */
public class ConfSettingInteractorImpl {
    public ConfApi getConfApi() {
        return HWMConf.getInstance().getConfSdkApi().getConfApi();
    }

    public DeviceApi getDeviceApi() {
        return HWMConf.getInstance().getConfSdkApi().getDeviceApi();
    }
}
