/*
 * Serializable bean carrying the fields of an upload reply, with one getter and setter each and no
 * logic between them.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;

public class UploadImageResponseVO implements Serializable {
	private static final long serialVersionUID = 3996962219078896448L;
	/**
	 * Unlike the other ids, csrId is a boxed Long, so it may be null and unboxing it to long would
	 * then throw.
	 */
	private Long csrId;
	private String desc;
	/**
	 * errorCode, messageType and result are primitives that default to 0 when never set.
	 */
	private int errorCode;
	private int messageType;
	private String msgId;
	private int result;
	/**
	 * The send time is kept as the raw string given, without parsing or format checks.
	 */
	private String sendTime;

	public Long getCsrId() {
		return this.csrId;
	}

	public String getDesc() {
		return this.desc;
	}

	public int getErrorCode() {
		return this.errorCode;
	}

	public int getMessageType() {
		return this.messageType;
	}

	public String getMsgId() {
		return this.msgId;
	}

	public int getResult() {
		return this.result;
	}

	public String getSendTime() {
		return this.sendTime;
	}

	public void setCsrId(Long csrId) {
		this.csrId = csrId;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public void setMessageType(int messageType) {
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
