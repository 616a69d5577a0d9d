/*
 * Common parent of the response beans, giving each one a read-only total count field.
 */
package com.gartevik.ihold_zxztc.bean;

import java.io.Serializable;

/**
 * 所有回复数据的基类：intAllCount 为列表总条数
 */
public class BaseGlobal implements Serializable {
    private int intAllCount;

    public int getIntAllCount() {
        return intAllCount;
    }
}
