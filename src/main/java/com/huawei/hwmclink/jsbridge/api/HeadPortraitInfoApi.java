/*
 * Declares no bridge methods; it holds only a public, non-final static name string.
 */
package com.huawei.hwmclink.jsbridge.api;

import com.huawei.hwmclink.jsbridge.bridge.IBridgeImpl;

public class HeadPortraitInfoApi implements IBridgeImpl {
    public static String headportrait = "headportrait";
}
