package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmVideoHdAccelerate: whether hardware video coding is used (this stand-in has none).
 */
public class HwmVideoHdAccelerate {
    private int hdEncoder;
    private int hdDecoder;

    public int getHdEncoder() {
        return hdEncoder;
    }

    public void setHdEncoder(int hdEncoder) {
        this.hdEncoder = hdEncoder;
    }

    public int getHdDecoder() {
        return hdDecoder;
    }

    public void setHdDecoder(int hdDecoder) {
        this.hdDecoder = hdDecoder;
    }
}
