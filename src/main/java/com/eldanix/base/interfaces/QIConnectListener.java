/*
 * Connection callbacks: onConnect reports whether a connect attempt succeeded, and
 * onLostConnection reports a later drop.
 */
package com.eldanix.base.interfaces;

public interface QIConnectListener {

    void onConnect(boolean ok);

    void onLostConnection();
}
