package loginlogic;

/**
 * Stand-in for the native login library's SWIG enum LOGINLOGIC_E_ENTERPRISE_SCALE: the size of a registered enterprise, kept as an int on the native side.
 */
public enum LOGINLOGIC_E_ENTERPRISE_SCALE {
    LOGINLOGIC_E_ENTERPRISE_SCALE_SMALL(0),
    LOGINLOGIC_E_ENTERPRISE_SCALE_MEDIUM(1),
    LOGINLOGIC_E_ENTERPRISE_SCALE_LARGE(2);

    private final int swigValue;

    LOGINLOGIC_E_ENTERPRISE_SCALE(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static LOGINLOGIC_E_ENTERPRISE_SCALE swigToEnum(int swigValue) {
        for (LOGINLOGIC_E_ENTERPRISE_SCALE value : values()) {
            if (value.swigValue == swigValue) {
                return value;
            }
        }
        throw new IllegalArgumentException("No enum " + LOGINLOGIC_E_ENTERPRISE_SCALE.class + " with value " + swigValue);
    }
}
