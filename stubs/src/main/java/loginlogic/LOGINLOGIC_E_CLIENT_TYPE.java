package loginlogic;

/**
 * Stand-in for the native login library's SWIG enum LOGINLOGIC_E_CLIENT_TYPE: the client type of a slider request, kept as an int on the native side.
 */
public enum LOGINLOGIC_E_CLIENT_TYPE {
    LOGINLOGIC_E_CLIENT_TYPE_PC(0),
    LOGINLOGIC_E_CLIENT_TYPE_MOBILE(1),
    LOGINLOGIC_E_CLIENT_TYPE_PAD(2);

    private final int swigValue;

    LOGINLOGIC_E_CLIENT_TYPE(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static LOGINLOGIC_E_CLIENT_TYPE swigToEnum(int swigValue) {
        for (LOGINLOGIC_E_CLIENT_TYPE value : values()) {
            if (value.swigValue == swigValue) {
                return value;
            }
        }
        throw new IllegalArgumentException("No enum " + LOGINLOGIC_E_CLIENT_TYPE.class + " with value " + swigValue);
    }
}
