package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmVideoControlParam: a video open/close request of a call (module = call id, operation 4 open / 8 close).
 */
public class HwmVideoControlParam {
    private int module;
    private int operation;

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }
}
