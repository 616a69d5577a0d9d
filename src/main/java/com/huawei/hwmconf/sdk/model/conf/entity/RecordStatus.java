/*
 * Maps the SDK's recording code to a constant.
 */
package com.huawei.hwmconf.sdk.model.conf.entity;

/**
 * 云录制状态，SDK 上报 0 未开始、1 录制中、2 暂停
 */
public enum RecordStatus {
    RECORD_NO_START(0),
    RECORDING(1),
    RECORD_PAUSE(2);

    private final int status;

    RecordStatus(int status) {
        this.status = status;
    }

    /**
     * Unknown codes fall back to RECORD_NO_START; valueOf(1) gives RECORDING, valueOf(5) gives
     * RECORD_NO_START.
     */
    public static RecordStatus valueOf(int status) {
        for (RecordStatus recordStatus : values()) {
            if (recordStatus.status == status) {
                return recordStatus;
            }
        }
        return RECORD_NO_START;
    }
}
