/*
 * Serializable holder for five string arguments that are read and written only through plain
 * getters and setters. Every field starts as an empty string rather than null, so a getter returns
 * an empty string until its setter runs, while a setter stores whatever it is given, null
 * included.
 */
package com.mivilor.main.wxapi;

import java.io.Serializable;

public class MobileServiceArgs implements Serializable {

	private static final long serialVersionUID = 4959495899226798085L;

	/**
	 * Initialised so that an object nobody has filled in still yields non-null values.
	 */
	private String code = "";

	private String coCode = "";

	private String openId = "";

	private String accessToken = "";

	private String userToken = "";

	public String getAccessToken() {
		return accessToken;
	}

	public String getCoCode() {
		return coCode;
	}

	public String getCode() {
		return code;
	}

	public String getOpenId() {
		return openId;
	}

	public String getUserToken() {
		return userToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setCoCode(String coCode) {
		this.coCode = coCode;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

}
