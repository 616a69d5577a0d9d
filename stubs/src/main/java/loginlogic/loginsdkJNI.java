/*
 * Each new_ call takes the next number from a counter starting at 1 and opens an empty field map
 * under it, setters and getters then read and write that map by a key made of class and field
 * name, and delete_ drops it; since no pointer is ever 0, the 0 that the wrapper classes' getCPtr
 * gives for null never matches a live object.
 */
package loginlogic;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native login library's SWIG bridge (loginsdkJNI): every wrapped C++ object lives
 * here as a map of its fields under a made-up pointer, so the wrappers' setters and getters work
 * without native code. A field never set reads as 0 / null; a deleted object reads as unset.
 */
public final class loginsdkJNI {

    private static final Map<Long, Map<String, Object>> OBJECTS = new HashMap<>();
    /**
     * Pointers only grow and are never handed out again after delete, whereas the native library
     * returns real addresses that may be reused once freed.
     */
    private static long nextPtr = 1;

    private loginsdkJNI() {
    }

    static synchronized long create() {
        long ptr = nextPtr++;
        OBJECTS.put(ptr, new HashMap<>());
        return ptr;
    }

    /**
     * A pointer that was never created or was already deleted is silently ignored here, where
     * native code would write into invalid memory.
     */
    private static synchronized void put(long ptr, String field, Object value) {
        Map<String, Object> fields = OBJECTS.get(ptr);
        if (fields != null) {
            fields.put(field, value);
        }
    }

    private static synchronized Object get(long ptr, String field) {
        Map<String, Object> fields = OBJECTS.get(ptr);
        return fields == null ? null : fields.get(field);
    }

    /**
     * Deleting the same pointer twice is harmless in this stub, while a second native delete of
     * freed memory is undefined behaviour.
     */
    static synchronized void delete(long ptr) {
        OBJECTS.remove(ptr);
    }

    public static void delete_PwdCheckVerifyCodeParam(long ptr) {
        delete(ptr);
    }

    /**
     * The owner argument is ignored in every accessor; in SWIG-generated bindings it only keeps
     * the Java wrapper reachable during the native call, so dropping it changes no result here.
     */
    public static void PwdCheckVerifyCodeParam_account_set(long ptr, Object owner, String value) {
        put(ptr, "PwdCheckVerifyCodeParam_account", value);
    }

    public static String PwdCheckVerifyCodeParam_account_get(long ptr, Object owner) {
        return (String) get(ptr, "PwdCheckVerifyCodeParam_account");
    }

    public static void PwdCheckVerifyCodeParam_verifyCode_set(long ptr, Object owner, String value) {
        put(ptr, "PwdCheckVerifyCodeParam_verifyCode", value);
    }

    public static String PwdCheckVerifyCodeParam_verifyCode_get(long ptr, Object owner) {
        return (String) get(ptr, "PwdCheckVerifyCodeParam_verifyCode");
    }

    public static long new_PwdCheckVerifyCodeParam() {
        return create();
    }

    public static void delete_PwdReqestVerifyCodeResult(long ptr) {
        delete(ptr);
    }

    public static void PwdReqestVerifyCodeResult_bindEmail_set(long ptr, Object owner, String value) {
        put(ptr, "PwdReqestVerifyCodeResult_bindEmail", value);
    }

    public static String PwdReqestVerifyCodeResult_bindEmail_get(long ptr, Object owner) {
        return (String) get(ptr, "PwdReqestVerifyCodeResult_bindEmail");
    }

    public static void PwdReqestVerifyCodeResult_bindPhone_set(long ptr, Object owner, String value) {
        put(ptr, "PwdReqestVerifyCodeResult_bindPhone", value);
    }

    public static String PwdReqestVerifyCodeResult_bindPhone_get(long ptr, Object owner) {
        return (String) get(ptr, "PwdReqestVerifyCodeResult_bindPhone");
    }

    public static void PwdReqestVerifyCodeResult_expire_set(long ptr, Object owner, int value) {
        put(ptr, "PwdReqestVerifyCodeResult_expire", value);
    }

