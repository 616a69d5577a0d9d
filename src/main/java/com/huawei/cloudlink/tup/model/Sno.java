/*
 * Issues sequence numbers from one atomic counter shared by every thread; the first call returns
 * 1.
 */
package com.huawei.cloudlink.tup.model;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 命令序号，进程内递增
 */
public class Sno {

    private static final AtomicInteger SNO = new AtomicInteger();

    private Sno() {
    }

    public static int buildSno() {
        return SNO.incrementAndGet();
    }
}
