/*
 * Mutable holder pairing an open id with a client id. toString returns only the open id, so string
 * concatenation or logging shows no client id.
 */
package com.tencent.tauth.bean;

public class OpenId {
	private String mOpenId;
	private String mClientId;
	public OpenId(String mOpenId, String mClientId) {
		this.mOpenId = mOpenId;
		this.mClientId = mClientId;
	}
	public String getClientId() {
		return mClientId;
	}
	public String getOpenId() {
		return mOpenId;
	}
	public void setClientId(String mClientId) {
		this.mClientId = mClientId;
	}
	public void setOpenId(String mOpenId) {
		this.mOpenId = mOpenId;
	}
	@Override
	public String toString() {
		return mOpenId;
	}

}
