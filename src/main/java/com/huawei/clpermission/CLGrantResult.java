/*
 * CLEasyPermission picks DENIED when a rationale would still be shown, and DENIED_PERMANENTLY
 * otherwise.
 */
package com.huawei.clpermission;

/**
 * 单个权限的申请结果
 */
public enum CLGrantResult {
    GRANT,
    DENIED,
    DENIED_PERMANENTLY
}
