/*
 * Receives group and personal location results as strings.
 */
package com.eldanix.base.callback;

public interface QDLocationCallBack {
    void onGetGroupLocation(String groupLocation);

    void onGetPersonalLocation(String personalLocation);
}
