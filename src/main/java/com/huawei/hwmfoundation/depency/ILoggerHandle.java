/*
 * Supplies the log directory path; Foundation.init provides it as a lambda.
 */
package com.huawei.hwmfoundation.depency;

/**
 * 日志配置
 */
public interface ILoggerHandle {
    String getLogPath();
}
