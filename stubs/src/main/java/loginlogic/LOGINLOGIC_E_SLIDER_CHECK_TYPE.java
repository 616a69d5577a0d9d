package loginlogic;

/**
 * Stand-in for the native login library's SWIG enum LOGINLOGIC_E_SLIDER_CHECK_TYPE: what a slider check is for, kept as an int on the native side.
 */
public enum LOGINLOGIC_E_SLIDER_CHECK_TYPE {
    LOGINLOGIC_E_SLIDER_CHECK_TYPE_LOGIN(0),
    LOGINLOGIC_E_SLIDER_CHECK_TYPE_REGISTER(1),
    LOGINLOGIC_E_SLIDER_CHECK_TYPE_RESET_PWD(2);

    private final int swigValue;

    LOGINLOGIC_E_SLIDER_CHECK_TYPE(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static LOGINLOGIC_E_SLIDER_CHECK_TYPE swigToEnum(int swigValue) {
        for (LOGINLOGIC_E_SLIDER_CHECK_TYPE value : values()) {
            if (value.swigValue == swigValue) {
                return value;
            }
        }
        throw new IllegalArgumentException("No enum " + LOGINLOGIC_E_SLIDER_CHECK_TYPE.class + " with value " + swigValue);
    }
}
