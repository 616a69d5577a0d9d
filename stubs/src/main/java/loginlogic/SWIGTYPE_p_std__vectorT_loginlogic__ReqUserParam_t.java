package loginlogic;

/**
 * Stand-in for the native login library's SWIG handle of a C++ vector of user query entries: an
 * opaque pointer into loginsdkJNI's objects.
 */
public class SWIGTYPE_p_std__vectorT_loginlogic__ReqUserParam_t {

    private final long swigCPtr;

    public SWIGTYPE_p_std__vectorT_loginlogic__ReqUserParam_t(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }

    public SWIGTYPE_p_std__vectorT_loginlogic__ReqUserParam_t() {
        this(loginsdkJNI.create(), true);
    }

    public static long getCPtr(SWIGTYPE_p_std__vectorT_loginlogic__ReqUserParam_t obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }
}
