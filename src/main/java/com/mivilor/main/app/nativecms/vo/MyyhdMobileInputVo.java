/*
 * Serializable bundle of the request context a mobile client sends: interface and client versions,
 * operating system, channel key, uid, website id, user token, a ucocode, province id, site type,
 * business type, app version, device code, user id and session id. Fields are plain values read
 * through getters, and nothing here validates or combines them.
 */
package com.mivilor.main.app.nativecms.vo;

import java.io.Serializable;

public class MyyhdMobileInputVo implements Serializable {
	/**
	 * Negative values are valid for this identifier; only a match with the serialized stream
	 * matters.
	 */
	private static final long serialVersionUID = -3121890362033824398L;
	// 接口版本号
    private String interfaceVersion = null;
    // 客户端操作系统
    private String clientSystem = null;
    // 客户端版本号
    private String clientVersion = null;
    // 客户端渠道标识
    private String unionKey = null;
    // 用户uid
    private String uid = null;
    // 网站id
    private String webSiteId = null;
    private String userToken;
    private String ucocode = null;
    /**
     * Boxed Long, so it reads null until setProvinceId is called, unlike the primitive userId.
     */
    private Long provinceId;
    // 站点类型
    private Integer siteType = 0;
    // 手机客户端业务标识
    private String mobileBizType = null;
    // 客户端应用版本号
    private String clientAppVersion = null;
    // 设备编号
    private String deviceCode;
    // 用户ID
    private long userId;
    // sessionid
    private String sessionId;

    public String getClientAppVersion() {
        return clientAppVersion;
    }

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
     * Returns 0 for a fresh instance because the field starts at 0, and null only if setSiteType
     * was given null.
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
     * Primitive long, so this never returns null and returns 0 when no user id has been stored.
     */
    public long getUserId() {
        return userId;
    }

    /**
     * Plain read of the token string; no format or expiry is checked here.
     */
    public String getUserToken() {
		return userToken;
	}

    public String getWebSiteId() {
        return webSiteId;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }
    
    /**
     * Accepts null, which replaces the default 0.
     */
    public void setSiteType(Integer siteType) {
        this.siteType = siteType;
    }
    public void setUserToken(String userToken) {
		this.userToken = userToken;
	}
}
