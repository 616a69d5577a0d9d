/*
 * Wraps a native verify-code check request holding an account and a verify code. Both values are
 * read and written directly through JNI calls on the native object at swigCPtr, not kept in Java
 * fields. The public constructor allocates that object and owns it. delete, called explicitly or
 * from finalize, frees it at most once.
 */
package loginlogic;

public class PwdCheckVerifyCodeParam {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	protected PwdCheckVerifyCodeParam(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(PwdCheckVerifyCodeParam obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				loginsdkJNI.delete_PwdCheckVerifyCodeParam(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public void setAccount(String value) {
		loginsdkJNI.PwdCheckVerifyCodeParam_account_set(swigCPtr, this, value);
	}
	
	public String getAccount() {
		return loginsdkJNI.PwdCheckVerifyCodeParam_account_get(swigCPtr, this);
	}
	
	public void setVerifyCode(String value) {
		loginsdkJNI.PwdCheckVerifyCodeParam_verifyCode_set(swigCPtr, this, value);
	}
	
	public String getVerifyCode() {
		return loginsdkJNI.PwdCheckVerifyCodeParam_verifyCode_get(swigCPtr, this);
	}
	
	public PwdCheckVerifyCodeParam() {
		this(loginsdkJNI.new_PwdCheckVerifyCodeParam(), true);
	}
}
