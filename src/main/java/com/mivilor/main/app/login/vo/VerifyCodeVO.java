/*
 * A captcha's client key and picture address, read only through getters; GetValidCodeCallback
 * stores one as the activity's verifyCode.
 */
package com.mivilor.main.app.login.vo;

import java.io.Serializable;

/**
 * 图形验证码：客户端key与图片地址
 */
public class VerifyCodeVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String captchaClientKey;
	private String captchaUrl;

	public String getCaptchaClientKey() {
		return captchaClientKey;
	}

	public String getCaptchaUrl() {
		return captchaUrl;
	}
}
