package com.huawei.hwmconf.sdk.model.conf.entity;

import com.huawei.conflogic.HwmAttendeeInfo;

/**
 * 与会者信息
 */
public class HwmAttendeeInfoExt extends HwmAttendeeInfo {
}
