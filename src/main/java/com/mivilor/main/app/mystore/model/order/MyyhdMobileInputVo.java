package com.mivilor.main.app.mystore.model.order;

import java.io.Serializable;

public class MyyhdMobileInputVo implements Serializable {

	private static final long serialVersionUID = -3121890362033824398L;
	/**
	 * 接口版本
	 */
	private String interfaceVersion = null;
	/**
	 * 客户端系统
	 */
	private String clientSystem = null;
	/**
	 * 客户端版本
	 */
	private String clientVersion = null;
	/**
	 * 客户端设备代码
	 */
	private String deviceCode;
	/**
	 * 客户端appVersion
	 */
	private String clientAppVersion = null;
	/**
	 * 联盟识别码
	 */
	private String unionKey = null;
	/**
	 * 唯一码
	 */
	private String uid = null;
	/**
	 * 站点ID
	 */
	private String webSiteId = null;
	private String ucocode = null;
	/**
	 * 用户userId
	 */
	private long userId;

	/**
	 * 用户token
	 */
	private String userToken;
	/**
	 * 站点类型，默认为0
	 */
	private Integer siteType = 0;
	/**
	 * 移动端业务类型
	 */
	private String mobileBizType = null;

	/**
	 * 用户的sessionId
	 */
	private String sessionId;

	/**
	 * 省份Id
	 */
	private Long provinceId;

	public Long getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(Long provinceId) {
		this.provinceId = provinceId;
	}

	/**
	 * @return the interfaceVersion
	 */
	public String getInterfaceVersion() {
		return interfaceVersion;
	}

	public String getDeviceCode() {
		return deviceCode;
	}

	/**
	 * @return the clientSystem
	 */
	public String getClientSystem() {
		return clientSystem;
	}

	/**
	 * @return the clientVersion
	 */
	public String getClientVersion() {
		return clientVersion;
	}

	/**
	 * @return the clientAppVersion
	 */
	public String getClientAppVersion() {
		return clientAppVersion;
	}

	/**
	 * @return the unionKey
	 */
	public String getUnionKey() {
		return unionKey;
	}

	/**
	 * @return the uid
	 */
	public String getUid() {
		return uid;
	}

	/**
	 * @return the webSiteId
	 */
	public String getWebSiteId() {
		return webSiteId;
	}

	/**
	 * @return the ucocode
	 */
	public String getUcocode() {
		return ucocode;
	}

	/**
	 * @return the userId
	 */
	public long getUserId() {
		return userId;
	}

	/**
	 * @return the userToken
	 */
	public String getUserToken() {
		return userToken;
	}

	/**
	 * @return the siteType
	 */
	public Integer getSiteType() {
		return siteType;
	}

	/**
	 * @return the mobileBizType
	 */
	public String getMobileBizType() {
		return mobileBizType;
	}

	/**
	 * @return the sessionId
	 */
	public String getSessionId() {
		return sessionId;
	}

	/**
	 * @param siteType
	 *            the siteType to set
	 */
	public void setSiteType(Integer siteType) {
		this.siteType = siteType;
	}

	/**
	 * @param userToken
	 *            the userToken to set
	 */
	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

}
