/*
 * Serializable bean holding the fields of a session reply as plain properties, with one getter and
 * setter each and no validation or derived values; callers fill it through the setters and read it
 * back through the getters.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;

public class SessionResponseVO implements Serializable {
	/**
	 * Java serialization compares this value on read, so changing it makes previously serialized
	 * instances fail to deserialize.
	 */
	private static final long serialVersionUID = 7703874183116526328L;
	private String csrId;
	private String desc;
	/**
	 * Primitive int fields default to 0, so an unset errorCode or result cannot be told apart from
	 * an explicit 0.
	 */
	private int errorCode;
	private boolean online;
	private int result;
	private String sid;
	private String startTime;
	private String welword;

	/**
	 * Being static, this accessor is not picked up as a bean property of instances.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCsrId() {
		return this.csrId;
	}

	public String getDesc() {
		return this.desc;
	}

	public int getErrorCode() {
		return this.errorCode;
	}

	public int getResult() {
		return this.result;
	}

	public String getSid() {
		return this.sid;
	}

	public String getStartTime() {
		return this.startTime;
	}

	public String getWelword() {
		return this.welword;
	}

	/**
	 * The "is" prefix makes this the boolean getter for the bean property named online.
	 */
	public boolean isOnline() {
		return this.online;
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
