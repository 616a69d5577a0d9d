/*
 * Immutable event holding one share flag, true meaning sharing, set once at construction.
 */
package com.huawei.hwmconf.presentation.eventbus;

public class ParticipantShareState {
    private final boolean share;

    public ParticipantShareState(boolean share) {
        this.share = share;
    }

    public boolean isShare() {
        return share;
    }
}
