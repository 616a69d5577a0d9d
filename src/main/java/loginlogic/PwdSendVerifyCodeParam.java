/*
 * Wraps a native request to send a verify code, carrying account, token and language strings. Each
 * setter and getter passes its value to or from the native object through JNI, and nothing is
 * cached in Java. After delete, swigCPtr is 0 and every accessor hands 0 to the native call.
 */
package loginlogic;

public class PwdSendVerifyCodeParam {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	protected PwdSendVerifyCodeParam(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(PwdSendVerifyCodeParam obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				loginsdkJNI.delete_PwdSendVerifyCodeParam(swigCPtr);
			}
			// The pointer is zeroed even when the wrapper does not own it, so a wrapper around
			// borrowed memory also stops referring to it.
			swigCPtr = 0;
		}
	}
	
	public void setAccount(String value) {
		loginsdkJNI.PwdSendVerifyCodeParam_account_set(swigCPtr, this, value);
	}
	
	public String getAccount() {
		return loginsdkJNI.PwdSendVerifyCodeParam_account_get(swigCPtr, this);
	}
	
	public void setToken(String value) {
		loginsdkJNI.PwdSendVerifyCodeParam_token_set(swigCPtr, this, value);
	}
	
	public String getToken() {
		return loginsdkJNI.PwdSendVerifyCodeParam_token_get(swigCPtr, this);
	}
	
	public void setLanguage(String value) {
		loginsdkJNI.PwdSendVerifyCodeParam_language_set(swigCPtr, this, value);
	}
	
	public String getLanguage() {
		return loginsdkJNI.PwdSendVerifyCodeParam_language_get(swigCPtr, this);
	}
	
	public PwdSendVerifyCodeParam() {
		this(loginsdkJNI.new_PwdSendVerifyCodeParam(), true);
	}
}
