/*
 * Wraps a native user-info query request made of an id type enum and a vector of request entries.
 * The enum crosses JNI as an int, converted with swigValue on the way in and swigToEnum on the way
 * out. The vector is passed only as a raw pointer.
 */
package loginlogic;

public class QueryUserInfoParam {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	protected QueryUserInfoParam(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(QueryUserInfoParam obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				loginsdkJNI.delete_QueryUserInfoParam(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	/**
	 * A null value throws NullPointerException from swigValue before any native call is made.
	 */
	public void setIdType(LOGINLOGIC_E_QUERY_USER_ID_TYPE value) {
		loginsdkJNI.QueryUserInfoParam_idType_set(swigCPtr, this, value.swigValue());
	}
	
	public LOGINLOGIC_E_QUERY_USER_ID_TYPE getIdType() {
		return LOGINLOGIC_E_QUERY_USER_ID_TYPE.swigToEnum(loginsdkJNI.QueryUserInfoParam_idType_get(swigCPtr, this));
	}
	
	public void setVecUserInfo(SWIGTYPE_p_std__vectorT_loginlogic__ReqUserParam_t value) {
		loginsdkJNI.QueryUserInfoParam_vecUserInfo_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_loginlogic__ReqUserParam_t.getCPtr(value));
	}
	
	public SWIGTYPE_p_std__vectorT_loginlogic__ReqUserParam_t getVecUserInfo() {
		long cPtr = loginsdkJNI.QueryUserInfoParam_vecUserInfo_get(swigCPtr, this);
		// The returned wrapper is built with ownership false, so deleting or finalizing it never
		// frees the vector; a 0 pointer yields null instead of a wrapper.
		return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_loginlogic__ReqUserParam_t(cPtr, false);
	}
	
	public QueryUserInfoParam() {
		this(loginsdkJNI.new_QueryUserInfoParam(), true);
	}
}
