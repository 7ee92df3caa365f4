package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

/**
 * The captcha that a seckill join asks for: its client key and picture address.
 */
public class GrouponVerifyCodeVO implements Serializable {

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
