/*
 * Immutable event: true when the local view is added, false when removed.
 */
package com.huawei.hwmconf.presentation.eventbus;

public class LocalViewState {
    private final boolean add;

    public LocalViewState(boolean add) {
        this.add = add;
    }

    public boolean isAdd() {
        return add;
    }
}
