/*
 * Wraps a native slider-check result holding shadow image, cut image and token strings plus int
 * pointY and expire values. Every accessor is a direct JNI call on swigCPtr. The object is freed
 * through delete only when swigCMemOwn is true, so a wrapper built over borrowed memory never
 * releases it.
 */
package loginlogic;

public class ReqSliderResult {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	protected ReqSliderResult(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(ReqSliderResult obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	/**
	 * Synchronized and idempotent: ownership is cleared before the native free, and the pointer is
	 * zeroed after it.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				loginsdkJNI.delete_ReqSliderResult(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public void setShadowImage(String value) {
		loginsdkJNI.ReqSliderResult_shadowImage_set(swigCPtr, this, value);
	}
	
	public String getShadowImage() {
		return loginsdkJNI.ReqSliderResult_shadowImage_get(swigCPtr, this);
	}
	
	public void setCutImage(String value) {
		loginsdkJNI.ReqSliderResult_cutImage_set(swigCPtr, this, value);
	}
	
	public String getCutImage() {
		return loginsdkJNI.ReqSliderResult_cutImage_get(swigCPtr, this);
	}
	
	public void setToken(String value) {
		loginsdkJNI.ReqSliderResult_token_set(swigCPtr, this, value);
	}
	
	public String getToken() {
		return loginsdkJNI.ReqSliderResult_token_get(swigCPtr, this);
	}
	
	/**
	 * The int goes to native code unchanged; no range is checked here.
	 */
	public void setPointY(int value) {
		loginsdkJNI.ReqSliderResult_pointY_set(swigCPtr, this, value);
	}
	
	public int getPointY() {
		return loginsdkJNI.ReqSliderResult_pointY_get(swigCPtr, this);
	}
	
	public void setExpire(int value) {
		loginsdkJNI.ReqSliderResult_expire_set(swigCPtr, this, value);
	}
	
	public int getExpire() {
		return loginsdkJNI.ReqSliderResult_expire_get(swigCPtr, this);
	}
	
	/**
	 * Allocates a fresh native result and takes ownership of it.
	 */
	public ReqSliderResult() {
		this(loginsdkJNI.new_ReqSliderResult(), true);
	}
}
