package com.huawei.meeting;

import com.huawei.conflogic.StandInConfServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the data-conference engine's conference instance (ConfInstance): it joins the
 * sharing of one conference on the conference server stand-in and tells its listener who shares
 * there (at once when someone already does). There is no shared screen stream here, so a flush
 * only counts how often the shown data was refreshed.
 */
public class ConfInstance {

    /** Told who shares now: the sharer's name, null when the share stopped. */
    public interface ShareListener {
        void onShareChanged(String sharer);
    }

    private static final List<ConfInstance> JOINED = new CopyOnWriteArrayList<>();

    private final String confId;

    private final ShareListener listener;

    private int flushCount;

    public ConfInstance(String confId, ShareListener listener) {
        this.confId = confId;
        this.listener = listener;
        JOINED.add(this);
        String sharer = StandInConfServer.getInstance().sharer(confId);
        if (sharer != null) {
            listener.onShareChanged(sharer);
        }
    }

    /** The server tells every data conference joined to this conference that the sharer changed. */
    public static void shareChanged(String confId, String sharer) {
        for (ConfInstance instance : JOINED) {
            if (instance.confId.equals(confId)) {
                instance.listener.onShareChanged(sharer);
            }
        }
    }

    public void leave() {
        JOINED.remove(this);
    }

    public synchronized int asFlush() {
        flushCount++;
        return 0;
    }
}
