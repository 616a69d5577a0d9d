/*
 * Wraps a native corporate registration request holding auth token, corp name and address strings
 * plus scale and trade enums. The enum fields are stored natively as ints, converted with
 * swigValue when set and swigToEnum when read. All values live in the native object at swigCPtr,
 * which the public constructor allocates and owns.
 */
package loginlogic;

public class RegisterCorpParam {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	protected RegisterCorpParam(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(RegisterCorpParam obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	/**
	 * After the first call swigCPtr is 0, so any later call, including the one from finalize, does
	 * nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				loginsdkJNI.delete_RegisterCorpParam(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public void setAuthToken(String value) {
		loginsdkJNI.RegisterCorpParam_authToken_set(swigCPtr, this, value);
	}
	
	public String getAuthToken() {
		return loginsdkJNI.RegisterCorpParam_authToken_get(swigCPtr, this);
	}
	
	public void setCorpName(String value) {
		loginsdkJNI.RegisterCorpParam_corpName_set(swigCPtr, this, value);
	}
	
	public String getCorpName() {
		return loginsdkJNI.RegisterCorpParam_corpName_get(swigCPtr, this);
	}
	
	/**
	 * A null scale throws NullPointerException from swigValue before reaching native code.
	 */
	public void setScale(LOGINLOGIC_E_ENTERPRISE_SCALE value) {
		loginsdkJNI.RegisterCorpParam_scale_set(swigCPtr, this, value.swigValue());
	}
	
	public LOGINLOGIC_E_ENTERPRISE_SCALE getScale() {
		return LOGINLOGIC_E_ENTERPRISE_SCALE.swigToEnum(loginsdkJNI.RegisterCorpParam_scale_get(swigCPtr, this));
	}
	
	public void setAddress(String value) {
		loginsdkJNI.RegisterCorpParam_address_set(swigCPtr, this, value);
	}
	
	public String getAddress() {
		return loginsdkJNI.RegisterCorpParam_address_get(swigCPtr, this);
	}
	
	/**
	 * A null trade throws NullPointerException in the same way, since swigValue is called on the
	 * argument.
	 */
	public void setTrade(LOGINLOGIC_E_ENTERPRISE_INDUSTRY value) {
		loginsdkJNI.RegisterCorpParam_trade_set(swigCPtr, this, value.swigValue());
	}
	
	public LOGINLOGIC_E_ENTERPRISE_INDUSTRY getTrade() {
		return LOGINLOGIC_E_ENTERPRISE_INDUSTRY.swigToEnum(loginsdkJNI.RegisterCorpParam_trade_get(swigCPtr, this));
	}
	
	public RegisterCorpParam() {
		this(loginsdkJNI.new_RegisterCorpParam(), true);
	}
}
