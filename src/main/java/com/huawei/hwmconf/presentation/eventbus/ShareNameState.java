/*
 * Immutable event carrying the new sharer name, passed through as given.
 */
package com.huawei.hwmconf.presentation.eventbus;

/**
 * 共享者名称变化
 */
public class ShareNameState {
    private final String name;

    public ShareNameState(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
