package com.prinevo.myyhdservice.interfaces.inputvo.myuser;

import com.prinevo.myyhdservice.interfaces.enums.myuser.MyyhdUserFunctionType;

import java.io.Serializable;

/**
 * Common caller context for user service calls. CallUserServiceInfoInputVo and
 * CallUserServiceInputVo extend it. myyhdUserFunctionType selects the user function being called.
 */
public class CallUserServiceBaseInputVo implements Serializable {
	/**
	 * Changing this value breaks deserialization of streams written with the old value.
	 */
	private static final long serialVersionUID = 6519348451833903598L;
	/**
	 * 当前客户端站点ID
	 */
	private Long currSiteId;
	/**
	 * 当前用户ID
	 */
	private Long endUserId;
	/**
	 * 当前用户名
	 */
	private String endUserName;
	/**
	 * 当前登录用户的IP
	 */
	private String clientIp;
	/**
	 * 调用用户服务的类型枚举
	 */
	private MyyhdUserFunctionType myyhdUserFunctionType;
	/**
	 * @return the currSiteId
	 */
	public Long getCurrSiteId() {
		return currSiteId;
	}
	/**
	 * @return the endUserId
	 */
	public Long getEndUserId() {
		return endUserId;
	}
	/**
	 * @return the endUserName
	 */
	public String getEndUserName() {
		return endUserName;
	}
	/**
	 * @return the clientIp
	 */
	public String getClientIp() {
		return clientIp;
	}
	/**
	 * @return the myyhdUserFunctionType
	 */
	public MyyhdUserFunctionType getMyyhdUserFunctionType() {
		// Returns null unless set. No default function type is assigned here.
		return myyhdUserFunctionType;
	}
	/**
	 * @param currSiteId the currSiteId to set
	 */
	public void setCurrSiteId(Long currSiteId) {
		this.currSiteId = currSiteId;
	}
	/**
	 * @param endUserId the endUserId to set
	 */
	public void setEndUserId(Long endUserId) {
		this.endUserId = endUserId;
	}
	/**
	 * @param endUserName the endUserName to set
	 */
	public void setEndUserName(String endUserName) {
		this.endUserName = endUserName;
	}
	/**
	 * @param clientIp the clientIp to set
	 */
	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}
	/**
	 * @param myyhdUserFunctionType the myyhdUserFunctionType to set
	 */
	public void setMyyhdUserFunctionType(MyyhdUserFunctionType myyhdUserFunctionType) {
		this.myyhdUserFunctionType = myyhdUserFunctionType;
	}
}
