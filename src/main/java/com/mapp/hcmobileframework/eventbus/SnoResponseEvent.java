/*
 * Immutable reply holding the sequence number and an untyped result, so whoever reads data must
 * cast it to the type the handler supplied.
 */
package com.mapp.hcmobileframework.eventbus;

/**
 * 对SnoRequestEvent的回复：请求序号和结果
 */
public class SnoResponseEvent {
    private final int sno;

    private final Object data;

    public SnoResponseEvent(int sno, Object data) {
        this.sno = sno;
        this.data = data;
    }

    public int getSno() {
        return sno;
    }

    public Object getData() {
        return data;
    }
}
