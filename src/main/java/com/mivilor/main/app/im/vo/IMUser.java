/*
 * Serializable mutable bean carrying one IM user's id, name, supplier flag and client connection
 * id, plus a MessageType error code and an int result; every field starts as null, false or 0
 * until its setter is called.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;

public class IMUser implements Serializable {

	private static final long serialVersionUID = 9003133158984122054L;

	// 用户id
	private String userId;
	// 用户名
	private String userName;
	// 是否是供应商
	private boolean supplier;
	// 该cid为IM分配的客户端连接的标识
	private String cid;
	/**
	 * Null unless set; MessageType.getMessageType returns null for an unmatched code, so a value
	 * taken from there can also be null.
	 */
	private MessageType errorCode;
	private int result;

	public String getCid() {
		return cid;
	}

	public MessageType getErrorCode() {
		return errorCode;
	}

	public int getResult() {
		return result;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public boolean isSupplier() {
		return supplier;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setErrorCode(MessageType errorCode) {
		this.errorCode = errorCode;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setSupplier(boolean supplier) {
		this.supplier = supplier;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
