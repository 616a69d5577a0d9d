/*
 * Wraps a native request configuration made of an rsUrl string, an int isVerify value, a CA path
 * and a nested ProxyInfo. Every field is read and written through JNI on swigCPtr. The nested
 * proxy is handed back as a non-owning wrapper, so only this object's own delete frees native
 * memory it owns.
 */
package loginlogic;

public class RSRequestInfo {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	protected RSRequestInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(RSRequestInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				loginsdkJNI.delete_RSRequestInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public void setRsUrl(String value) {
		loginsdkJNI.RSRequestInfo_rsUrl_set(swigCPtr, this, value);
	}
	
	public String getRsUrl() {
		return loginsdkJNI.RSRequestInfo_rsUrl_get(swigCPtr, this);
	}
	
	public void setIsVerify(int value) {
		loginsdkJNI.RSRequestInfo_isVerify_set(swigCPtr, this, value);
	}
	
	public int getIsVerify() {
		return loginsdkJNI.RSRequestInfo_isVerify_get(swigCPtr, this);
	}
	
	public void setCaPath(String value) {
		loginsdkJNI.RSRequestInfo_caPath_set(swigCPtr, this, value);
	}
	
	public String getCaPath() {
		return loginsdkJNI.RSRequestInfo_caPath_get(swigCPtr, this);
	}
	
	/**
	 * Passes both the raw pointer and the ProxyInfo object itself to the native setter.
	 */
	public void setProxy(ProxyInfo value) {
		loginsdkJNI.RSRequestInfo_proxy_set(swigCPtr, this, ProxyInfo.getCPtr(value), value);
	}
	
	public ProxyInfo getProxy() {
		long cPtr = loginsdkJNI.RSRequestInfo_proxy_get(swigCPtr, this);
		// The ProxyInfo is created with ownership false, so its delete never frees the nested
		// proxy; a 0 pointer yields null.
		return (cPtr == 0) ? null : new ProxyInfo(cPtr, false);
	}
	
	public RSRequestInfo() {
		this(loginsdkJNI.new_RSRequestInfo(), true);
	}
}
