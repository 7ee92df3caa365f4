/*
 * Declares native methods that are implemented in the "security" library. The static block loads
 * that library when the class is first initialized.
 */
package com.mivilor.core.security;

class NativeBridge {
	static {
		System.loadLibrary("security");
	}
	public native String getSignatureKey();   
	public native boolean init(String kiss, String mk, String hi);   
	public native String signature(String[] kvs, long timestamp);
	public native void updateSignatureKey(String key);
	public native void resetSignatureKey();
}
