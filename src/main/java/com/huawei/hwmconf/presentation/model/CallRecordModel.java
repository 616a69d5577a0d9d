/*
 * Immutable name and number pair for one outgoing call, fixed at construction.
 */
package com.huawei.hwmconf.presentation.model;

/**
 * 呼出记录：对方名称和号码
 */
public class CallRecordModel {
    private final String name;

    private final String number;

    public CallRecordModel(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
