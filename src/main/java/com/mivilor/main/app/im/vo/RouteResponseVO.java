/*
 * Serializable response for a routing request: error and result codes, sid, the assigned csr's id,
 * name and logo URL, whether they are online, a start time and welword. All fields go through
 * plain accessors, and desc is only read here.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;

/**
 * 路由返回
 * 
 */
public class RouteResponseVO implements Serializable {

	private static final long serialVersionUID = -7144724120160403646L;
	/**
	 * Both codes are primitive ints and default to 0 when never set.
	 */
	private int errorCode;
	private int result;
	private String sid;
	/**
	 * Boxed Long, so it stays null when no csr id was set.
	 */
	private Long csrId;
	private String csrName;
	private String logoURL;
	/**
	 * Defaults to false; the boolean getter is named isOnline, so bean-property tools see it as
	 * the property "online".
	 */
	private boolean online;
	private String startTime;
	private String welword;
	private String desc;

	public Long getCsrId() {
		return csrId;
	}

	public String getCsrName() {
		return csrName;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getDesc() {
		return desc;
	}

	public String getLogoURL() {
		return logoURL;
	}

	public int getResult() {
		return result;
	}

	public String getSid() {
		return sid;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getWelword() {
		return welword;
	}

	public boolean isOnline() {
		return online;
	}

	public void setCsrId(Long csrId) {
		this.csrId = csrId;
	}

	public void setCsrName(String csrName) {
		this.csrName = csrName;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public void setLogoURL(String logoURL) {
		this.logoURL = logoURL;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setWelword(String welword) {
		this.welword = welword;
	}


}