    public static int PwdReqestVerifyCodeResult_expire_get(long ptr, Object owner) {
        Object v = get(ptr, "PwdReqestVerifyCodeResult_expire");
        return v == null ? 0 : (Integer) v;
    }

    public static long new_PwdReqestVerifyCodeResult() {
        return create();
    }

    public static void delete_PwdSendVerifyCodeParam(long ptr) {
        delete(ptr);
    }

    public static void PwdSendVerifyCodeParam_account_set(long ptr, Object owner, String value) {
        put(ptr, "PwdSendVerifyCodeParam_account", value);
    }

    public static String PwdSendVerifyCodeParam_account_get(long ptr, Object owner) {
        return (String) get(ptr, "PwdSendVerifyCodeParam_account");
    }

    public static void PwdSendVerifyCodeParam_token_set(long ptr, Object owner, String value) {
        put(ptr, "PwdSendVerifyCodeParam_token", value);
    }

    public static String PwdSendVerifyCodeParam_token_get(long ptr, Object owner) {
        return (String) get(ptr, "PwdSendVerifyCodeParam_token");
    }

    public static void PwdSendVerifyCodeParam_language_set(long ptr, Object owner, String value) {
        put(ptr, "PwdSendVerifyCodeParam_language", value);
    }

    public static String PwdSendVerifyCodeParam_language_get(long ptr, Object owner) {
        return (String) get(ptr, "PwdSendVerifyCodeParam_language");
    }

    public static long new_PwdSendVerifyCodeParam() {
        return create();
    }

    public static void delete_QueryUserInfoParam(long ptr) {
        delete(ptr);
    }

    public static void QueryUserInfoParam_idType_set(long ptr, Object owner, int value) {
        put(ptr, "QueryUserInfoParam_idType", value);
    }

    public static int QueryUserInfoParam_idType_get(long ptr, Object owner) {
        Object v = get(ptr, "QueryUserInfoParam_idType");
        return v == null ? 0 : (Integer) v;
    }

    public static void QueryUserInfoParam_vecUserInfo_set(long ptr, Object owner, long value) {
        put(ptr, "QueryUserInfoParam_vecUserInfo", value);
    }

    public static long QueryUserInfoParam_vecUserInfo_get(long ptr, Object owner) {
        Object v = get(ptr, "QueryUserInfoParam_vecUserInfo");
        return v == null ? 0L : (Long) v;
    }

    public static long new_QueryUserInfoParam() {
        return create();
    }

    public static void delete_QueryUserInfoResult(long ptr) {
        delete(ptr);
    }

    public static void QueryUserInfoResult_uuid_set(long ptr, Object owner, String value) {
        put(ptr, "QueryUserInfoResult_uuid", value);
    }

    public static String QueryUserInfoResult_uuid_get(long ptr, Object owner) {
        return (String) get(ptr, "QueryUserInfoResult_uuid");
    }

    public static void QueryUserInfoResult_account_set(long ptr, Object owner, String value) {
        put(ptr, "QueryUserInfoResult_account", value);
    }

    public static String QueryUserInfoResult_account_get(long ptr, Object owner) {
        return (String) get(ptr, "QueryUserInfoResult_account");
    }

    public static void QueryUserInfoResult_name_set(long ptr, Object owner, String value) {
        put(ptr, "QueryUserInfoResult_name", value);
    }

    public static String QueryUserInfoResult_name_get(long ptr, Object owner) {
        return (String) get(ptr, "QueryUserInfoResult_name");
    }

    public static void QueryUserInfoResult_englishName_set(long ptr, Object owner, String value) {
        put(ptr, "QueryUserInfoResult_englishName", value);
    }

    public static String QueryUserInfoResult_englishName_get(long ptr, Object owner) {
        return (String) get(ptr, "QueryUserInfoResult_englishName");
    }

    public static void QueryUserInfoResult_email_set(long ptr, Object owner, String value) {
        put(ptr, "QueryUserInfoResult_email", value);
    }

