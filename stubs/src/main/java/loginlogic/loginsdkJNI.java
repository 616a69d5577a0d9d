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
    private static long nextPtr = 1;

    private loginsdkJNI() {
    }

    static synchronized long create() {
        long ptr = nextPtr++;
        OBJECTS.put(ptr, new HashMap<>());
        return ptr;
    }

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

    static synchronized void delete(long ptr) {
        OBJECTS.remove(ptr);
    }

    public static void delete_PwdCheckVerifyCodeParam(long a0) {
        delete(a0);
    }

    public static void PwdCheckVerifyCodeParam_account_set(long a0, Object a1, String a2) {
        put(a0, "PwdCheckVerifyCodeParam_account", a2);
    }

    public static String PwdCheckVerifyCodeParam_account_get(long a0, Object a1) {
        return (String) get(a0, "PwdCheckVerifyCodeParam_account");
    }

    public static void PwdCheckVerifyCodeParam_verifyCode_set(long a0, Object a1, String a2) {
        put(a0, "PwdCheckVerifyCodeParam_verifyCode", a2);
    }

    public static String PwdCheckVerifyCodeParam_verifyCode_get(long a0, Object a1) {
        return (String) get(a0, "PwdCheckVerifyCodeParam_verifyCode");
    }

    public static long new_PwdCheckVerifyCodeParam() {
        return create();
    }

    public static void delete_PwdReqestVerifyCodeResult(long a0) {
        delete(a0);
    }

    public static void PwdReqestVerifyCodeResult_bindEmail_set(long a0, Object a1, String a2) {
        put(a0, "PwdReqestVerifyCodeResult_bindEmail", a2);
    }

    public static String PwdReqestVerifyCodeResult_bindEmail_get(long a0, Object a1) {
        return (String) get(a0, "PwdReqestVerifyCodeResult_bindEmail");
    }

    public static void PwdReqestVerifyCodeResult_bindPhone_set(long a0, Object a1, String a2) {
        put(a0, "PwdReqestVerifyCodeResult_bindPhone", a2);
    }

    public static String PwdReqestVerifyCodeResult_bindPhone_get(long a0, Object a1) {
        return (String) get(a0, "PwdReqestVerifyCodeResult_bindPhone");
    }

    public static void PwdReqestVerifyCodeResult_expire_set(long a0, Object a1, int a2) {
        put(a0, "PwdReqestVerifyCodeResult_expire", a2);
    }

    public static int PwdReqestVerifyCodeResult_expire_get(long a0, Object a1) {
        Object v = get(a0, "PwdReqestVerifyCodeResult_expire");
        return v == null ? 0 : (Integer) v;
    }

    public static long new_PwdReqestVerifyCodeResult() {
        return create();
    }

    public static void delete_PwdSendVerifyCodeParam(long a0) {
        delete(a0);
    }

    public static void PwdSendVerifyCodeParam_account_set(long a0, Object a1, String a2) {
        put(a0, "PwdSendVerifyCodeParam_account", a2);
    }

    public static String PwdSendVerifyCodeParam_account_get(long a0, Object a1) {
        return (String) get(a0, "PwdSendVerifyCodeParam_account");
    }

    public static void PwdSendVerifyCodeParam_token_set(long a0, Object a1, String a2) {
        put(a0, "PwdSendVerifyCodeParam_token", a2);
    }

    public static String PwdSendVerifyCodeParam_token_get(long a0, Object a1) {
        return (String) get(a0, "PwdSendVerifyCodeParam_token");
    }

    public static void PwdSendVerifyCodeParam_language_set(long a0, Object a1, String a2) {
        put(a0, "PwdSendVerifyCodeParam_language", a2);
    }

    public static String PwdSendVerifyCodeParam_language_get(long a0, Object a1) {
        return (String) get(a0, "PwdSendVerifyCodeParam_language");
    }

    public static long new_PwdSendVerifyCodeParam() {
        return create();
    }

    public static void delete_QueryUserInfoParam(long a0) {
        delete(a0);
    }

    public static void QueryUserInfoParam_idType_set(long a0, Object a1, int a2) {
        put(a0, "QueryUserInfoParam_idType", a2);
    }

    public static int QueryUserInfoParam_idType_get(long a0, Object a1) {
        Object v = get(a0, "QueryUserInfoParam_idType");
        return v == null ? 0 : (Integer) v;
    }

    public static void QueryUserInfoParam_vecUserInfo_set(long a0, Object a1, long a2) {
        put(a0, "QueryUserInfoParam_vecUserInfo", a2);
    }

    public static long QueryUserInfoParam_vecUserInfo_get(long a0, Object a1) {
        Object v = get(a0, "QueryUserInfoParam_vecUserInfo");
        return v == null ? 0L : (Long) v;
    }

    public static long new_QueryUserInfoParam() {
        return create();
    }

    public static void delete_QueryUserInfoResult(long a0) {
        delete(a0);
    }

    public static void QueryUserInfoResult_uuid_set(long a0, Object a1, String a2) {
        put(a0, "QueryUserInfoResult_uuid", a2);
    }

    public static String QueryUserInfoResult_uuid_get(long a0, Object a1) {
        return (String) get(a0, "QueryUserInfoResult_uuid");
    }

    public static void QueryUserInfoResult_account_set(long a0, Object a1, String a2) {
        put(a0, "QueryUserInfoResult_account", a2);
    }

    public static String QueryUserInfoResult_account_get(long a0, Object a1) {
        return (String) get(a0, "QueryUserInfoResult_account");
    }

    public static void QueryUserInfoResult_name_set(long a0, Object a1, String a2) {
        put(a0, "QueryUserInfoResult_name", a2);
    }

    public static String QueryUserInfoResult_name_get(long a0, Object a1) {
        return (String) get(a0, "QueryUserInfoResult_name");
    }

    public static void QueryUserInfoResult_englishName_set(long a0, Object a1, String a2) {
        put(a0, "QueryUserInfoResult_englishName", a2);
    }

    public static String QueryUserInfoResult_englishName_get(long a0, Object a1) {
        return (String) get(a0, "QueryUserInfoResult_englishName");
    }

    public static void QueryUserInfoResult_email_set(long a0, Object a1, String a2) {
        put(a0, "QueryUserInfoResult_email", a2);
    }

    public static String QueryUserInfoResult_email_get(long a0, Object a1) {
        return (String) get(a0, "QueryUserInfoResult_email");
    }

    public static void QueryUserInfoResult_phone_set(long a0, Object a1, String a2) {
        put(a0, "QueryUserInfoResult_phone", a2);
    }

    public static String QueryUserInfoResult_phone_get(long a0, Object a1) {
        return (String) get(a0, "QueryUserInfoResult_phone");
    }

    public static void QueryUserInfoResult_deptName_set(long a0, Object a1, String a2) {
        put(a0, "QueryUserInfoResult_deptName", a2);
    }

    public static String QueryUserInfoResult_deptName_get(long a0, Object a1) {
        return (String) get(a0, "QueryUserInfoResult_deptName");
    }

    public static void QueryUserInfoResult_number_set(long a0, Object a1, String a2) {
        put(a0, "QueryUserInfoResult_number", a2);
    }

    public static String QueryUserInfoResult_number_get(long a0, Object a1) {
        return (String) get(a0, "QueryUserInfoResult_number");
    }

    public static void QueryUserInfoResult_vmrId_set(long a0, Object a1, String a2) {
        put(a0, "QueryUserInfoResult_vmrId", a2);
    }

    public static String QueryUserInfoResult_vmrId_get(long a0, Object a1) {
        return (String) get(a0, "QueryUserInfoResult_vmrId");
    }

    public static void QueryUserInfoResult_signature_set(long a0, Object a1, String a2) {
        put(a0, "QueryUserInfoResult_signature", a2);
    }

    public static String QueryUserInfoResult_signature_get(long a0, Object a1) {
        return (String) get(a0, "QueryUserInfoResult_signature");
    }

    public static void QueryUserInfoResult_title_set(long a0, Object a1, String a2) {
        put(a0, "QueryUserInfoResult_title", a2);
    }

    public static String QueryUserInfoResult_title_get(long a0, Object a1) {
        return (String) get(a0, "QueryUserInfoResult_title");
    }

    public static void QueryUserInfoResult_thirdAccount_set(long a0, Object a1, String a2) {
        put(a0, "QueryUserInfoResult_thirdAccount", a2);
    }

    public static String QueryUserInfoResult_thirdAccount_get(long a0, Object a1) {
        return (String) get(a0, "QueryUserInfoResult_thirdAccount");
    }

    public static void QueryUserInfoResult_description_set(long a0, Object a1, String a2) {
        put(a0, "QueryUserInfoResult_description", a2);
    }

    public static String QueryUserInfoResult_description_get(long a0, Object a1) {
        return (String) get(a0, "QueryUserInfoResult_description");
    }

    public static void QueryUserInfoResult_type_set(long a0, Object a1, String a2) {
        put(a0, "QueryUserInfoResult_type", a2);
    }

    public static String QueryUserInfoResult_type_get(long a0, Object a1) {
        return (String) get(a0, "QueryUserInfoResult_type");
    }

    public static void QueryUserInfoResult_userType_set(long a0, Object a1, String a2) {
        put(a0, "QueryUserInfoResult_userType", a2);
    }

    public static String QueryUserInfoResult_userType_get(long a0, Object a1) {
        return (String) get(a0, "QueryUserInfoResult_userType");
    }

    public static void QueryUserInfoResult_updateTime_set(long a0, Object a1, long a2) {
        put(a0, "QueryUserInfoResult_updateTime", a2);
    }

    public static long QueryUserInfoResult_updateTime_get(long a0, Object a1) {
        Object v = get(a0, "QueryUserInfoResult_updateTime");
        return v == null ? 0L : (Long) v;
    }

    public static long new_QueryUserInfoResult() {
        return create();
    }

    public static void delete_RSRequestInfo(long a0) {
        delete(a0);
    }

    public static void RSRequestInfo_rsUrl_set(long a0, Object a1, String a2) {
        put(a0, "RSRequestInfo_rsUrl", a2);
    }

    public static String RSRequestInfo_rsUrl_get(long a0, Object a1) {
        return (String) get(a0, "RSRequestInfo_rsUrl");
    }

    public static void RSRequestInfo_isVerify_set(long a0, Object a1, int a2) {
        put(a0, "RSRequestInfo_isVerify", a2);
    }

    public static int RSRequestInfo_isVerify_get(long a0, Object a1) {
        Object v = get(a0, "RSRequestInfo_isVerify");
        return v == null ? 0 : (Integer) v;
    }

    public static void RSRequestInfo_caPath_set(long a0, Object a1, String a2) {
        put(a0, "RSRequestInfo_caPath", a2);
    }

    public static String RSRequestInfo_caPath_get(long a0, Object a1) {
        return (String) get(a0, "RSRequestInfo_caPath");
    }

    public static void RSRequestInfo_proxy_set(long a0, Object a1, long a2, ProxyInfo a3) {
        put(a0, "RSRequestInfo_proxy", a2);
    }

    public static long RSRequestInfo_proxy_get(long a0, Object a1) {
        Object v = get(a0, "RSRequestInfo_proxy");
        return v == null ? 0L : (Long) v;
    }

    public static long new_RSRequestInfo() {
        return create();
    }

    public static void delete_RegisterCorpParam(long a0) {
        delete(a0);
    }

    public static void RegisterCorpParam_authToken_set(long a0, Object a1, String a2) {
        put(a0, "RegisterCorpParam_authToken", a2);
    }

    public static String RegisterCorpParam_authToken_get(long a0, Object a1) {
        return (String) get(a0, "RegisterCorpParam_authToken");
    }

    public static void RegisterCorpParam_corpName_set(long a0, Object a1, String a2) {
        put(a0, "RegisterCorpParam_corpName", a2);
    }

    public static String RegisterCorpParam_corpName_get(long a0, Object a1) {
        return (String) get(a0, "RegisterCorpParam_corpName");
    }

    public static void RegisterCorpParam_scale_set(long a0, Object a1, int a2) {
        put(a0, "RegisterCorpParam_scale", a2);
    }

    public static int RegisterCorpParam_scale_get(long a0, Object a1) {
        Object v = get(a0, "RegisterCorpParam_scale");
        return v == null ? 0 : (Integer) v;
    }

    public static void RegisterCorpParam_address_set(long a0, Object a1, String a2) {
        put(a0, "RegisterCorpParam_address", a2);
    }

    public static String RegisterCorpParam_address_get(long a0, Object a1) {
        return (String) get(a0, "RegisterCorpParam_address");
    }

    public static void RegisterCorpParam_trade_set(long a0, Object a1, int a2) {
        put(a0, "RegisterCorpParam_trade", a2);
    }

    public static int RegisterCorpParam_trade_get(long a0, Object a1) {
        Object v = get(a0, "RegisterCorpParam_trade");
        return v == null ? 0 : (Integer) v;
    }

    public static long new_RegisterCorpParam() {
        return create();
    }

    public static void delete_RegisterInfo(long a0) {
        delete(a0);
    }

    public static void RegisterInfo_account_set(long a0, Object a1, String a2) {
        put(a0, "RegisterInfo_account", a2);
    }

    public static String RegisterInfo_account_get(long a0, Object a1) {
        return (String) get(a0, "RegisterInfo_account");
    }

    public static void RegisterInfo_countryCode_set(long a0, Object a1, String a2) {
        put(a0, "RegisterInfo_countryCode", a2);
    }

    public static String RegisterInfo_countryCode_get(long a0, Object a1) {
        return (String) get(a0, "RegisterInfo_countryCode");
    }

    public static void RegisterInfo_verifyType_set(long a0, Object a1, int a2) {
        put(a0, "RegisterInfo_verifyType", a2);
    }

    public static int RegisterInfo_verifyType_get(long a0, Object a1) {
        Object v = get(a0, "RegisterInfo_verifyType");
        return v == null ? 0 : (Integer) v;
    }

    public static void RegisterInfo_sliderToken_set(long a0, Object a1, String a2) {
        put(a0, "RegisterInfo_sliderToken", a2);
    }

    public static String RegisterInfo_sliderToken_get(long a0, Object a1) {
        return (String) get(a0, "RegisterInfo_sliderToken");
    }

    public static void RegisterInfo_language_set(long a0, Object a1, String a2) {
        put(a0, "RegisterInfo_language", a2);
    }

    public static String RegisterInfo_language_get(long a0, Object a1) {
        return (String) get(a0, "RegisterInfo_language");
    }

    public static long new_RegisterInfo() {
        return create();
    }

    public static void delete_ReqSliderParam(long a0) {
        delete(a0);
    }

    public static void ReqSliderParam_account_set(long a0, Object a1, String a2) {
        put(a0, "ReqSliderParam_account", a2);
    }

    public static String ReqSliderParam_account_get(long a0, Object a1) {
        return (String) get(a0, "ReqSliderParam_account");
    }

    public static void ReqSliderParam_countryCode_set(long a0, Object a1, String a2) {
        put(a0, "ReqSliderParam_countryCode", a2);
    }

    public static String ReqSliderParam_countryCode_get(long a0, Object a1) {
        return (String) get(a0, "ReqSliderParam_countryCode");
    }

    public static void ReqSliderParam_clientType_set(long a0, Object a1, int a2) {
        put(a0, "ReqSliderParam_clientType", a2);
    }

    public static int ReqSliderParam_clientType_get(long a0, Object a1) {
        Object v = get(a0, "ReqSliderParam_clientType");
        return v == null ? 0 : (Integer) v;
    }

    public static void ReqSliderParam_checkType_set(long a0, Object a1, int a2) {
        put(a0, "ReqSliderParam_checkType", a2);
    }

    public static int ReqSliderParam_checkType_get(long a0, Object a1) {
        Object v = get(a0, "ReqSliderParam_checkType");
        return v == null ? 0 : (Integer) v;
    }

    public static long new_ReqSliderParam() {
        return create();
    }

    public static void delete_ReqSliderResult(long a0) {
        delete(a0);
    }

    public static void ReqSliderResult_shadowImage_set(long a0, Object a1, String a2) {
        put(a0, "ReqSliderResult_shadowImage", a2);
    }

    public static String ReqSliderResult_shadowImage_get(long a0, Object a1) {
        return (String) get(a0, "ReqSliderResult_shadowImage");
    }

    public static void ReqSliderResult_cutImage_set(long a0, Object a1, String a2) {
        put(a0, "ReqSliderResult_cutImage", a2);
    }

    public static String ReqSliderResult_cutImage_get(long a0, Object a1) {
        return (String) get(a0, "ReqSliderResult_cutImage");
    }

    public static void ReqSliderResult_token_set(long a0, Object a1, String a2) {
        put(a0, "ReqSliderResult_token", a2);
    }

    public static String ReqSliderResult_token_get(long a0, Object a1) {
        return (String) get(a0, "ReqSliderResult_token");
    }

    public static void ReqSliderResult_pointY_set(long a0, Object a1, int a2) {
        put(a0, "ReqSliderResult_pointY", a2);
    }

    public static int ReqSliderResult_pointY_get(long a0, Object a1) {
        Object v = get(a0, "ReqSliderResult_pointY");
        return v == null ? 0 : (Integer) v;
    }

    public static void ReqSliderResult_expire_set(long a0, Object a1, int a2) {
        put(a0, "ReqSliderResult_expire", a2);
    }

    public static int ReqSliderResult_expire_get(long a0, Object a1) {
        Object v = get(a0, "ReqSliderResult_expire");
        return v == null ? 0 : (Integer) v;
    }

    public static long new_ReqSliderResult() {
        return create();
    }
}
