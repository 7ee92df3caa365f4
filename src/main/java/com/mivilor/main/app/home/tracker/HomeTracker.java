/*
 * Every method is a static one-line wrapper. Each calls one of Tracker2's track, trackPage or
 * putCachedValue, or, for reportDeviceInfo and the last group, only Logger.log. Most arguments are
 * literal codes, and caller inputs are turned into text with String.valueOf or joined to fixed
 * prefixes and suffixes, such as "8_" + viewNum or position + "_999". The class declares no
 * fields, so its methods need no order among themselves, and how cached values are later used is
 * up to Tracker2. Several methods reach the same page code and second argument and differ only in
 * the values they pass.
 */
package com.mivilor.main.app.home.tracker;

import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.track.Tracker2;

/**
 * Each method sends or caches one fixed record. The first argument of track, trackPage and
 * putCachedValue is the page code. The positional nulls in track must stay in the order
 * Tracker2 expects, since shifting one moves every later value into another slot.
 */
public final class HomeTracker extends Tracker2 {

	/**
	 * Like most track calls here, this passes the page code, thirteen nulls and then three codes;
	 * only the values after the fourteenth slot change between the plain report methods.
	 */
	public static void reportHomeModule16() {
		track("10000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "16", "1");
	}

	/**
	 * putCachedValue takes the page code, a second argument and one or more values; this cached
	 * "2" under "16" is separate from the codes reportHomeModule16 sends.
	 */
	public static void cacheHomeModule16() {
		putCachedValue("10000", "16", "2");
	}

	/**
	 * trackPage gets only the page code, with no further values.
	 */
	public static void reportChannelPage15000() {
		trackPage("15000");
	}

	public static void reportHomeModule18() {
		track("10000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "18", "1");
	}

	public static void cacheCouponPage9() {
		putCachedValue("12000", "9", "1");
	}

	public static void reportCouponPage7() {
		track("12000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "7", "1");
	}

	public static void reportPage12001() {
		trackPage("12001");
	}

	public static void cacheCouponPage7() {
		putCachedValue("12000", "7", "2");
	}

	public static void reportPage16000() {
		trackPage("16000");
	}

	public static void reportPage16100() {
		trackPage("16100");
	}

	public static void cacheHomeModule19() {
		putCachedValue("10000", "19", "2");
	}

	public static void reportHomeModule19() {
		track("10000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "19", "1");
	}

	public static void reportHomeModule20() {
		track("10000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "20", "2");
	}

	public static void cacheHomeModule20() {
		putCachedValue("10000", "20", "1");
	}

	public static void cacheHomeModule0() {
		putCachedValue("10000", "0", "1");
	}

	public static void reportPage100000() {
		trackPage("100000");
	}

	/**
	 * String.valueOf turns popNum 3 into "3"; negative numbers pass through as text, so -1 becomes
	 * "-1".
	 */
	public static void cacheCouponValue6(final int popNum) {
		putCachedValue("12000", "6", String.valueOf(popNum));
	}

	/**
	 * params fills the eighth slot, the only filled one between the page code and the trailing
	 * codes; tag 5 is sent as "5" between "4" and "999".
	 */
	public static void reportChannelEvent(final int tag,  final String params) {
		track("15000", null, null, null, null, null, null, params, null, null, null, null, null, null, "4", String.valueOf(tag), "999");
	}

	public static void cacheProductValue3(final int viewNum, final String popType, final String popNum) {
		putCachedValue("16000", "3", String.valueOf(viewNum), popType, popNum);
	}

	public static void reportHomeEntry1(final String entry) {
		// Shares its name with the four-argument overload below, but this one sends a track record
		// on "790000", while that one only caches on "10000".
		track("790000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", entry);
	}

	/**
	 * A home banner (gallery) click: keeps its area, position and tracker codes on the home page
	 * code, for the page that the click opens.
	 */
	public static void reportHomeEntry1(final String tpa, final String tpi, final String tc, final String tce) {
		// The four inputs are passed through unchanged, in the order the parameters are declared.
		putCachedValue("10000", tpa, tpi, tc, tce);
	}

	public static void reportSearchEvent(final String params, final String popNum) {
		// popNum fills the third slot, not the eighth; params "shoes" gives the second trailing
		// code "2_shoes", and "0_0" is fixed.
		track("100000", null, popNum, null, null, null, null, null, null, null, null, null, null, null, "2", "2_" + params, "0_0");
	}

	public static void cacheHomeValue21(final String viewNum, final String popType, final String popNum) {
		putCachedValue("10000", "21", viewNum, popType, popNum);
	}

	public static void cacheEventValue100000(final String viewNum, final String hotWord, final String source, final String popNum) {
		// viewNum "4", hotWord "hat" and source "s" give "2_4" and "hat_s"; the two trailing nulls
		// are passed explicitly, so five values always follow the page code.
		putCachedValue("100000", "2_" + viewNum, hotWord + "_" + source, popNum, null, null);
	}

	public static void reportHomeClick4(final String viewNum, final String viewSeq, final String viewPort, final String viewParams1, final String viewParams2) {
		// Sends five trailing codes instead of three: viewNum "3" becomes "14_3", while viewSeq
		// goes into the eighth slot rather than among the trailing codes.
		track("10000", null, null, null, null, null, null, viewSeq, null, null, null, null, null, null, "4", "14_" + viewNum, viewPort, viewParams1, viewParams2);
	}

	public static void reportCouponClick(final String viewType, final String viewNum, final String viewSeq, final String viewPort, final String viewParams1, final String viewParams2) {
		// Every trailing code here comes from the caller, with viewNum placed before viewType, so
		// the slot order differs from the parameter order; viewPort fills the eighth slot.
		track("12000", null, null, null, null, null, null, viewPort, null, null, null, null, null, null, viewNum, viewType, viewSeq, viewParams1, viewParams2);
	}

	public static void reportPage10000() {
		trackPage("10000");
	}

	public static void cacheChannelValue14000(final int viewNum) {
		// Joining with a string turns viewNum 7 into "7_0" without String.valueOf.
		putCachedValue("14000", "1", viewNum + "_0");
	}

	public static void cacheProductDetail(final int viewNum, final String popType, final String popNum) {
		putCachedValue("16000", "6", String.valueOf(viewNum), popType, popNum);
	}

	public static void reportEntry2(final String entry) {
		track("790000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "2", entry);
	}

	public static void cacheEventValue3(final String viewNum, final String viewParams1) {
		putCachedValue("100000", "3_" + viewNum, viewParams1);
	}

	public static void reportCouponAction12(final String viewType, final String viewNum, final String viewSeq) {
		// The only call here that also fills the second slot, repeating "12000"; viewType takes
		// the eighth slot.
		track("12000", "12000", null, null, null, null, null, viewType, null, null, null, null, null, null, "4", "12", "2", viewNum, viewSeq);
	}

	public static void cacheHomeValue1(final String viewNum, final String popNum1, final String popNum2, final String popNum3) {
		// The cacheHomeValue methods that take viewNum and three popNums all share this shape,
		// differing only in the prefix before viewNum; here viewNum "2" gives "1_2".
		putCachedValue("10000", "1_" + viewNum, popNum1, popNum2, popNum3);
	}

	public static void reportHomeAction8(final String viewType, final String viewNum, final String viewSeq, final String viewPort, final String viewParams1) {
		// viewType "b" and viewNum "5" give the codes "8_b" and "5_999", and viewSeq fills the
		// eighth slot.
		track("10000", null, null, null, null, null, null, viewSeq, null, null, null, null, null, null, "4", "8_" + viewType, viewNum + "_999", viewPort, viewParams1);
	}

	public static void reportPage12000() {
		trackPage("12000");
	}

	public static void reportChannelAction14000(final int viewSeq) {
		// viewSeq 2 is sent as "2_999".
		track("14000", null, null, null, null, null, null, null, null, null, null, null, null, null, "4", "1", viewSeq + "_999");
	}

	public static void cacheProductValue7(final int viewNum, final String popNum1, final String popNum2) {
		// Writes to the same page code and second argument "7" as cacheProductAlt, differing only
		// in the suffix, so viewNum 4 gives "4_1" here.
		putCachedValue("16000", "7", viewNum + "_1", popNum1, popNum2);
	}

	public static void reportEntry3(final String entry) {
		track("790000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "3", entry);
	}

	public static void cacheCouponValue1(final String viewNum, final String viewParams1) {
		// viewParams1 "x" is cached as "x_998", and a null becomes "null_998".
		putCachedValue("12000", "1_" + viewNum, viewParams1 + "_998");
	}

	public static void cacheChannelValue13000(final String viewNum, final String popNum1, final String popNum2) {
		putCachedValue("13000", "1", viewNum + "_0", popNum1, popNum2);
	}

	public static void cacheHomeValue3(final String viewNum, final String popNum1, final String popNum2, final String popNum3) {
		putCachedValue("10000", "3_" + viewNum, popNum1, popNum2, popNum3);
	}

	public static void reportCouponHome11() {
		track("12000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "11", "1");
	}

	public static void cacheCouponValue13(final int viewNum) {
		putCachedValue("12000", "13", String.valueOf(viewNum));
	}

	public static void cacheProductAlt(final int viewNum, final String popNum1, final String popNum2) {
		// Same target as cacheProductValue7, but with suffix "_999", so viewNum 4 gives "4_999".
		putCachedValue("16000", "7", viewNum + "_999", popNum1, popNum2);
	}

	public static void cacheEntry80000Tag1(final String popNum) {
		// The three cacheEntry80000 methods differ only in the second argument, "1", "2" or "3",
		// and store popNum as given.
		putCachedValue("80000", "1", popNum);
	}

	public static void cacheCouponValue12(final String popNum1, final String popNum2) {
		putCachedValue("12000", "12", "1", popNum1, popNum2);
	}

	public static void reportProductAction11(final String viewType, final String viewNum, final String viewSeq) {
		track("16000", null, null, null, null, null, null, null, null, null, null, null, null, null, "4", "11", viewType + "_999", viewNum, viewSeq);
	}

	public static void cacheHomeValue5(final String viewNum, final String popNum1, final String popNum2, final String popNum3) {
		putCachedValue("10000", "5_" + viewNum, popNum1, popNum2, popNum3);
	}

	public static void reportChannelHome11() {
		track("13000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "11", "2");
	}

	public static void cacheCouponValue14(final int viewNum) {
		putCachedValue("12000", "14", String.valueOf(viewNum));
	}

	public static void cacheProductValue11(final int viewNum, final String popNum1, final String popNum2) {
		putCachedValue("16000", "11", viewNum + "_0", popNum1, popNum2);
	}

	public static void cacheEntry80000Tag2(final String popNum) {
		putCachedValue("80000", "2", popNum);
	}

	public static void reportChannelSource(final String viewType, final String viewNum) {
		track("13000", null, null, null, null, null, null, null, null, null, null, null, null, null, viewType, "1", viewNum);
	}

	public static void cacheHomeValue14(final String viewNum, final String popNum1, final String popNum2, final String popNum3) {
		putCachedValue("10000", "14_" + viewNum, popNum1, popNum2, popNum3);
	}

	public static void reportPage790000() {
		trackPage("790000");
	}

	public static void reportPromotion1(final int entry) {
		// reportPromotion3 and reportPromotion4 differ from this only in the first two trailing
		// codes; entry is made text by String.valueOf.
		track("990001", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "1", String.valueOf(entry));
	}

	public static void cacheEntry80000Tag3(final String popNum) {
		putCachedValue("80000", "3", popNum);
	}

	public static void reportCouponSource(final String viewType, final String viewNum) {
		track("12000", null, null, null, null, null, null, null, null, null, null, null, null, null, viewType, "8", viewNum);
	}

	public static void cacheCouponValue10(final String viewNum, final String popNum1, final String popNum2, final String popNum3) {
		// Writes under the same "1_" + viewNum as cacheCouponValue1, but with three values, and
		// "_0" is appended to the first.
		putCachedValue("12000", "1_" + viewNum, popNum1 + "_0", popNum2, popNum3);
	}

	public static void reportPage80000() {
		trackPage("80000");
	}

	public static void reportPromotion3(final int entry) {
		track("990001", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "3", String.valueOf(entry));
	}

	public static void reportHomeEvent8(String entry) {
		// Sends seven trailing codes, three of them empty strings rather than nulls; entry "2"
		// gives "8_2".
		track("10000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "8_" + entry, "1", "", "", "", "1");
	}

	public static void cacheHomeValue8(final String viewNum, final String viewParams1) {
		putCachedValue("10000", "8_" + viewNum, viewParams1);
	}

	public static void cacheHomeValue7(final String viewNum, final String popNum1, final String popNum2, final String popNum3) {
		putCachedValue("10000", "7_" + viewNum, popNum1, popNum2, popNum3);
	}

	public static void cacheEntry790000Tag4() {
		// The three cacheEntry790000 methods differ only in the second argument, "4", "5" or "6",
		// and all store "1".
		putCachedValue("790000", "4", "1");
	}

	public static void reportPromotion4(final int entry) {
		track("990001", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "4", String.valueOf(entry));
	}

	public static void cacheHomeValue9(final String popNum) {
		putCachedValue("10000", "9", popNum);
	}

	public static void cacheHomeValueRecord8(final String viewNum, final String viewParams1) {
		// Shares the page code and "8_" + viewNum with cacheHomeValue8 and cacheHomeValue8c; this
		// one appends "_996" to the single value.
		putCachedValue("10000", "8_" + viewNum, viewParams1 + "_996");
	}

	public static void cacheHomeValue4(final String viewNum, final String popNum1, final String popNum2, final String popNum3) {
		putCachedValue("10000", "4_" + viewNum, popNum1, popNum2, popNum3);
	}

	public static void cacheEntry790000Tag5() {
		putCachedValue("790000", "5", "1");
	}

	public static void reportHomeSort17(final int entry) {
		track("10000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "17", String.valueOf(entry));
	}

	public static void reportProductPage1(final String entry) {
		track("16000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", entry);
	}

	public static void reportProductPage(final String screenValue, final String entry) {
		// reportProductPage1 is this call with screenValue fixed to "1".
		track("16000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", screenValue, entry);
	}

	public static void cacheHomeValue8c(final String viewNum, final String popNum1, final String popNum2, final String popNum3) {
		// Like cacheHomeValue1's shape, but "_0" is appended to popNum1, so "5" is stored as
		// "5_0".
		putCachedValue("10000", "8_" + viewNum, popNum1 + "_0", popNum2, popNum3);
	}

	public static void cacheEntry790000Tag6() {
		putCachedValue("790000", "6", "1");
	}

	public static void cacheCouponValue5(final int viewNum) {
		putCachedValue("12000", "5", String.valueOf(viewNum));
	}

	public static void cacheProductValue9(final String popNum) {
		putCachedValue("16000", "9", popNum);
	}

	public static void reportProductBrand(final String screenValue, final String screenSeq, final String screenPort, final String screenParams1) {
		// screenValue "6" and screenSeq "2" give "10_6" and "2_999".
		track("16000", null, null, null, null, null, null, null, null, null, null, null, null, null, "4", "10_" + screenValue, screenSeq + "_999", screenPort, screenParams1);
	}

	/**
	 * 首页滑动到第几屏 (屏序号从 1 起)
	 */
	public static void reportScrollScreen(final String screenIndex) {
		// The fixed code "screen" is text where other methods put a number; screenIndex is sent
		// unchanged, so the caller supplies it as text.
		track("10000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "screen", screenIndex);
	}

	public static void reportDeviceInfo() {
		// Writes only a log line that names Tracker.trackDeviceInfo; it neither calls that method
		// nor sends a record.
		Logger.log("统计手机信息 Tracker.trackDeviceInfo()");
	}

	public static void cacheChannelValue15(final int tag) {
		// tag itself becomes the second argument, so tag 3 caches "0" with second argument "3" on
		// "15000".
		putCachedValue("15000", String.valueOf(tag), "0");
	}

	public static void cacheProductValue16100(final String value) {
		// value "a" is cached as "a_1".
		putCachedValue("16100", "1", value + "_1");
	}

	public static void cacheProductValue10(final String viewNum, final String popNum1, final String popNum2, final String popNum3) {
		// popNum1 gets "_1" appended, and viewNum "2" gives "10_2".
		putCachedValue("16000", "10_" + viewNum, popNum1 + "_1", popNum2, popNum3);
	}

	public static void reportHomeZero() {
		track("10000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "0", "1");
	}

	public static void reportChannelFour(final int position) {
		// position 6 is sent as "6_999".
		track("16100", null, null, null, null, null, null, null, null, null, null, null, null, null, "4", "1", String.valueOf(position) + "_999");
	}

	public static void cacheHomeValue6Tag1() {
		// cacheHomeValue6Tag1, Tag2 and Tag3 differ only in the value "1", "2" or "3".
		putCachedValue("10000", "6", "1");
	}

	public static void cacheProductValue2(final int position) {
		putCachedValue("16000", "2", String.valueOf(position));
	}

	public static void cacheHomeValue2() {
		putCachedValue("10000", "2", "1");
	}

	public static void cacheProductValue4(final int position) {
		putCachedValue("16000", "4", String.valueOf(position));
	}

	public static void cachePage100000() {
		putCachedValue("100000", "1", "1");
	}

	public static void cacheProductValue5(final int position) {
		putCachedValue("16000", "5", String.valueOf(position));
	}

	public static void cacheHomeValue6Tag2() {
		putCachedValue("10000", "6", "2");
	}

	public static void cacheProductValue8(final int position) {
		putCachedValue("16000", "8", String.valueOf(position));
	}

	public static void cachePage100000Tag4() {
		// cachePage100000Tag4, Tag5 and Tag6 all pass "4" as the second argument and differ only
		// in the value "1", "2" or "3".
		putCachedValue("100000", "4", "1");
	}

	public static void cacheProductValue12(final int position) {
		putCachedValue("16000", "12", String.valueOf(position));
	}

	public static void cachePage100000Tag5() {
		putCachedValue("100000", "4", "2");
	}

	public static void cachePage100000Tag6() {
		putCachedValue("100000", "4", "3");
	}

	public static void reportCouponPageRetry() {
		// Sends exactly the same arguments as reportCouponPage7.
		track("12000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "7", "1");
	}

	public static void reportPage990000() {
		trackPage("990000");
	}

	public static void reportPage14000() {
		trackPage("14000");
	}

	public static void cacheHomeValue10() {
		putCachedValue("10000", "10", "1");
	}

	public static void cacheHomeValue15() {
		// The second argument is the fixed text "15_0" and is not built from an input.
		putCachedValue("10000", "15_0", "1");
	}

	public static void reportPromotionPage2() {
		track("990001", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "2", "1");
	}

	public static void cacheHomeValue6Tag3() {
		putCachedValue("10000", "6", "3");
	}

	// The chop-hand pages' events below are recorded by name in the app's log.
	public static void trackPageOpen() {
		// Each of these logs only the tag "HomeTracker" and its own method name, and sends no
		// record through Tracker2.
		Logger.log("HomeTracker", "trackPageOpen");
	}

	public static void trackTodayBuyClick() {
		Logger.log("HomeTracker", "trackTodayBuyClick");
	}

	public static void trackTomorrowNoticeClick() {
		Logger.log("HomeTracker", "trackTomorrowNoticeClick");
	}

	public static void trackInstructionClick() {
		Logger.log("HomeTracker", "trackInstructionClick");
	}

	public static void trackCartClick() {
		Logger.log("HomeTracker", "trackCartClick");
	}

	public static void trackShareClick() {
		Logger.log("HomeTracker", "trackShareClick");
	}

	public static void reportSimilarItemClick(int position) {
		// Passes position as a third argument to Logger.log, unlike the two-text calls above it.
		Logger.log("HomeTracker", "reportSimilarItemClick", position);
	}
}
