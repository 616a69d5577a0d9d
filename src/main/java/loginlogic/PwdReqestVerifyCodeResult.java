/*
 * Wraps a native result of a verify-code request: a bound email, a bound phone and an int expire
 * value. Every read and write goes through JNI to the object at swigCPtr. swigCMemOwn tracks
 * ownership: the no-argument constructor owns a fresh native object, while the protected
 * constructor may wrap one owned elsewhere.
 */
package loginlogic;

public class PwdReqestVerifyCodeResult {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	protected PwdReqestVerifyCodeResult(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(PwdReqestVerifyCodeResult obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// Ownership is cleared before the native free, so a later delete or finalize call
				// cannot free the same object twice.
				swigCMemOwn = false;
				loginsdkJNI.delete_PwdReqestVerifyCodeResult(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public void setBindEmail(String value) {
		loginsdkJNI.PwdReqestVerifyCodeResult_bindEmail_set(swigCPtr, this, value);
	}
	
	public String getBindEmail() {
		return loginsdkJNI.PwdReqestVerifyCodeResult_bindEmail_get(swigCPtr, this);
	}
	
	public void setBindPhone(String value) {
		loginsdkJNI.PwdReqestVerifyCodeResult_bindPhone_set(swigCPtr, this, value);
	}
	
	public String getBindPhone() {
		return loginsdkJNI.PwdReqestVerifyCodeResult_bindPhone_get(swigCPtr, this);
	}
	
	public void setExpire(int value) {
		loginsdkJNI.PwdReqestVerifyCodeResult_expire_set(swigCPtr, this, value);
	}
	
	public int getExpire() {
		return loginsdkJNI.PwdReqestVerifyCodeResult_expire_get(swigCPtr, this);
	}
	
	public PwdReqestVerifyCodeResult() {
		this(loginsdkJNI.new_PwdReqestVerifyCodeResult(), true);
	}
}
