/*
 * Holds the other party's name, number, account and uuid as plain strings, all null until set.
 * CallService.startCall fills name and number, but nothing in CallService sets account or uuid.
 */
package com.huawei.hwmconf.sdk.model.call.entity;

/**
 * 通话对端
 */
public class PeerInfo {
    private String peerName;

    private String peerNumber;

    private String peerAccount;

    private String peerUuid;

    public String getPeerName() {
        return peerName;
    }

    public void setPeerName(String peerName) {
        this.peerName = peerName;
    }

    public String getPeerNumber() {
        return peerNumber;
    }

    public void setPeerNumber(String peerNumber) {
        this.peerNumber = peerNumber;
    }

    public String getPeerAccount() {
        return peerAccount;
    }

    public void setPeerAccount(String peerAccount) {
        this.peerAccount = peerAccount;
    }

    public String getPeerUuid() {
        return peerUuid;
    }

    public void setPeerUuid(String peerUuid) {
        this.peerUuid = peerUuid;
    }
}
