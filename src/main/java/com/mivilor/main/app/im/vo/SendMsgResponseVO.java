/*
 * Serializable response for a send-message call, holding error and result codes, a description and
 * the sent message's csr id, type, id and send time.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;

/**
 * 发送消息返回
 * 
 */
public class SendMsgResponseVO implements Serializable {

	private static final long serialVersionUID = -353040985423196450L;
	private int errorCode;
	/**
	 * csrId, messageType and msgId are Strings here, while OfflineMsgResponseVO holds them as Long
	 * or int, so copying between the two needs conversion.
	 */
	private String csrId;
	private String desc;
	private int result;
	private String messageType;
	private String msgId;
	private String sendTime;
	public String getCsrId() {
		return csrId;
	}
	public String getDesc() {
		return desc;
	}
	public int getErrorCode() {
		return errorCode;
	}
	public String getMessageType() {
		return messageType;
	}
	public String getMsgId() {
		return msgId;
	}
	public int getResult() {
		return result;
	}
	public String getSendTime() {
		return sendTime;
	}
	public void setCsrId(String csrId) {
		this.csrId = csrId;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
	public void setResult(int result) {
		this.result = result;
	}
	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

}
