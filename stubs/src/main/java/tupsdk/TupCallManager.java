package tupsdk;

import android.content.Context;

/**
 * Stand-in for the native call engine's Java entry (TupCallManager): there is no engine library to
 * load, so loading and handing over the Android objects only remember the context.
 */
public class TupCallManager {

    private final Context context;
    private boolean loaded;

    public TupCallManager(Context context) {
        this.context = context;
    }

    public int onlyLoadLibForTE() {
        loaded = true;
        return 0;
    }

    public int setAndroidObjects() {
        return loaded && context != null ? 0 : 1;
    }
}
