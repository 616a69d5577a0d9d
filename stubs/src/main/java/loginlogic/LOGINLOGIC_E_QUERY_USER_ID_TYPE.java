package loginlogic;

/**
 * Stand-in for the native login library's SWIG enum LOGINLOGIC_E_QUERY_USER_ID_TYPE: the kind of id a user query uses, kept as an int on the native side.
 */
public enum LOGINLOGIC_E_QUERY_USER_ID_TYPE {
    LOGINLOGIC_E_QUERY_USER_ID_TYPE_ACCOUNT(0),
    LOGINLOGIC_E_QUERY_USER_ID_TYPE_UUID(1),
    LOGINLOGIC_E_QUERY_USER_ID_TYPE_PHONE(2);

    private final int swigValue;

    LOGINLOGIC_E_QUERY_USER_ID_TYPE(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static LOGINLOGIC_E_QUERY_USER_ID_TYPE swigToEnum(int swigValue) {
        for (LOGINLOGIC_E_QUERY_USER_ID_TYPE value : values()) {
            if (value.swigValue == swigValue) {
                return value;
            }
        }
        throw new IllegalArgumentException("No enum " + LOGINLOGIC_E_QUERY_USER_ID_TYPE.class + " with value " + swigValue);
    }
}
