/*
 * Logs a login error code, then shows one fixed captcha prompt whatever the code is.
 */
package com.mivilor.main.app.login.vo;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.log.Logger;

/**
 * 登录返回的需要输入验证码的错误码：提示用户后，登录页显示验证码
 */
public final class LoginErrorCodes {

	private LoginErrorCodes() {
	}

	public static void handle(String code) {
		Logger.info("登录错误码", code);
		UiUtils.showToast("请输入验证码");
	}
}
