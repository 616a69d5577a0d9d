/*
 * Declares no bridge methods; it holds only a public, non-final static registerName.
 */
package com.huawei.hwmclink.jsbridge.api;

import com.huawei.hwmclink.jsbridge.bridge.IBridgeImpl;

public class ImageApi implements IBridgeImpl {
    public static String registerName = "image";
}
