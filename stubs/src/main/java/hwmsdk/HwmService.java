package hwmsdk;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the native service (HwmService) that takes JSON commands and answers through
 * NotifyCallback. No native code and no network: a command {"cmd":C,"sno":S,...} is answered on the
 * main looper with {"cmd":C,"sno":S,"description":...,"result":0,"param":{}}; cmd 90 (log path)
 * also moves the log path. Text that is not such a command is answered with result 1 under msgId.
 */
public final class HwmService {

    private static final HwmService INSTANCE = new HwmService();

    private NotifyCallback callback;
    private String logPath;
    private String filesDir;
    private Handler handler;

    private HwmService() {
    }

    public static HwmService getInstance() {
        return INSTANCE;
    }

    public synchronized int startService(String logPath, String filesDir, String extraJson, NotifyCallback callback) {
        this.logPath = logPath;
        this.filesDir = filesDir;
        this.callback = callback;
        if (extraJson != null) {
            try {
                this.logPath = new JSONObject(extraJson).optString("log_path", logPath);
            } catch (JSONException e) {
                return 1;
            }
        }
        return 0;
    }

    public synchronized int startLog(String logPath) {
        this.logPath = logPath;
        return 0;
    }

    public synchronized int sendMsg(int msgId, String json) {
        if (callback == null) {
            return 1;
        }
        JSONObject answer = new JSONObject();
        int cmd = msgId;
        try {
            JSONObject request = new JSONObject(json);
            cmd = request.getInt("cmd");
            answer.put("cmd", cmd);
            answer.put("sno", request.optInt("sno"));
            answer.put("description", request.optString("description"));
            JSONObject param = request.optJSONObject("param");
            if (cmd == 90 && param != null && param.has("_logpath")) {
                logPath = param.optString("_logpath");
            }
            answer.put("result", 0);
            answer.put("param", new JSONObject());
        } catch (JSONException e) {
            try {
                answer.put("cmd", msgId);
                answer.put("result", 1);
            } catch (JSONException ignored) {
                return 1;
            }
        }
        final NotifyCallback target = callback;
        final int answerCmd = cmd;
        final String text = answer.toString();
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(() -> target.onNotify(answerCmd, text));
        return 0;
    }
}
