/*
 * Mutable message for an event bus: receivers switch on eventType and cast object to whatever that
 * type carries.
 */
package com.gavin.giframe.entity;

/**
 * EventBus 消息载体：类型 + 内容
 */
public class EventBusCarrier {
    private int eventType;
    private Object object;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
