/*
 * Declares pairing callbacks: the result of inviting a hard terminal, pair result and cancel, and
 * the result of joining the paired conference.
 */
package com.huawei.hwmconf.sdk.model.pairconf;

/**
 * TupConfSDKManager 转交的投屏配对通知
 */
public interface PairConfCallback {
    void onInviteHardTerminalResult(int result);

    void onPairResultNotify(int result, int errCode);

    void onPairCancelNotify(int result);

    void onJoinPairConfResultNotify(int result, int reasonCode);
}
