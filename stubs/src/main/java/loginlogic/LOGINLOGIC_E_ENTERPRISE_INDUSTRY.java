package loginlogic;

/**
 * Stand-in for the native login library's SWIG enum LOGINLOGIC_E_ENTERPRISE_INDUSTRY: the industry of a registered enterprise, kept as an int on the native side.
 */
public enum LOGINLOGIC_E_ENTERPRISE_INDUSTRY {
    LOGINLOGIC_E_ENTERPRISE_INDUSTRY_OTHER(0),
    LOGINLOGIC_E_ENTERPRISE_INDUSTRY_IT(1),
    LOGINLOGIC_E_ENTERPRISE_INDUSTRY_FINANCE(2),
    LOGINLOGIC_E_ENTERPRISE_INDUSTRY_EDUCATION(3),
    LOGINLOGIC_E_ENTERPRISE_INDUSTRY_GOVERNMENT(4),
    LOGINLOGIC_E_ENTERPRISE_INDUSTRY_MANUFACTURING(5);

    private final int swigValue;

    LOGINLOGIC_E_ENTERPRISE_INDUSTRY(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static LOGINLOGIC_E_ENTERPRISE_INDUSTRY swigToEnum(int swigValue) {
        for (LOGINLOGIC_E_ENTERPRISE_INDUSTRY value : values()) {
            if (value.swigValue == swigValue) {
                return value;
            }
        }
        throw new IllegalArgumentException("No enum " + LOGINLOGIC_E_ENTERPRISE_INDUSTRY.class + " with value " + swigValue);
    }
}
