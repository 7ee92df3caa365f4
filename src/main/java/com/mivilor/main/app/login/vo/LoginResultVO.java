/*
 * A login reply's five string fields, exposed only through getters; the class sets none of them,
 * so each stays null unless filled from outside.
 */
package com.mivilor.main.app.login.vo;

import java.io.Serializable;

/**
 * 登录结果：用户令牌(ut)、自动登录令牌(aut)；需要签约或绑定手机时的sck；需要跳转网页时的lwbTag与redirectUrl
 */
public class LoginResultVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String ut;
	private String aut;
	private String sck;
	private String lwbTag;
	private String redirectUrl;

	public String getUt() {
		return ut;
	}

	public String getAut() {
		return aut;
	}

	public String getSck() {
		return sck;
	}

	public String getLwbTag() {
		return lwbTag;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}
}
