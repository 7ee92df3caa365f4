/*
 * A serializable holder of a url, a size and a version string, with plain getters and setters, so
 * it can travel in an Intent or a Bundle.
 */
package com.mivilor.main;

import java.io.Serializable;

public class DailyNotifyInfo implements Serializable {
	/**
	 * The fixed id keeps serialized copies readable when compatible fields change.
	 */
	private static final long serialVersionUID = 1L;

	private String url;
	private long size;
	private String version;

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public long getSize() {
		return size;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getVersion() {
		return version;
	}
}
