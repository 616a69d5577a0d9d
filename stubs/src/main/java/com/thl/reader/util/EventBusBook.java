// Stand-in for the ebook reader module's EventBusBook (com.thl.reader.util), which is not in the tree:
// an EventBus message with a type and a payload.
package com.thl.reader.util;

public class EventBusBook {
    private final int eventType;
    private final Object object;

    public EventBusBook(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }
}
