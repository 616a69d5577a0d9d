package loginlogic;

/**
 * Stand-in for the native login library's SWIG wrapper of the proxy settings (ProxyInfo): a handle
 * to an object kept by loginsdkJNI.
 */
public class ProxyInfo {

    private final long swigCPtr;

    public ProxyInfo(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    public ProxyInfo() {
        this(loginsdkJNI.create(), true);
    }

    public static long getCPtr(ProxyInfo obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }
}