    public static String QueryUserInfoResult_email_get(long ptr, Object owner) {
        return (String) get(ptr, "QueryUserInfoResult_email");
    }

    public static void QueryUserInfoResult_phone_set(long ptr, Object owner, String value) {
        put(ptr, "QueryUserInfoResult_phone", value);
    }

    public static String QueryUserInfoResult_phone_get(long ptr, Object owner) {
        return (String) get(ptr, "QueryUserInfoResult_phone");
    }

    public static void QueryUserInfoResult_deptName_set(long ptr, Object owner, String value) {
        put(ptr, "QueryUserInfoResult_deptName", value);
    }

    public static String QueryUserInfoResult_deptName_get(long ptr, Object owner) {
        return (String) get(ptr, "QueryUserInfoResult_deptName");
    }

    public static void QueryUserInfoResult_number_set(long ptr, Object owner, String value) {
        put(ptr, "QueryUserInfoResult_number", value);
    }

    public static String QueryUserInfoResult_number_get(long ptr, Object owner) {
        return (String) get(ptr, "QueryUserInfoResult_number");
    }

    public static void QueryUserInfoResult_vmrId_set(long ptr, Object owner, String value) {
        put(ptr, "QueryUserInfoResult_vmrId", value);
    }

    public static String QueryUserInfoResult_vmrId_get(long ptr, Object owner) {
        return (String) get(ptr, "QueryUserInfoResult_vmrId");
    }

    public static void QueryUserInfoResult_signature_set(long ptr, Object owner, String value) {
        put(ptr, "QueryUserInfoResult_signature", value);
    }

    public static String QueryUserInfoResult_signature_get(long ptr, Object owner) {
        return (String) get(ptr, "QueryUserInfoResult_signature");
    }

    public static void QueryUserInfoResult_title_set(long ptr, Object owner, String value) {
        put(ptr, "QueryUserInfoResult_title", value);
    }

    public static String QueryUserInfoResult_title_get(long ptr, Object owner) {
        return (String) get(ptr, "QueryUserInfoResult_title");
    }

    public static void QueryUserInfoResult_thirdAccount_set(long ptr, Object owner, String value) {
        put(ptr, "QueryUserInfoResult_thirdAccount", value);
    }

    public static String QueryUserInfoResult_thirdAccount_get(long ptr, Object owner) {
        return (String) get(ptr, "QueryUserInfoResult_thirdAccount");
    }

    public static void QueryUserInfoResult_description_set(long ptr, Object owner, String value) {
        put(ptr, "QueryUserInfoResult_description", value);
    }

    public static String QueryUserInfoResult_description_get(long ptr, Object owner) {
        return (String) get(ptr, "QueryUserInfoResult_description");
    }

    public static void QueryUserInfoResult_type_set(long ptr, Object owner, String value) {
        put(ptr, "QueryUserInfoResult_type", value);
    }

    public static String QueryUserInfoResult_type_get(long ptr, Object owner) {
        return (String) get(ptr, "QueryUserInfoResult_type");
    }

    public static void QueryUserInfoResult_userType_set(long ptr, Object owner, String value) {
        put(ptr, "QueryUserInfoResult_userType", value);
    }

    public static String QueryUserInfoResult_userType_get(long ptr, Object owner) {
        return (String) get(ptr, "QueryUserInfoResult_userType");
    }

    public static void QueryUserInfoResult_updateTime_set(long ptr, Object owner, long value) {
        put(ptr, "QueryUserInfoResult_updateTime", value);
    }

    public static long QueryUserInfoResult_updateTime_get(long ptr, Object owner) {
        Object v = get(ptr, "QueryUserInfoResult_updateTime");
        return v == null ? 0L : (Long) v;
    }

    public static long new_QueryUserInfoResult() {
        return create();
    }

    public static void delete_RSRequestInfo(long ptr) {
        delete(ptr);
    }

    public static void RSRequestInfo_rsUrl_set(long ptr, Object owner, String value) {
        put(ptr, "RSRequestInfo_rsUrl", value);
    }

