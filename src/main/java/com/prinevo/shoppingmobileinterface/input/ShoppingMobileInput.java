/*
 * Base request object that every input class here extends, so each request carries session, user,
 * client, site and device identity plus optional location data. It implements Serializable, which
 * the subclasses inherit, and each subclass declares its own serialVersionUID. Every member is a
 * plain field with a getter and a setter. Nothing is validated, derived or defaulted beyond Java's
 * own field defaults.
 */
package com.prinevo.shoppingmobileinterface.input;

import java.io.Serializable;

public class ShoppingMobileInput implements Serializable{

	/**
	 * Fixes the class identity in the serialized form; changing it makes data written under the
	 * old value fail to deserialize as this class.
	 */
	private static final long serialVersionUID = 6409133331843398679L;

	/**
	 * sessionId
	 */
	private String sessionId;
	
	/* 每个请求必选字段 */
	private long userId;
	
	/**
	 * The explicit null initializers equal Java's default for String fields, so clientAppVersion,
	 * which has no initializer, also starts out null.
	 */
	private String interfaceVersion = null;
	private String clientSystem = null;
	private String clientVersion = null;
	private String clientAppVersion;
	private String unionKey = null;
	private String uid = null;
	private String webSiteId = null;
	private String ucocode = null;

	/**
	 * 群组 接口必选参数字段
	 */
	private String mobileSiteType = null;
	private String mobileBizType = null;
	
	/**
	 * 会员等级
	 */
	private Integer memberGrade;
	
	/* 接口必选字段end*/
	
	/**
	 * 设备安全码，已加密
	 */
	private String deviceCode;
	
	/**
	 * 设备安全码，不加密
	 */
	private String deviceCodeNotEncrypt;
	
	/**
	 * 用户token
	 */
	private String userToken;
	
	/**
	 * 省ID
	 */
	private Long provinceId;
	
	/**
	 * 纬度
	 */
	private String latitude;
	
	/**
	 * 经度
	 */
	private String longitude;
	
	/**
	 * tradeName has no description; it is stored and returned as given and is null by default.
	 */
	private String tradeName;



	

	
	

	
	
	/**
	 * Returns null when no province was given, because the field is a boxed Long.
	 */
	public Long getProvinceId() {
		return provinceId;
	}

	
	
	public String getSessionId() {
		return sessionId;
	}

	
	
	public String getTradeName() {
		return tradeName;
	}

	public String getClientAppVersion() {
		return clientAppVersion;
	}

	public String getClientSystem() {
		return clientSystem;
	}

	public String getClientVersion() {
		return clientVersion;
	}

	
	/**
	 * The encrypted and plain device codes are separate fields; setting one never fills in or
	 * checks the other.
	 */
	public String getDeviceCode() {
		return deviceCode;
	}

	
	public String getDeviceCodeNotEncrypt() {
		return deviceCodeNotEncrypt;
	}

	public String getInterfaceVersion() {
		return interfaceVersion;
	}
	
	
	/**
	 * Latitude and longitude are kept as raw strings with no parsing or range check here, so
	 * whatever text the client sent is returned.
	 */
	public String getLatitude() {
		return latitude;
	}

	
	public String getLongitude() {
		return longitude;
	}

	/**
	 * Returns null when no grade was supplied, because memberGrade is boxed.
	 */
	public Integer getMemberGrade() {
		return memberGrade;
	}



	public String getMobileBizType() {
		return mobileBizType;
	}

	public String getMobileSiteType() {
		return mobileSiteType;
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
	 * userId is a primitive long, so a request with no user id yields 0, which cannot be told
	 * apart from an explicit 0.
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

	
	public void setClientAppVersion(String clientAppVersion) {
		this.clientAppVersion = clientAppVersion;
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

	
	public void setDeviceCodeNotEncrypt(String deviceCodeNotEncrypt) {
		this.deviceCodeNotEncrypt = deviceCodeNotEncrypt;
	}


	public void setInterfaceVersion(String interfaceVersion) {
		this.interfaceVersion = interfaceVersion;
	}


	
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}


	public void setMemberGrade(Integer memberGrade) {
		this.memberGrade = memberGrade;
	}


	

	public void setMobileBizType(String mobileBizType) {
		this.mobileBizType = mobileBizType;
	}


	public void setMobileSiteType(String mobileSiteType) {
		this.mobileSiteType = mobileSiteType;
	}

	
	public void setProvinceId(Long provinceId) {
		this.provinceId = provinceId;
	}

	
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	
	public void setTradeName(String tradeName) {
		this.tradeName = tradeName;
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

	/**
	 * Any value is accepted, including 0 or a negative number; no check is made.
	 */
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
