/*
 * Serializable bean for the values a mobile request carries: interface and client versions,
 * operating system, source identifiers, session, user, region and device data. Every accessor
 * reads or writes its field directly, with no checks or conversion, so the object can be filled
 * and read in any order. Object-typed fields stay null until set. The exceptions are siteType,
 * which starts at 0, and userId, a primitive that starts at 0.
 */
package com.prinevo.myyhdservice.interfaces.mobile.inputvo;

import java.io.Serializable;

public class MyyhdMobileInputVo implements Serializable{

	private static final long serialVersionUID = -3121890362033824398L;

	/**
	 * 接口版本
	 */
	private String interfaceVersion = null;
	
	/**
	 * 操作系统
	 */
	private String clientSystem = null;
	
	/**
	 * 客户端版本
	 */
	private String clientVersion = null;
	
	private String unionKey = null;
	
	private String uid = null;//访问来源标识
	
	private String webSiteId = null;//访问来源标识
	
	private String ucocode = null;//访问来源标识
	
	/**
	 * 站点类型，-1:没有登陆
	 */
	private Integer siteType=0;
	
	private String sessionId;
	
	/**
	 * Primitive long, so a request without a user id reads as 0 rather than null.
	 */
	private long userId;
	
	private String userToken;
	
	private String mobileBizType = null;
	
	/**
	 * Boxed Long, so an absent province stays null and callers unboxing it must check for that
	 * first.
	 */
	private Long provinceId;
	
	private String deviceCode;
	
	

	public String getClientSystem() {
		return clientSystem;
	}

	public String getClientVersion() {
		return clientVersion;
	}

	public String getDeviceCode() {
		return deviceCode;
	}

	public String getInterfaceVersion() {
		return interfaceVersion;
	}

	public String getMobileBizType() {
		return mobileBizType;
	}

	public Long getProvinceId() {
		return provinceId;
	}

	public String getSessionId() {
		return sessionId;
	}

	/**
	 * Returns 0 if nothing was set, not -1, the value documented as not logged in; after
	 * setSiteType(null) it returns null.
	 */
	public Integer getSiteType() {
		return siteType;
	}

	public String getUcocode() {
		return ucocode;
	}

	public String getUid() {
		return uid;
	}

	public String getUnionKey() {
		return unionKey;
	}

	/**
	 * Returns 0 when no user id was set, because the field is a primitive.
	 */
	public long getUserId() {
		return userId;
	}

	public String getUserToken() {
		return userToken;
	}

	public String getWebSiteId() {
		return webSiteId;
	}

	public void setClientSystem(String clientSystem) {
		this.clientSystem = clientSystem;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public void setDeviceCode(String deviceCode) {
		this.deviceCode = deviceCode;
	}

	public void setInterfaceVersion(String interfaceVersion) {
		this.interfaceVersion = interfaceVersion;
	}

	public void setMobileBizType(String mobileBizType) {
		this.mobileBizType = mobileBizType;
	}

	public void setProvinceId(Long provinceId) {
		this.provinceId = provinceId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * Accepts null, which replaces the default 0.
	 */
	public void setSiteType(Integer siteType) {
		this.siteType = siteType;
	}

	public void setUcocode(String ucocode) {
		this.ucocode = ucocode;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUnionKey(String unionKey) {
		this.unionKey = unionKey;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

	public void setWebSiteId(String webSiteId) {
		this.webSiteId = webSiteId;
	}
	
}
