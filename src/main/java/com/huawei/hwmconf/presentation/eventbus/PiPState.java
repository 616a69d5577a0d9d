/*
 * Immutable event holding one open flag for the PiP state, fixed at construction.
 */
package com.huawei.hwmconf.presentation.eventbus;

public class PiPState {
    private final boolean open;

    public PiPState(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }
}
