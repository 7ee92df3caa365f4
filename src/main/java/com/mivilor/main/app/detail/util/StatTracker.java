/*
 * Static helpers that forward fixed argument sets to BaseTracker. Most call track with a leading
 * code, mostly null middle arguments and three trailing values; several add two more trailing
 * codes. The putCached methods instead hand a code, a key and one or more values to
 * putCachedValue. Methods taking itemType or layoutId pick the leading code by comparing with
 * "DailyPromotion". Callers pass text, except where a method converts ints or longs with
 * String.valueOf or string concatenation.
 */
package com.mivilor.main.app.detail.util;

import com.mivilor.main.core.tracker.BaseTracker;

public final class StatTracker extends BaseTracker {

	public static void trackFloorClick() {
		track("300000", null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, "26_5", "1");
	}

	/**
	 * The section becomes the last value as text after the fixed "1" and "34", e.g. 4 gives "4".
	 */
	public static void trackSection34(int section) {
		track("300000", null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, null, null,
				"1", "34", String.valueOf(section));
	}

	/**
	 * The key is built by prefixing, e.g. fromSection 3 and position 7 send "1_3" and "7".
	 */
	public static void trackSubItem(int fromSection, int position) {
		track("300000", null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, null, null,
				"2", "1_" + String.valueOf(fromSection), String.valueOf(position));
	}

	/**
	 * i3 leads, then i1, then i2, e.g. (5, 6, 7) sends "7", "5", "6".
	 */
	public static void trackPosition(int i1, int i2, int i3) {
		track("301000", null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, null, null,
				String.valueOf(i3), String.valueOf(i1), String.valueOf(i2));
	}

	/**
	 * equals is called on the constant, so a null itemType is accepted and, like any other value,
	 * selects "300000".
	 */
	public static void trackDailyCount6(int from, String itemType) {
		if ("DailyPromotion".equals(itemType)) {
			putCachedValue("81000", "6", String.valueOf(from));
		} else {
			putCachedValue("300000", "6", String.valueOf(from));
		}
	}

	/**
	 * itemId fills both the third and the eighth argument, and position is the last value as text.
	 */
	public static void trackPromotionItem(int position, String itemType, String itemId) {
		if ("DailyPromotion".equals(itemType)) {
			track("81000", null, itemId, null, null, null, null, itemId, null, null, null, null,
					null, null, "2", "3", String.valueOf(position));
		} else {
			track("300000", null, itemId, null, null, null, null, itemId, null, null, null, null,
					null, null, "2", "3", String.valueOf(position));
		}
	}

	/**
	 * Uses the longer form with trackerCode and exposeCode at the end; position gets "_999", e.g.
	 * 2 gives "2_999".
	 */
	public static void trackComboRecommend(int position, String itemId, String trackerCode, String exposeCode) {
		track("320000", null, itemId, null, null, null, null, itemId, null, null, null, null, null, null, "4", "3_1",
				String.valueOf(position) + "_999", trackerCode, exposeCode);
	}

	/**
	 * The product id goes only in the eighth place, as decimal text.
	 */
	public static void trackPmIdPage(long productId) {
		track("300000", null, null, null, null, null, null, String.valueOf(productId), null, null, null, null,
				null, null, "4", "999", "1");
	}

	public static void trackStoreClick(String slotId) {
		track("300000", null, slotId, null, null, null, null, slotId, null, null, null, null, null, null, "2", null,
				null);
	}

	/**
	 * Unlike trackComboRecommend, the third argument stays null and only the eighth holds itemId;
	 * int concatenation gives e.g. 4 as "4_999".
	 */
	public static void trackSuitClick(String itemId, int position, String trackerCode, String exposeCode) {
		track("320000", null, null, null, null, null, null, itemId, null, null, null, null, null, null, "4", "7",
				position + "_999", trackerCode, exposeCode);
	}

	/**
	 * For "DailyPromotion" the time goes only in the eighth place; otherwise it fills both the
	 * third and eighth, e.g. 1500 as "1500".
	 */
	public static void trackCountdown(String layoutId, long time) {
		if ("DailyPromotion".equals(layoutId)) {
			track("81000", null, null, null, null, null, null, String.valueOf(time), null, null, null, null, null,
					null, "4", "999", "1");
		} else {
			track("300000", null, String.valueOf(time), null, null, null, null, String.valueOf(time), null, null, null,
					null, null, null, "4", "999", "1");
		}
	}

	/**
	 * shopName sits in the ninth place; trackShopDetail matches this except for its leading code
	 * and trackerCode in the eleventh place.
	 */
	public static void trackShopView(String slotId, String shopName) {
		track("320000", null, slotId, null, null, null, null, slotId, shopName, null, null, null, null, null, "1", null,
				null);
	}

