/*
 * Listener with a single refresh hook that takes no arguments and returns no result.
 */
package com.eldanix.base.callback;


public interface QDRefreshCallBack {

    void refresh();
}
