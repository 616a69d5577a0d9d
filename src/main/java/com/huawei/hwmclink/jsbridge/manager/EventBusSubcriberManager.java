/*
 * Keeps a process-wide table from string keys to EventBus subscriber objects, with every method
 * synchronized, so a subscriber can later be found or unregistered by its key.
 */
package com.huawei.hwmclink.jsbridge.manager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EventBusSubcriberManager {
    private static Map<String, Object> eventBusSubcribers = new HashMap<String, Object>();

    public synchronized static void addSubcriber(String key, Object eventBusSubcribersValue) {
        eventBusSubcribers.put(key, eventBusSubcribersValue);
    }

    public synchronized static boolean contains(String key) {
        return eventBusSubcribers.containsKey(key) && eventBusSubcribers.get(key) != null;
    }

    public synchronized static Object get(String key) {
        return eventBusSubcribers.get(key);
    }

    public synchronized static void removeSubcriber(String key) {
        if (eventBusSubcribers.containsKey(key)) {
            // Unregisters from the default EventBus before the entry is dropped; unknown keys are
            // only removed.
            EventBus.getDefault().unregister(eventBusSubcribers.get(key));
        }
        eventBusSubcribers.remove(key);
    }
}
