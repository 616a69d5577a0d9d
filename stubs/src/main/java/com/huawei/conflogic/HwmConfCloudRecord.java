package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfCloudRecord: a cloud record start/stop request.
 */
public class HwmConfCloudRecord {
    private int messageId;
    private int isOpen;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }
}
