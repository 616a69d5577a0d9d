/*
 * Callback pair for an all-or-nothing permission outcome; both methods must be implemented.
 */
package com.huawei.clpermission;

/**
 * 权限组申请结果：全部授予或被拒
 */
public abstract class CLPPermissionGrentListener {
    public abstract void onGrant();

    public abstract void onDeny();
}
