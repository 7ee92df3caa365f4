/*
 * Describes one app entry by name, link URL, explanatory text and icon URL, all strings that start
 * null and are stored as given without validation.
 */
package com.prinevo.mobile.vo.home;

import java.io.Serializable;

public class QualityAppVO implements Serializable{

    private static final long serialVersionUID = -2582635237279959853L;
    
    private String appName;
	/**
	 * Both URLs are plain strings; nothing here checks that they parse as URLs or are non-empty.
	 */
	private String appLinkUrl;
	private String appExplain;
	private String appIconUrl;
	
	public String getAppName() {
		return appName;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public String getAppLinkUrl() {
		return appLinkUrl;
	}
	public void setAppLinkUrl(String appLinkUrl) {
		this.appLinkUrl = appLinkUrl;
	}
	public String getAppExplain() {
		return appExplain;
	}
	public void setAppExplain(String appExplain) {
		this.appExplain = appExplain;
	}
	public String getAppIconUrl() {
		return appIconUrl;
	}
	public void setAppIconUrl(String appIconUrl) {
		this.appIconUrl = appIconUrl;
	}
}
