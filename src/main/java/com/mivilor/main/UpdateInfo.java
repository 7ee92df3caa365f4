/*
 * A serializable holder for an update's name, size, path, version and url, filled through setters.
 * Only name, size and path have getters.
 */
package com.mivilor.main;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
	/**
	 * A fixed serialVersionUID keeps earlier serialized forms readable while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String name;
	private long size;
	private String path;
	private String version;
	private String url;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public long getSize() {
		return size;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
