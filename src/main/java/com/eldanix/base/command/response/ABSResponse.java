/*
 * Reads the success flag, then calls transResponse from this constructor before any subclass field
 * initializer runs; fields that transResponse sets must therefore have no initializer.
 */
package com.eldanix.base.command.response;

/**
 * 应答包装的基类：构造时记下成功标志并交给子类解析。
 */
public abstract class ABSResponse {

    private final boolean correct;

    public ABSResponse(QDResponse response) {
        correct = response.isCollect();
        transResponse(response);
    }

    protected abstract void transResponse(QDResponse response);

    public boolean isCorrect() {
        return correct;
    }
}
