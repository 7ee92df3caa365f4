/*
 * Carries the ut and aut tokens of a phone-binding reply; with getters only, nothing in the class
 * itself sets them.
 */
package com.mivilor.main.app.login.vo;

import java.io.Serializable;

/**
 * 绑定手机并同意协议的结果：登录后的用户令牌(ut)与自动登录令牌(aut)
 */
public class BindPhoneResultVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String ut;
	private String aut;

	public String getUt() {
		return ut;
	}

	public String getAut() {
		return aut;
	}
}
