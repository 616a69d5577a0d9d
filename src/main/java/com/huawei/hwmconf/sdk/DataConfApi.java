/*
 * Contract for the data conference: listener registration, whether someone else is sharing, the
 * underlying ConfInstance, the share type and user id, and annotation pen and parameter setters.
 */
package com.huawei.hwmconf.sdk;

import com.huawei.meeting.ConfInstance;

/**
 * 数据会议（共享与标注）接口，实现为 DataConfManager
 */
public interface DataConfApi {
    void addListener(DataConfListener listener);

    void removeListener(DataConfListener listener);

    boolean isOtherSharing();

    ConfInstance getConfInstance();

    int getShareType();

    long getUserId();

    /**
     * Takes a share type as its first argument, the same kind of value getShareType returns.
     */
    void annotSetPen(int shareType, int penColor, int penWidth);

    void annotSetParam(long key, long value);
}
