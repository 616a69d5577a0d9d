/*
 * Implements the bridge marker but declares no methods, so JSBridge.register finds nothing to
 * expose.
 */
package com.huawei.hwmclink.jsbridge.api;

import com.huawei.hwmclink.jsbridge.bridge.IBridgeImpl;

public class UserApi implements IBridgeImpl {
}
