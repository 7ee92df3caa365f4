/*
 * Read-only serializable pop-up holding a picture URL, two links, two axis values and a hidden
 * flag, with getters only.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;

public class PopUpsVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String picUrl;
	private String cmsUrl;
	/**
	 * The axis values are Strings; parse them before use, and expect null when unset.
	 */
	private String yaxis;
	private String xaxis;
	private Integer isHidden;
	private String appLocalUrl;

	public String getPicUrl() {
		return picUrl;
	}

	public String getCmsUrl() {
		return cmsUrl;
	}

	public String getYaxis() {
		return yaxis;
	}

	public String getXaxis() {
		return xaxis;
	}

	public Integer getIsHidden() {
		return isHidden;
	}

	public String getAppLocalUrl() {
		return appLocalUrl;
	}
}
