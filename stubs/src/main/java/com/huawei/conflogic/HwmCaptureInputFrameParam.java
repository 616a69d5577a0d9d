/*
 * Plain holder: dataLen is set separately from data and never checked against its length.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmCaptureInputFrameParam: one external video frame.
 */
public class HwmCaptureInputFrameParam {
    private byte[] data;
    private int dataLen;
    private int width;
    private int height;
    private int format;
    private int rotation;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getDataLen() {
        return dataLen;
    }

    public void setDataLen(int dataLen) {
        this.dataLen = dataLen;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
