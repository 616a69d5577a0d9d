package com.huawei.rtc;

/**
 * Stand-in for the RTC SDK's event handler interface: the engine reports room events here (on the
 * main looper). Every event has an empty default, so a handler overrides only what it uses.
 */
public interface IHRTCEngineEventHandler {

    default void onJoinRoomSuccess(String roomId, String userId) {
    }

    default void onJoinRoomFailure(int errorCode, String reason) {
    }

    default void onLeaveRoom(String roomId) {
    }

    default void onUserRoleChanged(String roomId, int oldRole, int newRole) {
    }

    default void onError(int errorCode, String reason) {
    }
}
