/*
 * Offers a lazily created shared instance that holds the VersionPreferences instance, plus the
 * status codes 0 to 3 for an upgrade.
 */
package com.mivilor.main.model;

import com.mivilor.util.VersionPreferences;

public class Upgrade {
	private static Upgrade instance;
	private final VersionPreferences spManager;
	/*
	 * 0. 无新版本 1. 有新版本,没下载过 2. 下载中 3. 已经下载好了新版本
	 */
	public static final int STATUS_NONE = 0;
	public static final int STATUS_READY_FOR_DOWNLOAD = 1;
	public static final int STATUS_ISDOWNLOADING = 2;
	public static final int STATUS_DOWNLOAD_SUCCESS = 3;

	public Upgrade() {
		this.spManager = VersionPreferences.getInstance();
	}

	/**
	 * Builds the instance on the first call and returns that same one afterwards; the public
	 * constructor can still create others.
	 */
	public static Upgrade getInstance() {
		if (instance == null) {
			instance = new Upgrade();
		}
		return instance;
	}


}
