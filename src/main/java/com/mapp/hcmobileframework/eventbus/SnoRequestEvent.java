/*
 * Immutable value: all three fields are final and set only by the constructor, and the getters
 * return them as given, so the JSON object is shared with whoever built the event.
 */
package com.mapp.hcmobileframework.eventbus;

import org.json.JSONObject;

/**
 * 页面发出的请求事件：动作名、请求序号和参数；处理方用同一序号回SnoResponseEvent
 */
public class SnoRequestEvent {
    private final String action;

    private final int sno;

    private final JSONObject data;

    public SnoRequestEvent(String action, int sno, JSONObject data) {
        this.action = action;
        this.sno = sno;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public int getSno() {
        return sno;
    }

    public JSONObject getData() {
        return data;
    }
}
