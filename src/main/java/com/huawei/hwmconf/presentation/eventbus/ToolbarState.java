/*
 * Immutable event with one flag: true to show the toolbar, false to hide it.
 */
package com.huawei.hwmconf.presentation.eventbus;

public class ToolbarState {
    private final boolean show;

    public ToolbarState(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
