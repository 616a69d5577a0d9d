/*
 * Tracking event categories; each enum constant carries a fixed id from 1 to 4, returned by
 * getEventId.
 */
package com.huawei.hwmfoundation.constant;

/**
 * 埋点常量
 */
public class UTConstants {

    public enum EventIdEnum {
        UI(1),
        ACTION_COUNTER(2),
        BIZ_API(3),
        OPEN_API(4);

        private final int eventId;

        EventIdEnum(int eventId) {
            this.eventId = eventId;
        }

        public int getEventId() {
            return eventId;
        }
    }
}
