/*
 * Report helpers that forward every call to one of two inherited StatTracker entry points. Some
 * methods call the three-argument putCachedValue, usually passing their argument as its third
 * value. The others call the fourteen-slot track with most slots null. The caller's value is
 * placed in a particular slot, and that slot position is the only thing that tells these methods
 * apart.
 */
package com.mivilor.main.app.flashbuy.tracking;

import com.mivilor.main.core.stat.StatTracker;

public final class TrackingHelper extends StatTracker {

	public static void reportBlank() {
		putCachedValue("", "", "");
	}
	public static void reportPageView(String value) {
		track("", null, null, value, null, null, null, null, null, null, null, null, null, null);
	}
	public static void reportPageEvent(String pageName, String value) {
		// The event value goes in the sixth slot and the page name in the fourteenth, the last
		// one.
		track("", null, null, null, null, value, null, null, null, null, null, "", "", pageName);
	}
	public static void reportDefault() {
		putCachedValue("", "", "");
	}
	public static void reportPath(String value) {
		// Uses the same slot layout as reportPageView, with the value in the fourth slot.
		track("", null, null, value, null, null, null, null, null, null, null, null, null, null);
	}
	public static void reportIdle() {
		putCachedValue("", "", "");
	}
	public static void reportClick(String value) {
		// The same value is passed in both the fourth and the sixth slots.
		track("", null, null, value, null, value, null, null, null, null, null, null, null, null);
	}
	public static void reportStart() {
		putCachedValue("", "", "");
	}
	public static void reportTitle(String value) {
		putCachedValue("", "", value);
	}
	public static void reportError(String value) {
		putCachedValue("", "", value);
	}
	public static void reportExpose(String pageName) {
		track("", null, null, null, null, null, null, null, null, null, null, "", "", pageName);
	}
	public static void reportLoad(String value) {
		// Uses the same layout as reportExpose, with the argument in the final slot.
		track("", null, null, null, null, null, null, null, null, null, null, "", "", value);
	}
	public static void reportShow(String value) {
		putCachedValue("", "", value);
	}
	public static void reportClose(String value) {
		putCachedValue("", "", value);
	}
	public static void reportBack(String value) {
		putCachedValue("", "", value);
	}
	public static void reportCancel(String value) {
		putCachedValue("", "", value);
	}
}
