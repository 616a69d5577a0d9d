/*
 * Receives per-permission results keyed by name; onCancel is optional and does nothing unless
 * overridden.
 */
package com.huawei.clpermission;

import java.util.Map;

/**
 * 一次权限申请的结果，逐个权限给出
 */
public abstract class CLPermissionRequestListener {
    public abstract void onGrant(Map<String, CLGrantResult> resultMap, int requestCode);

    public void onCancel(String permissionType) {
    }
}
