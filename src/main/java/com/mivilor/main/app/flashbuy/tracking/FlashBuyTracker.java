/*
 * Static helpers that send flash-buy tracking events through Tracker2, using the ids PV_ID,
 * FUNCTION_ID, 93000 and 94100. The track calls pass a fixed id and put the caller's values at
 * fixed places among seventeen arguments. The putCachedValue calls pass an id, a key and one or
 * more values. trackFlashBuyPage hands PV_ID to trackPage, and trackReferPage also writes one
 * value to DataStorage.
 */
package com.mivilor.main.app.flashbuy.tracking;

import android.text.TextUtils;

import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.track.Tracker2;

public final class FlashBuyTracker extends Tracker2 {

	private static final String PV_ID = "94000";

	public static void trackBannerClick(String bannerId, String position) {
		FlashBuyTracker.track("93000", null, position, null, null, null, null,
				null, null, null, null, null, null, null, "2", "1", bannerId);
	}

	public static void trackProductClick(String activityId, String itemId) {
		FlashBuyTracker.track(PV_ID, null, activityId, null, null, null, null,
				activityId, itemId, null, null, null, null, null, null, null,
				null);
	}

	public static void cacheBannerId(String val) {
		FlashBuyTracker.putCachedValue("93000", "2", val);
	}

	public static void trackReferPage(String refer, String firstValue, String secondValue) {
		if (!TextUtils.isEmpty(refer)) {
			// refer is split on literal dots, with the dot escaped for the regex, and is used only
			// if it has at least six parts. For example, with a.b.c.d.e.f, b is stored under
			// track.refer_page_value, and a, c and e go to putCachedValue with the two extra
			// values. Empty or shorter refer strings are ignored.
			final String[] referArr = refer.split("\\.");
			if (referArr.length >= 6) {
				DataStorage.put("track.refer_page_value", (Object) referArr[1]);
				FlashBuyTracker.putCachedValue(referArr[0], referArr[2],
						referArr[4], firstValue, secondValue);
			}
		}
	}

	public static void markStart() {
		FlashBuyTracker.putCachedValue(PV_ID, "1", "1");
	}

	public static void trackClickWithExtra(String activityId, String target) {
		FlashBuyTracker.track(PV_ID, null, activityId, null, null, null, null,
				activityId, target, null, null, null, null, null, "1", null,
				null);
	}

	public static void markSessionId(String val) {
		FlashBuyTracker.putCachedValue(PV_ID, "666", val);
	}

	public static void markWithRefer(String refer) {
		FlashBuyTracker.track(FUNCTION_ID, null, refer, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null);
	}

	/**
	 * The cache key is 6_ followed by key, so the key abc becomes 6_abc.
	 */
	public static void markWithRefer(String key, String val) {
		FlashBuyTracker.putCachedValue(FUNCTION_ID, "6_" + key, val);
	}

	public static void markSeventh() {
		FlashBuyTracker.putCachedValue(PV_ID, "7", "1");
	}

	/**
	 * Declared after the methods that use it. As a static final constant, its place in the class
	 * does not matter.
	 */
	private static final String FUNCTION_ID = "90001";

	public static void markNinth() {
		FlashBuyTracker.putCachedValue(PV_ID, "9", "1");
	}

	public static void trackBannerPage(String bannerId) {
		FlashBuyTracker.track("93000", null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, "3", bannerId);
	}

	public static void markTenth() {
		FlashBuyTracker.putCachedValue(PV_ID, "10", "1");
	}

	/**
	 * The key is 1_ followed by the index, so index 3 is cached as 1_3.
	 */
	public static void cacheIndexValue(int index, String url) {
		FlashBuyTracker.putCachedValue(FUNCTION_ID, "1_" + index, url);
	}

	public static void trackFlashBuyPage() {
		FlashBuyTracker.trackPage(PV_ID);
	}

	/**
	 * The key is 2_ followed by the step number.
	 */
	public static void cacheStepValue(int step, String val) {
		FlashBuyTracker.putCachedValue(FUNCTION_ID, "2_" + step, val);
	}

	/**
	 * Writes the same id, key and value as markSixth.
	 */
	public static void markSixFlag() {
		FlashBuyTracker.putCachedValue(PV_ID, "6", "1");
	}

	public static void markSixth() {
		FlashBuyTracker.putCachedValue(PV_ID, "6", "1");
	}

	public static void trackStepThree(String type) {
		FlashBuyTracker.track(FUNCTION_ID, null, null, null, null, null, null,
				null, null, null, null, null, null, null, "2", "3", type);
	}

	public static void trackCartAdd(String type, String productId) {
		FlashBuyTracker.track(PV_ID, null, productId, null, null, null, null,
				productId, null, null, null, null, null, null, "3", "999", type);
	}

	public static void trackDisplay(String bannerId) {
		FlashBuyTracker.track("93000", null, bannerId, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null);
	}

	/**
	 * Row and column are joined as row_column, so (2, 3) is sent as 2_3.
	 */
	public static void trackPosition(int rowIndex, int columnIndex) {
		FlashBuyTracker.track(PV_ID, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, "5", rowIndex + "_"
						+ columnIndex);
	}

	/**
	 * The step is sent as 4_ followed by the step number, with the product id in the next
	 * argument.
	 */
	public static void trackItemStep(int step, String productId) {
		FlashBuyTracker.track(FUNCTION_ID, null, null, null, null, null, null,
				null, null, null, null, null, null, null, "2", "4_" + step,
				productId);
	}

	public static void trackProductDetail(String activityId, String productId) {
		FlashBuyTracker.track(PV_ID, null, productId, null, null, null, null,
				productId, null, null, null, null, null, null, "2", "3",
				activityId);
	}

	public static void trackRecommendClick(String activityId, String productId) {
		FlashBuyTracker.track("94100", null, productId, null, null, null, null,
				productId, null, null, null, null, null, null, "2", "1",
				activityId);
	}

	public static void markEleventh() {
		FlashBuyTracker.putCachedValue(PV_ID, "11", "1");
	}

	/**
	 * The key is 5_ followed by the index, so index 2 is cached as 5_2.
	 */
	public static void cacheFiveValue(int index, String url) {
		FlashBuyTracker.putCachedValue(FUNCTION_ID, "5_" + index, url);
	}

}
