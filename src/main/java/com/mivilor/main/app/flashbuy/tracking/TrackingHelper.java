package com.mivilor.main.app.flashbuy.tracking;

import com.mivilor.main.core.stat.StatTracker;

public final class TrackingHelper extends StatTracker {

	public static void reportBlank() {
		trackEvent("", "", "");
	}
	public static void reportPageView(String value) {
		trackPage("", null, null, value, null, null, null, null, null, null, null, null, null, null);
	}
	public static void reportPageEvent(String pageName, String value) {
		trackPage("", null, null, null, null, value, null, null, null, null, null, "", "", pageName);
	}
	public static void reportDefault() {
		trackEvent("", "", "");
	}
	public static void reportPath(String value) {
		trackPage("", null, null, value, null, null, null, null, null, null, null, null, null, null);
	}
	public static void reportIdle() {
		trackEvent("", "", "");
	}
	public static void reportClick(String value) {
		trackPage("", null, null, value, null, value, null, null, null, null, null, null, null, null);
	}
	public static void reportStart() {
		trackEvent("", "", "");
	}
	public static void reportTitle(String value) {
		trackEvent("", "", value);
	}
	public static void reportError(String value) {
		trackEvent("", "", value);
	}
	public static void reportExpose(String pageName) {
		trackPage("", null, null, null, null, null, null, null, null, null, null, "", "", pageName);
	}
	public static void reportLoad(String value) {
		trackPage("", null, null, null, null, null, null, null, null, null, null, "", "", value);
	}
	public static void reportShow(String value) {
		trackEvent("", "", value);
	}
	public static void reportClose(String value) {
		trackEvent("", "", value);
	}
	public static void reportBack(String value) {
		trackEvent("", "", value);
	}
	public static void reportCancel(String value) {
		trackEvent("", "", value);
	}
}
