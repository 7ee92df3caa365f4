/*
 * Sends login-page analytics through Tracker2: one page view and three event kinds, each under
 * page type "login" and each with "2" in the same argument slot.
 */
package com.mivilor.main.app.login.track;

import com.mivilor.main.core.track.Tracker2;

/**
 * 登录页的点位：页面浏览、按钮点击、联合登录(网页或SDK授权)
 */
public final class LoginTracker extends Tracker2 {

	private static final String PAGE_TYPE = "login";

	private LoginTracker() {
	}

	public static void trackPageView() {
		trackPage(PAGE_TYPE);
	}

	public static void trackClick(String position) {
		trackEvent(PAGE_TYPE, null, position, null, null, null, null, null, null, null, null, "2", null, null);
	}

	/**
	 * Web and SDK logins differ only in the fourth argument, "web" or "sdk"; the union type takes
	 * the position slot.
	 */
	public static void trackWebUnionLogin(String unionType) {
		trackEvent(PAGE_TYPE, null, unionType, "web", null, null, null, null, null, null, null, "2", null, null);
	}

	public static void trackSdkUnionLogin(String unionType) {
		trackEvent(PAGE_TYPE, null, unionType, "sdk", null, null, null, null, null, null, null, "2", null, null);
	}
}
