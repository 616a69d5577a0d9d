package commonutil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native common-util library (usage tracking store). Nothing is uploaded: the events
 * are kept in memory, a finished event once per key, and only after InitCommonUtil. Returns 0 when
 * taken, 1 when not started or the event is incomplete.
 */
public final class CommonUtil {

    private static final CommonUtil INSTANCE = new CommonUtil();

    private HwmUtilInitParam initParam;
    private HwmUtilPublicParam publicParam;
    private HwmUtilCustomParam customParam;
    private final List<HwmUtilSpecialParam> tracks = new ArrayList<>();
    private final Map<String, HwmUtilSpecialParam> finished = new LinkedHashMap<>();

    private CommonUtil() {
    }

    public static CommonUtil getInst() {
        return INSTANCE;
    }

    public synchronized int InitCommonUtil(HwmUtilInitParam param, Object callback) {
        if (param == null) {
            return 1;
        }
        initParam = param;
        return 0;
    }

    public synchronized int SetLogPath(String path) {
        if (initParam == null) {
            return 1;
        }
        initParam.setLogPath(path);
        return 0;
    }

    public synchronized int UTConfigPublicParam(HwmUtilPublicParam param) {
        publicParam = param;
        return initParam == null ? 1 : 0;
    }

    public synchronized int UTConfigCustomParam(HwmUtilCustomParam param) {
        customParam = param;
        return initParam == null ? 1 : 0;
    }

    public synchronized int UTAddUserTrack(HwmUtilSpecialParam param) {
        if (initParam == null || param == null || param.getArg1() == null) {
            return 1;
        }
        tracks.add(param);
        return 0;
    }

    /** For tests: a copy of the events UTAddUserTrack took, oldest first. */
    public synchronized List<HwmUtilSpecialParam> userTracks() {
        return new ArrayList<>(tracks);
    }

    public synchronized int UTFinishEvent(String key, int keyLen, HwmUtilSpecialParam param) {
        if (initParam == null || key == null || param == null || key.length() != keyLen) {
            return 1;
        }
        finished.put(key, param);
        return 0;
    }
}
