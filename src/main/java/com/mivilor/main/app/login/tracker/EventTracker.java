/*
 * Sends register-page analytics through Tracker2, plus one login-page event; each step method puts
 * its step number, "1", "2" or "3", in the fourth argument.
 */
package com.mivilor.main.app.login.tracker;

import com.mivilor.main.core.track.Tracker2;

/**
 * 登录模块的点位：注册页的页面浏览，手机号、验证码、密码三个步骤上的点击；登录页上的点击(trackEvent)
 */
public final class EventTracker extends Tracker2 {

	private static final String PAGE_TYPE = "register";
	private static final String LOGIN_PAGE_TYPE = "login";

	private EventTracker() {
	}

	public static void trackPV() {
		trackPage(PAGE_TYPE);
	}

	/**
	 * Reports under "login", not the class's register type; the inner call has 14 arguments, so it
	 * reaches the inherited trackEvent instead of recursing into this one.
	 */
	public static void trackEvent(String position) {
		trackEvent(LOGIN_PAGE_TYPE, null, position, null, null, null, null, null, null, null, null, "2", null, null);
	}

	public static void trackPhoneNumberStep(String position) {
		trackEvent(PAGE_TYPE, null, position, "1", null, null, null, null, null, null, null, "2", null, null);
	}

	public static void trackVerifyCodeStep(String position) {
		trackEvent(PAGE_TYPE, null, position, "2", null, null, null, null, null, null, null, "2", null, null);
	}

	public static void trackPasswordStep(String position) {
		trackEvent(PAGE_TYPE, null, position, "3", null, null, null, null, null, null, null, "2", null, null);
	}
}
