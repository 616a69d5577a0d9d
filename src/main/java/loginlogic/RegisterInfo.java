/*
 * Wraps a native registration request holding account, country code, an int verify type, a slider
 * token and a language. Each field is accessed by one JNI call on swigCPtr, with no Java-side
 * copy. The public constructor owns the native object it allocates, and delete releases it once.
 */
package loginlogic;

public class RegisterInfo {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	/**
	 * Wraps an existing pointer as is; passing false leaves freeing to whoever owns that memory.
	 */
	protected RegisterInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(RegisterInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				loginsdkJNI.delete_RegisterInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public void setAccount(String value) {
		loginsdkJNI.RegisterInfo_account_set(swigCPtr, this, value);
	}
	
	public String getAccount() {
		return loginsdkJNI.RegisterInfo_account_get(swigCPtr, this);
	}
	
	public void setCountryCode(String value) {
		loginsdkJNI.RegisterInfo_countryCode_set(swigCPtr, this, value);
	}
	
	public String getCountryCode() {
		return loginsdkJNI.RegisterInfo_countryCode_get(swigCPtr, this);
	}
	
	/**
	 * The int is passed through unchanged; the Java side checks no range.
	 */
	public void setVerifyType(int value) {
		loginsdkJNI.RegisterInfo_verifyType_set(swigCPtr, this, value);
	}
	
	public int getVerifyType() {
		return loginsdkJNI.RegisterInfo_verifyType_get(swigCPtr, this);
	}
	
	public void setSliderToken(String value) {
		loginsdkJNI.RegisterInfo_sliderToken_set(swigCPtr, this, value);
	}
	
	public String getSliderToken() {
		return loginsdkJNI.RegisterInfo_sliderToken_get(swigCPtr, this);
	}
	
	public void setLanguage(String value) {
		loginsdkJNI.RegisterInfo_language_set(swigCPtr, this, value);
	}
	
	public String getLanguage() {
		return loginsdkJNI.RegisterInfo_language_get(swigCPtr, this);
	}
	
	/**
	 * Passes true to the wrapping constructor, so delete or finalize will free the newly allocated
	 * native object.
	 */
	public RegisterInfo() {
		this(loginsdkJNI.new_RegisterInfo(), true);
	}
}