    public static String RSRequestInfo_rsUrl_get(long ptr, Object owner) {
        return (String) get(ptr, "RSRequestInfo_rsUrl");
    }

    public static void RSRequestInfo_isVerify_set(long ptr, Object owner, int value) {
        put(ptr, "RSRequestInfo_isVerify", value);
    }

    public static int RSRequestInfo_isVerify_get(long ptr, Object owner) {
        Object v = get(ptr, "RSRequestInfo_isVerify");
        return v == null ? 0 : (Integer) v;
    }

    public static void RSRequestInfo_caPath_set(long ptr, Object owner, String value) {
        put(ptr, "RSRequestInfo_caPath", value);
    }

    public static String RSRequestInfo_caPath_get(long ptr, Object owner) {
        return (String) get(ptr, "RSRequestInfo_caPath");
    }

    public static void RSRequestInfo_proxy_set(long ptr, Object owner, long valuePtr, ProxyInfo value) {
        put(ptr, "RSRequestInfo_proxy", valuePtr);
    }

    public static long RSRequestInfo_proxy_get(long ptr, Object owner) {
        Object v = get(ptr, "RSRequestInfo_proxy");
        return v == null ? 0L : (Long) v;
    }

    public static long new_RSRequestInfo() {
        return create();
    }

    public static void delete_RegisterCorpParam(long ptr) {
        delete(ptr);
    }

    public static void RegisterCorpParam_authToken_set(long ptr, Object owner, String value) {
        put(ptr, "RegisterCorpParam_authToken", value);
    }

    public static String RegisterCorpParam_authToken_get(long ptr, Object owner) {
        return (String) get(ptr, "RegisterCorpParam_authToken");
    }

    public static void RegisterCorpParam_corpName_set(long ptr, Object owner, String value) {
        put(ptr, "RegisterCorpParam_corpName", value);
    }

    public static String RegisterCorpParam_corpName_get(long ptr, Object owner) {
        return (String) get(ptr, "RegisterCorpParam_corpName");
    }

    public static void RegisterCorpParam_scale_set(long ptr, Object owner, int value) {
        put(ptr, "RegisterCorpParam_scale", value);
    }

    public static int RegisterCorpParam_scale_get(long ptr, Object owner) {
        Object v = get(ptr, "RegisterCorpParam_scale");
        return v == null ? 0 : (Integer) v;
    }

    public static void RegisterCorpParam_address_set(long ptr, Object owner, String value) {
        put(ptr, "RegisterCorpParam_address", value);
    }

    public static String RegisterCorpParam_address_get(long ptr, Object owner) {
        return (String) get(ptr, "RegisterCorpParam_address");
    }

    public static void RegisterCorpParam_trade_set(long ptr, Object owner, int value) {
        put(ptr, "RegisterCorpParam_trade", value);
    }

    public static int RegisterCorpParam_trade_get(long ptr, Object owner) {
        Object v = get(ptr, "RegisterCorpParam_trade");
        return v == null ? 0 : (Integer) v;
    }

    public static long new_RegisterCorpParam() {
        return create();
    }

    public static void delete_RegisterInfo(long ptr) {
        delete(ptr);
    }

    public static void RegisterInfo_account_set(long ptr, Object owner, String value) {
        put(ptr, "RegisterInfo_account", value);
    }

    public static String RegisterInfo_account_get(long ptr, Object owner) {
        return (String) get(ptr, "RegisterInfo_account");
    }

    public static void RegisterInfo_countryCode_set(long ptr, Object owner, String value) {
        put(ptr, "RegisterInfo_countryCode", value);
    }

    public static String RegisterInfo_countryCode_get(long ptr, Object owner) {
        return (String) get(ptr, "RegisterInfo_countryCode");
    }

    public static void RegisterInfo_verifyType_set(long ptr, Object owner, int value) {
        put(ptr, "RegisterInfo_verifyType", value);
    }

