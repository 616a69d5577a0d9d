/*
 * Wraps a native user-info record holding many string fields and a long update time. Every
 * accessor is a single JNI call on swigCPtr, so nothing is cached in Java and each read reflects
 * the native record as it currently is. Ownership follows swigCMemOwn: delete frees the native
 * record only when this wrapper owns it, and then clears the pointer.
 */
package loginlogic;

public class QueryUserInfoResult {
	/**
	 * Address of the native record; set to 0 by delete, after which accessors pass 0 to the native
	 * calls.
	 */
	private transient long swigCPtr;
	/**
	 * True only when this wrapper is responsible for freeing the native record; false for wrappers
	 * around memory owned elsewhere.
	 */
	protected transient boolean swigCMemOwn;
	
	/**
	 * Wraps an existing native pointer without allocating; cMemoryOwn decides whether delete will
	 * free it.
	 */
	protected QueryUserInfoResult(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	/**
	 * Lets other wrappers pass this record's raw pointer to native calls; a null wrapper maps to
	 * 0.
	 */
	protected static long getCPtr(QueryUserInfoResult obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	/**
	 * Runs on garbage collection as a fallback when delete was never called; after an explicit
	 * delete it finds swigCPtr at 0 and does nothing.
	 */
	protected void finalize() {
		delete();
	}
	
	/**
	 * Synchronized so that an explicit call and finalize cannot both pass the ownership check and
	 * free the record twice.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				loginsdkJNI.delete_QueryUserInfoResult(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public void setUuid(String value) {
		loginsdkJNI.QueryUserInfoResult_uuid_set(swigCPtr, this, value);
	}
	
	public String getUuid() {
		return loginsdkJNI.QueryUserInfoResult_uuid_get(swigCPtr, this);
	}
	
	public void setAccount(String value) {
		loginsdkJNI.QueryUserInfoResult_account_set(swigCPtr, this, value);
	}
	
	public String getAccount() {
		return loginsdkJNI.QueryUserInfoResult_account_get(swigCPtr, this);
	}
	
	public void setName(String value) {
		loginsdkJNI.QueryUserInfoResult_name_set(swigCPtr, this, value);
	}
	
	public String getName() {
		return loginsdkJNI.QueryUserInfoResult_name_get(swigCPtr, this);
	}
	
	public void setEnglishName(String value) {
		loginsdkJNI.QueryUserInfoResult_englishName_set(swigCPtr, this, value);
	}
	
	public String getEnglishName() {
		return loginsdkJNI.QueryUserInfoResult_englishName_get(swigCPtr, this);
	}
	
	public void setEmail(String value) {
		loginsdkJNI.QueryUserInfoResult_email_set(swigCPtr, this, value);
	}
	
	public String getEmail() {
		return loginsdkJNI.QueryUserInfoResult_email_get(swigCPtr, this);
	}
	
	public void setPhone(String value) {
		loginsdkJNI.QueryUserInfoResult_phone_set(swigCPtr, this, value);
	}
	
	public String getPhone() {
		return loginsdkJNI.QueryUserInfoResult_phone_get(swigCPtr, this);
	}
	
	public void setDeptName(String value) {
		loginsdkJNI.QueryUserInfoResult_deptName_set(swigCPtr, this, value);
	}
	
	public String getDeptName() {
		return loginsdkJNI.QueryUserInfoResult_deptName_get(swigCPtr, this);
	}
	
	public void setNumber(String value) {
		loginsdkJNI.QueryUserInfoResult_number_set(swigCPtr, this, value);
	}
	
	public String getNumber() {
		return loginsdkJNI.QueryUserInfoResult_number_get(swigCPtr, this);
	}
	
	public void setVmrId(String value) {
		loginsdkJNI.QueryUserInfoResult_vmrId_set(swigCPtr, this, value);
	}
	
	public String getVmrId() {
		return loginsdkJNI.QueryUserInfoResult_vmrId_get(swigCPtr, this);
	}
	
	public void setSignature(String value) {
		loginsdkJNI.QueryUserInfoResult_signature_set(swigCPtr, this, value);
	}
	
	public String getSignature() {
		return loginsdkJNI.QueryUserInfoResult_signature_get(swigCPtr, this);
	}
	
	public void setTitle(String value) {
		loginsdkJNI.QueryUserInfoResult_title_set(swigCPtr, this, value);
	}
	
	public String getTitle() {
		return loginsdkJNI.QueryUserInfoResult_title_get(swigCPtr, this);
	}
	
	public void setThirdAccount(String value) {
		loginsdkJNI.QueryUserInfoResult_thirdAccount_set(swigCPtr, this, value);
	}
	
	public String getThirdAccount() {
		return loginsdkJNI.QueryUserInfoResult_thirdAccount_get(swigCPtr, this);
	}
	
	public void setDescription(String value) {
		loginsdkJNI.QueryUserInfoResult_description_set(swigCPtr, this, value);
	}
	
	public String getDescription() {
		return loginsdkJNI.QueryUserInfoResult_description_get(swigCPtr, this);
	}
	
	public void setType(String value) {
		loginsdkJNI.QueryUserInfoResult_type_set(swigCPtr, this, value);
	}
	
	public String getType() {
		return loginsdkJNI.QueryUserInfoResult_type_get(swigCPtr, this);
	}
	
	public void setUserType(String value) {
		loginsdkJNI.QueryUserInfoResult_userType_set(swigCPtr, this, value);
	}
	
	public String getUserType() {
		return loginsdkJNI.QueryUserInfoResult_userType_get(swigCPtr, this);
	}
	
	/**
	 * The value crosses JNI as a Java long, a signed 64-bit number, with no conversion on the Java
	 * side.
	 */
	public void setUpdateTime(long value) {
		loginsdkJNI.QueryUserInfoResult_updateTime_set(swigCPtr, this, value);
	}
	
	public long getUpdateTime() {
		return loginsdkJNI.QueryUserInfoResult_updateTime_get(swigCPtr, this);
	}
	
	/**
	 * Allocates a fresh native record and passes true, so this wrapper frees it on delete or
	 * finalize.
	 */
	public QueryUserInfoResult() {
		this(loginsdkJNI.new_QueryUserInfoResult(), true);
	}
}
