/*
 * Serializable record of one pending download: its uuid, the remote URL it was added with, and its
 * state, kept in the persisted pending map.
 */
package com.alipay.mobile.datatunnel.ext.download;

import com.alipay.mobile.datatunnel.ext.res.ResMeta.State;

import java.io.Serializable;

public class DownloadTask implements Serializable{
	private static final long serialVersionUID = 1L;
	private String mUuid;
	private String mUrl;
	private State mState;

	public State getState() {
		return mState;
	}

	public String getUrl() {
		return mUrl;
	}

	public String getUuid() {
		return mUuid;
	}

	public void setState(State state) {
		this.mState = state;
	}

	public void setUrl(String url) {
		this.mUrl = url;
	}

	public void setUuid(String uuid) {
		this.mUuid = uuid;
	}

}