	public static void trackShopDetail(String slotId, String shopName, String trackerCode) {
		track("300000", null, slotId, null, null, null, null, slotId, shopName, null, trackerCode, null, null, null, "1", null,
				null);
	}

	/**
	 * slot + "_999" is the position value in the longer form, e.g. slot "3" gives "3_999".
	 */
	public static void trackAreaClick(String slot, String itemId, String trackerCode, String exposeCode) {
		track("300000", null, itemId, null, null, null, null, itemId, null, null, null, null, null, null, "4", "23",
				slot + "_999", trackerCode, exposeCode);
	}

	public static void trackInfoTab() {
		track("300000", null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, "28", "1");
	}

	public static void trackNumClick(int num) {
		track("300000", null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, null, null,
				"2", "40", String.valueOf(num));
	}

	public static void putCachedCount14(int from, String layoutId) {
		if ("DailyPromotion".equals(layoutId)) {
			putCachedValue("81000", "14", String.valueOf(from));
		} else {
			putCachedValue("300000", "14", String.valueOf(from));
		}
	}

	/**
	 * Five values are passed: position with "_0" appended, e.g. 3 gives "3_0", then name and
	 * itemId.
	 */
	public static void putCachedSlot3_1(int position, String name, String itemId) {
		putCachedValue("320000", "3_1", String.valueOf(position) + "_0", name, itemId);
	}

	public static void putCachedFlag2(String itemType) {
		if ("DailyPromotion".equals(itemType)) {
			putCachedValue("81000", "2", "1");
		} else {
			putCachedValue("300000", "2", "1");
		}
	}

	public static void trackCmsView(String slotId, String name) {
		track("81000", null, slotId, null, null, null, null, slotId, name, null, null, null, null, null, "1", null, null);
	}

	/**
	 * slotId gets "_0" appended; trackerCode comes before name here, while putCachedSlot7 puts
	 * itemId before name.
	 */
	public static void putCachedSlot23(String slotId, String trackerCode, String name) {
		putCachedValue("300000", "23", slotId + "_0", trackerCode, name);
	}

	public static void trackLinkClick(String slotId, String position, String trackerCode, String exposeCode) {
		track("300000", null, slotId, null, null, null, null, slotId, null, null, null, null,
				null, null, "2", "1", position, trackerCode, exposeCode);
	}

	public static void putCachedCount29() {
		putCachedValue("300000", "29", "1");
	}

	public static void trackLevel2(int slot) {
		track("300000", null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, null, null,
				"2", "2", String.valueOf(slot));
	}

	public static void putCachedSlot7(int slot, String itemId, String name) {
		putCachedValue("320000", "7", slot + "_0", itemId, name);
	}

	public static void putCachedCount5(String itemType) {
		if ("DailyPromotion".equals(itemType)) {
			putCachedValue("81000", "5", "1");
		} else {
			putCachedValue("300000", "5", "1");
		}
	}

	public static void trackView82(String slotId, String name) {
		track("82000", null, slotId, null, null, null, null, slotId, name, null, null, null, null, null, "1", null, null);
	}

	public static void trackAuction36() {
		track("300000", null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, null, null,
				"1", "36", "1");
	}

	public static void trackRank3(int num) {
		track("300000", null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, null, null,
				"2", "3", String.valueOf(num));
	}

	public static void putCachedCount7(String itemType) {
		if ("DailyPromotion".equals(itemType)) {
			putCachedValue("81000", "7", "1");
		} else {
			putCachedValue("300000", "7", "1");
		}
	}

	public static void trackSort9(String itemType, String flag) {
		if ("DailyPromotion".equals(itemType)) {
			track("81000", null, flag, null, null, null, null, flag, null, null, null,
					null, null, null, "2", "9", "1");
		} else {
			track("300000", null, flag, null, null, null, null, flag, null, null, null,
					null, null, null, "2", "9", "1");
		}
	}

	public static void putCachedCount25() {
		putCachedValue("300000", "25", "1");
	}

	public static void trackType1(int type) {
		track("320000", null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, null, null,
				"2", "1", String.valueOf(type));
	}

	public static void putCachedCount888(String itemType) {
		if ("DailyPromotion".equals(itemType)) {
			putCachedValue("81000", "888", "1");
		} else {
			putCachedValue("300000", "888", "1");
		}
	}
	/**
	 * Only the "DailyPromotion" branch calls track; any other itemType goes to putCachedValue with
	 * a fixed "1", and flag is not passed there.
	 */
	public static void trackSlot12(String itemType, String flag) {
		if ("DailyPromotion".equals(itemType)) {
			track("81000", null, flag, null, null, null, null, flag, null, null, null, null,
					null, null, "2", "12", "1");
		} else {
			putCachedValue("300000", "12", "1");
		}
	}

