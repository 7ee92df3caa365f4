/*
 * Holds a customer service record with csrId, csrName, a logo URL, merchant, site, position, start
 * time, an online flag and num, as plain mutable fields with no checks.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;

public class IMHistoryResponseVO implements Serializable {

	private static final long serialVersionUID = 2188958813913185940L;

	private String csrId;

	private String csrName;

	private String logoURL;

	/**
	 * Named mcSite here but mcSiteId in GetSessionResponseVO, so any mapping between the two has
	 * to match them by hand.
	 */
	private int mcSite;

	private String merchantId;

	private int num;

	private boolean online;

	private int positionId;

	private String startTime;

	public String getCsrId() {
		return csrId;
	}

	public String getCsrName() {
		return csrName;
	}

	public String getLogoURL() {
		return logoURL;
	}

	public int getMcSite() {
		return mcSite;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public int getNum() {
		return num;
	}

	/**
	 * Uses a get prefix for a boolean, which bean introspection also accepts, so the property is
	 * still read as online.
	 */
	public boolean getOnline() {
		return online;
	}

	public int getPositionId() {
		return positionId;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setCsrId(String csrId) {
		this.csrId = csrId;
	}

	public void setCsrName(String csrName) {
		this.csrName = csrName;
	}

	public void setLogoURL(String logoURL) {
		this.logoURL = logoURL;
	}

	public void setMcSite(int mcSite) {
		this.mcSite = mcSite;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public void setPositionId(int positionId) {
		this.positionId = positionId;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
}
