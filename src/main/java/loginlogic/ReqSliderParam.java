/*
 * Wraps a native slider-check request holding account and country code strings plus client type
 * and check type enums. The enums cross JNI as ints through swigValue and swigToEnum, while the
 * strings pass as they are. Every accessor works on the native object at swigCPtr, so that object
 * must not have been deleted.
 */
package loginlogic;

public class ReqSliderParam {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	protected ReqSliderParam(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	/**
	 * Returns 0 for a null wrapper, so native callers receive a zero pointer instead of a Java
	 * exception.
	 */
	protected static long getCPtr(ReqSliderParam obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				loginsdkJNI.delete_ReqSliderParam(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public void setAccount(String value) {
		loginsdkJNI.ReqSliderParam_account_set(swigCPtr, this, value);
	}
	
	public String getAccount() {
		return loginsdkJNI.ReqSliderParam_account_get(swigCPtr, this);
	}
	
	public void setCountryCode(String value) {
		loginsdkJNI.ReqSliderParam_countryCode_set(swigCPtr, this, value);
	}
	
	public String getCountryCode() {
		return loginsdkJNI.ReqSliderParam_countryCode_get(swigCPtr, this);
	}
	
	/**
	 * A null value throws NullPointerException from swigValue before the native setter runs.
	 */
	public void setClientType(LOGINLOGIC_E_CLIENT_TYPE value) {
		loginsdkJNI.ReqSliderParam_clientType_set(swigCPtr, this, value.swigValue());
	}
	
	public LOGINLOGIC_E_CLIENT_TYPE getClientType() {
		return LOGINLOGIC_E_CLIENT_TYPE.swigToEnum(loginsdkJNI.ReqSliderParam_clientType_get(swigCPtr, this));
	}
	
	/**
	 * Same conversion as the client type: the enum's int value is stored natively, and reading
	 * maps it back with swigToEnum.
	 */
	public void setCheckType(LOGINLOGIC_E_SLIDER_CHECK_TYPE value) {
		loginsdkJNI.ReqSliderParam_checkType_set(swigCPtr, this, value.swigValue());
	}
	
	public LOGINLOGIC_E_SLIDER_CHECK_TYPE getCheckType() {
		return LOGINLOGIC_E_SLIDER_CHECK_TYPE.swigToEnum(loginsdkJNI.ReqSliderParam_checkType_get(swigCPtr, this));
	}
	
	public ReqSliderParam() {
		this(loginsdkJNI.new_ReqSliderParam(), true);
	}
}