	public static void trackSlot38() {
		track("300000", null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, null, null,
				"1", "38", "1");
	}

	public static void trackStatic1321(int type) {
		track("1321000", null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, null, null,
				"2", "1", String.valueOf(type));
	}
	public static void putCachedCount11(String itemType) {
		if ("DailyPromotion".equals(itemType)) {
			putCachedValue("81000", "11", "1");
		} else {
			putCachedValue("300000", "11", "1");
		}
	}

	/**
	 * exposureCode fills the place where most methods pass a fixed "1" or "2", ahead of "21" and
	 * "1".
	 */
	public static void trackTab21(String trackerCode, String exposureCode) {
		track("300000", null, trackerCode, null, null, null, null, trackerCode, null, null, null,
				null, null, null, exposureCode, "21", "1");
	}

	public static void trackTab39() {
		track("300000", null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, null, null,
				"2", "39", "1");
	}
	/**
	 * Both branches pass "2" as the value, where the other count helpers pass "1".
	 */
	public static void putCachedCount16(String itemType) {
		if ("DailyPromotion".equals(itemType)) {
			putCachedValue("81000", "16", "2");
		} else {
			putCachedValue("300000", "16", "2");
		}
	}

	public static void trackSlot22(String slotId, String trackerCode) {
		track("300000", null, slotId, null, null, null, null, slotId, trackerCode, null, null, null, null,
				null, "1", "22", "1");
	}

	public static void trackSlot666() {
		track("300000", null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, null, null,
				"1", "666", "1");
	}

	public static void putCachedCount18(String itemType) {
		if ("DailyPromotion".equals(itemType)) {
			putCachedValue("81000", "18", "1");
		} else {
			putCachedValue("300000", "18", "1");
		}
	}

	public static void track1320Slot3(String trackerCode, String exposureCode) {
		track("1320000", null, trackerCode, null, null, null, null, trackerCode, null, null, null,
				null, null, null, "4", "3", exposureCode);
	}

	/**
	 * Uses key "11", the same key putCachedCount11 uses, but under the "1320000" code.
	 */
	public static void putCachedCount1320() {
		putCachedValue("1320000", "11", "1");
	}

	public static void putCachedCount19(String itemType) {
		if ("DailyPromotion".equals(itemType)) {
			putCachedValue("81000", "19", "1");
		} else {
			putCachedValue("300000", "19", "1");
		}
	}	

	public static void trackTab5() {
		track("320000", null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, "5", "1");
	}
	public static void trackTab20(String trackCode) {
		track("300000", null, trackCode, null, null, null, null, trackCode, null, null, null,
				null, null, null, "2", "20", "1");
	}

	/**
	 * Delegates to trackPage with a single code and nothing else.
	 */
	public static void trackPage301000() {
		trackPage("301000");
	}

	public static void trackSlot24(String trackerCode) {
		track("300000", null, trackerCode, null, null, null, null, trackerCode, null, null, null,
				null, null, null, "1", "24", "1");
	}

	/**
	 * locNumber is passed through unchanged as the last value, so a null stays null.
	 */
	public static void track26Slot4(String locNumber) {
		track("300000", null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, "26_4", locNumber);
	}

	/**
	 * The tracker string is passed unchanged as the value under key "30".
	 */
	public static void putCachedCount30(String tracker) {
		putCachedValue("300000", "30", tracker);
	}

	/**
	 * All three trailing values are null; from fills the third and eighth places, as in
	 * track1321Click under a different code.
	 */
	public static void track1320Click(String from) {
		track("1320000", null, from, null, null, null, null, from, null, null, null,
				null, null, null,  null, null, null);
	}

	public static void track1321Click(String from) {
		track("1321000", null, from, null, null, null, null, from, null, null, null,
				null, null, null, null, null, null);
	}
	public static void track1320Slot2(String from) {
		track("1320000", null, from, null, null, null, null, from, null, null, null,
				null, null, null, "1", "2", "1");
	}

	public static void track1320Slot20(String from) {
		track("1320000", null, from, null, null, null, null, from, null, null, null,
				null, null, null, "3", "20", "1");
	}

	/**
	 * Sends "300000" as the leading code, with from in the third and eighth places, then "1" and
	 * two nulls.
	 */
	public static void track82Slot(String from) {
		track("300000", null, from, null, null, null, null, from, null, null, null,
				null, null, null,  "1", null, null);
	}
	/**
	 * from becomes the last value, after a null and "6".
	 */
	public static void track6Slot(String from) {
		track("320000", null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, null, null,
				null, "6", from);
	}
}
