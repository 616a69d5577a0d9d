/*
 * Selects which link a share action sends.
 */
package com.huawei.hwmconf.presentation.dependency.share.model;

/**
 * 分享的链接：与会者入会链接或网络研讨会的观众链接
 */
public enum ShareTypeEnum {
    CONF_LINK,
    AUDIENCE_LINK
}
