package hwmsdk;

/**
 * Stand-in for the native service's notify callback: every answer and push of HwmService arrives
 * here as a command id and its JSON text.
 */
public abstract class NotifyCallback {

    public abstract void onNotify(int cmd, String message);
}