    public static int RegisterInfo_verifyType_get(long ptr, Object owner) {
        Object v = get(ptr, "RegisterInfo_verifyType");
        return v == null ? 0 : (Integer) v;
    }

    public static void RegisterInfo_sliderToken_set(long ptr, Object owner, String value) {
        put(ptr, "RegisterInfo_sliderToken", value);
    }

    public static String RegisterInfo_sliderToken_get(long ptr, Object owner) {
        return (String) get(ptr, "RegisterInfo_sliderToken");
    }

    public static void RegisterInfo_language_set(long ptr, Object owner, String value) {
        put(ptr, "RegisterInfo_language", value);
    }

    public static String RegisterInfo_language_get(long ptr, Object owner) {
        return (String) get(ptr, "RegisterInfo_language");
    }

    public static long new_RegisterInfo() {
        return create();
    }

    public static void delete_ReqSliderParam(long ptr) {
        delete(ptr);
    }

    public static void ReqSliderParam_account_set(long ptr, Object owner, String value) {
        put(ptr, "ReqSliderParam_account", value);
    }

    public static String ReqSliderParam_account_get(long ptr, Object owner) {
        return (String) get(ptr, "ReqSliderParam_account");
    }

    public static void ReqSliderParam_countryCode_set(long ptr, Object owner, String value) {
        put(ptr, "ReqSliderParam_countryCode", value);
    }

    public static String ReqSliderParam_countryCode_get(long ptr, Object owner) {
        return (String) get(ptr, "ReqSliderParam_countryCode");
    }

    public static void ReqSliderParam_clientType_set(long ptr, Object owner, int value) {
        put(ptr, "ReqSliderParam_clientType", value);
    }

    public static int ReqSliderParam_clientType_get(long ptr, Object owner) {
        Object v = get(ptr, "ReqSliderParam_clientType");
        return v == null ? 0 : (Integer) v;
    }

    public static void ReqSliderParam_checkType_set(long ptr, Object owner, int value) {
        put(ptr, "ReqSliderParam_checkType", value);
    }

    public static int ReqSliderParam_checkType_get(long ptr, Object owner) {
        Object v = get(ptr, "ReqSliderParam_checkType");
        return v == null ? 0 : (Integer) v;
    }

    public static long new_ReqSliderParam() {
        return create();
    }

    public static void delete_ReqSliderResult(long ptr) {
        delete(ptr);
    }

    public static void ReqSliderResult_shadowImage_set(long ptr, Object owner, String value) {
        put(ptr, "ReqSliderResult_shadowImage", value);
    }

    public static String ReqSliderResult_shadowImage_get(long ptr, Object owner) {
        return (String) get(ptr, "ReqSliderResult_shadowImage");
    }

    public static void ReqSliderResult_cutImage_set(long ptr, Object owner, String value) {
        put(ptr, "ReqSliderResult_cutImage", value);
    }

    public static String ReqSliderResult_cutImage_get(long ptr, Object owner) {
        return (String) get(ptr, "ReqSliderResult_cutImage");
    }

    public static void ReqSliderResult_token_set(long ptr, Object owner, String value) {
        put(ptr, "ReqSliderResult_token", value);
    }

    public static String ReqSliderResult_token_get(long ptr, Object owner) {
        return (String) get(ptr, "ReqSliderResult_token");
    }

    public static void ReqSliderResult_pointY_set(long ptr, Object owner, int value) {
        put(ptr, "ReqSliderResult_pointY", value);
    }

    public static int ReqSliderResult_pointY_get(long ptr, Object owner) {
        Object v = get(ptr, "ReqSliderResult_pointY");
        return v == null ? 0 : (Integer) v;
    }

    public static void ReqSliderResult_expire_set(long ptr, Object owner, int value) {
        put(ptr, "ReqSliderResult_expire", value);
    }

    public static int ReqSliderResult_expire_get(long ptr, Object owner) {
        Object v = get(ptr, "ReqSliderResult_expire");
        return v == null ? 0 : (Integer) v;
    }

    public static long new_ReqSliderResult() {
        return create();
    }
}
