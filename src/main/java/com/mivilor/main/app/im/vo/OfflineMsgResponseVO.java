/*
 * Serializable bean holding one offline message record: ids, send and message type codes, body,
 * session and time stamps. Every field is set and read through plain getters and setters with no
 * checks or conversion, so times stay as whatever strings the caller stored.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;

/**
 * 通知消息类
 * 
 */
public class OfflineMsgResponseVO implements Serializable {
	
	
	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable; adding or removing
	 * fields without changing it relies on default serialization tolerating the difference.
	 */
	private static final long serialVersionUID = -1294013425253518127L;
	private int msgId;
	private String customerId;
	/**
	 * Stored as a raw int; SendType.getSendType maps 1, 2 or 3 to an enum constant and returns
	 * null for any other code.
	 */
	private int sendType;
	private String sendTime;
	private int messageType;
	private String messageFeature;
	private String messageBody;
	private String sessionId;
	private String createTime;
	/**
	 * csrId and merchantId are boxed Long and read as null when never set, while the int fields
	 * read as 0, which cannot be told apart from a real 0 code.
	 */
	private Long csrId;
	private int mcSite;
	private Long merchantId;
	private int customerType;

	public String getCreateTime() {
		return createTime;
	}
	public Long getCsrId() {
		return csrId;
	}
	public String getCustomerId() {
		return customerId;
	}
	public int getCustomerType() {
		return customerType;
	}
	public int getMcSite() {
		return mcSite;
	}
	public Long getMerchantId() {
		return merchantId;
	}
	public String getMessageBody() {
		return messageBody;
	}
	public String getMessageFeature() {
		return messageFeature;
	}
	public int getMessageType() {
		return messageType;
	}
	public int getMsgId() {
		return msgId;
	}
	public String getSendTime() {
		return sendTime;
	}
	public int getSendType() {
		return sendType;
	}
	public String getSessionId() {
		return sessionId;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setCsrId(Long csrId) {
		this.csrId = csrId;
	}
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
	public void setCustomerType(int customerType) {
		this.customerType = customerType;
	}
	public void setMcSite(int mcSite) {
		this.mcSite = mcSite;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	public void setMessageBody(String messageBody) {
		this.messageBody = messageBody;
	}
	public void setMessageFeature(String messageFeature) {
		this.messageFeature = messageFeature;
	}
	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}
	public void setMsgId(int msgId) {
		this.msgId = msgId;
	}
	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}
	public void setSendType(int sendType) {
		this.sendType = sendType;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
