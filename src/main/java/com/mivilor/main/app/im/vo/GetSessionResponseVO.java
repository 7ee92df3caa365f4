/*
 * Holds the reply to a session request: the session, customer service and customer ids and names,
 * the customer service avatar, a result with error description and code, and extended data for
 * site, start time and position. It is a plain bean. Its int fields read 0 when never set, so a
 * missing position or site cannot be told apart from a real 0.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;

public class GetSessionResponseVO implements Serializable {
	/**
	 * Explicit serialization id; changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 426169678344440654L;

	private String sessionId;// 会话ID
	private String csrId;// 客服ID
	private String csrName;// 客服名称
	private String customerId;// 客户ID
	private String customerName;// 客户名称
	/**
	 * String here, while ChatMsgVO and ChatHistoryMessageBean hold merchantId as a Long, so
	 * copying needs a parse that fails on non-numeric text.
	 */
	private String merchantId;
	private String csrLogo;// 客服头像

	private int result;
	private String desc;// 错误描述
	private int errorCode;// 错误码
	// 扩展内容start
	private int mcSiteId;// 站点ID
	/**
	 * Kept as an unparsed string, so any time comparison is left to the caller.
	 */
	private String startTime;// 客服会话开始时间
	private int positionId;// 岗位ID
	// 扩展内容end

	public String getCsrId() {
		return csrId;
	}

	public String getCsrLogo() {
		return csrLogo;
	}

	public String getCsrName() {
		return csrName;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getDesc() {
		return desc;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public int getMcSiteId() {
		return mcSiteId;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public int getPositionId() {
		return positionId;
	}

	public int getResult() {
		return result;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setCsrId(String csrId) {
		this.csrId = csrId;
	}

	public void setCsrLogo(String csrLogo) {
		this.csrLogo = csrLogo;
	}

	public void setCsrName(String csrName) {
		this.csrName = csrName;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public void setMcSiteId(int mcSiteId) {
		this.mcSiteId = mcSiteId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public void setPositionId(int positionId) {
		this.positionId = positionId;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
}
