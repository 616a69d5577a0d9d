/*
 * Two conference kinds; ConfInfo defaults to NORMAL, while JoinConfReturnParam has no default.
 */
package com.huawei.hwmconf.sdk.model.conf.entity;

/**
 * 普通会议或网络研讨会
 */
public enum ConfType {
    NORMAL,
    WEBINAR
}
