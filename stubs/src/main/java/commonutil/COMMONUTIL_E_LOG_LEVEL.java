package commonutil;

/**
 * Stand-in for the native common-util library's log level enum.
 */
public enum COMMONUTIL_E_LOG_LEVEL {
    COMMONUTIL_E_LOG_ERROR,
    COMMONUTIL_E_LOG_WARNING,
    COMMONUTIL_E_LOG_INFO,
    COMMONUTIL_E_LOG_DEBUG
}
