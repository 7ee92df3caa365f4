/*
 * Static wrappers that forward search-page analytics to StatTracker's three send methods. Each
 * wrapper fixes which positional arguments carry the caller's values. sendEvent takes no caller
 * data, and sendEventWith takes two further strings. sendDetailedEvent takes fourteen positional
 * arguments, with unused slots passed as null.
 */
package com.mivilor.main.app.search.tracking;

import com.mivilor.main.core.stat.StatTracker;

public final class SearchTracker extends StatTracker {
	public static void sendBasicEvent() {
		sendEvent("");
	}

	public static void sendKeywordEvent(String keyword) {
		// The keyword goes in the third slot. trackQuery and trackBrand use the same slot.
		sendDetailedEvent("", null, keyword, null, null, null, null, null, null, null, null,
				"", null, null);
	}

	public static void sendPageEvent(String pageFrag, String pageName) {
		// pageName fills the sixth slot and pageFrag the fourteenth. trackBrandPage and
		// trackPageFilter follow the same layout.
		sendDetailedEvent("", null, null, null, null, pageName, null, null, null, null, null,
				"", "", pageFrag);
	}

	public static void sendSearchPath(String cp, String query, String url) {
		// cp goes in the fifth slot, query in the seventh and url in the eleventh. trackCatPath,
		// trackRecommendPath and trackSubPath send exactly the same arguments.
		sendDetailedEvent("", null, "", null, cp, null, query, null, null, null, url, "", null, null);
	}

	public static void trackArea(String area) {
		sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null, "", "", area);
	}

	public static void trackBatch(String opt, String loc) {
		// opt and loc become the two extra strings of sendEventWith.
		sendEventWith("", opt, loc);
	}

	public static void trackBrand(String brand) {
		sendDetailedEvent("", null, brand, null, null, null, null, null, null, null, null, "", null, null);
	}

	public static void trackBrandPage(String brandId, String category) {
		sendDetailedEvent("", null, null, null, null, category, null, null, null, null, null, "", "", brandId);
	}

	public static void trackCancel() {
		// This is the only detailed event whose second slot is non-null. It also fills the last
		// three slots without any caller data.
		sendDetailedEvent("", "", null, null, null, null, null, null, null, null, null, "", "", "");
	}

	public static void trackCatPath(String cp, String query, String url) {
		sendDetailedEvent("", null, "", null, cp, null, query, null, null, null, url, "", null, null);
	}

	public static void trackCategory(String keyword) {
		// The caller's value is the second extra string. trackColor, trackGroup, trackItem,
		// trackRegion, trackResult, trackSearchId, trackSection, trackSpecial and trackTag use the
		// same position.
		sendEventWith("", "", keyword);
	}

	public static void trackCategoryPage(String category, String categoryId) {
		// category and categoryId are joined with no separator into the fourteenth slot. For
		// example, "12" with "3" gives the same value as "1" with "23".
		sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null, "", "", category + categoryId);
	}

	public static void trackClose() {
		sendEvent("");
	}

	public static void trackColor(String filterVal) {
		sendEventWith("", "", filterVal);
	}

	public static void trackCoupon(String format) {
		// The caller's value goes in the fourteenth slot. trackPrice, trackPromo, trackRank,
		// trackSeller, trackSize and trackSource share this layout.
		sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null, "", "", format);
	}

	public static void trackError() {
		// Passes no caller data. trackFilter, trackFocus, trackLoad, trackRefresh, trackSort,
		// trackSubmit and trackSwipe make the same call.
		sendEventWith("", "", "");
	}

	public static void trackExpose() {
		sendEvent("");
	}

	public static void trackFilter() {
		sendEventWith("", "", "");
	}

	public static void trackFocus() {
		sendEventWith("", "", "");
	}

	public static void trackGroup(String kw) {
		sendEventWith("", "", kw);
	}

	public static void trackItem(String mid) {
		sendEventWith("", "", mid);
	}

	public static void trackKeywordSort(String opt, String options) {
		// opt and options are joined with no separator into the last slot, so "a" with "bc" equals
		// "ab" with "c".
		sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null, "", "", opt + options);
	}

	public static void trackLoad() {
		sendEventWith("", "", "");
	}

	public static void trackOpen() {
		sendEvent("");
	}

	public static void trackPageFilter(String filter, String category) {
		sendDetailedEvent("", null, null, null, null, category, null, null, null, null, null, "", "", filter);
	}

	public static void trackPrice(String filterVal) {
		sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null, "", "", filterVal);
	}

	public static void trackPromo(String price) {
		sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null, "", "", price);
	}

	public static void trackQuery(String query) {
		sendDetailedEvent("", null, query, null, null, null, null, null, null, null, null, "", null, null);
	}

	public static void trackRank(String columnNum) {
		sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null, "", "", columnNum);
	}

	public static void trackRecommendPath(String cp, String query, String url) {
		sendDetailedEvent("", null, "", null, cp, null, query, null, null, null, url, "", null, null);
	}

	public static void trackRefresh() {
		sendEventWith("", "", "");
	}

	public static void trackRegion(String filterVal) {
		sendEventWith("", "", filterVal);
	}

	public static void trackResult(String cnt) {
		sendEventWith("", "", cnt);
	}

	public static void trackScroll() {
		sendEvent("");
	}

	public static void trackSearchId(String id) {
		sendEventWith("", "", id);
	}

	public static void trackSection(String filterVal) {
		sendEventWith("", "", filterVal);
	}

	public static void trackSeller(String seller) {
		sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null, "", "", seller);
	}

	public static void trackShare() {
		sendEvent("");
	}

	public static void trackSize(String filterVal) {
		sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null, "", "", filterVal);
	}

	public static void trackSort() {
		sendEventWith("", "", "");
	}

	public static void trackSource(String filterVal) {
		sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null, "", "", filterVal);
	}

	public static void trackSpecial(String kw) {
		sendEventWith("", "", kw);
	}

	public static void trackSubmit() {
		sendEventWith("", "", "");
	}

	public static void trackSubPath(String cp, String query, String url) {
		sendDetailedEvent("", null, "", null, cp, null, query, null, null, null, url, "", null, null);
	}

	public static void trackSwipe() {
		sendEventWith("", "", "");
	}

	public static void trackTag(String mid) {
		sendEventWith("", "", mid);
	}

	public static void trackTagPage(String tag, String category) {
		// tag and category are joined directly into the fourteenth slot, not spread over separate
		// slots as in trackBrandPage.
		sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null, "", "", tag + category);
	}

	public static void trackTap() {
		sendEvent("");
	}

	public static void sendFirstTypeCategoryEvent(String first, String second) {
		// first goes in the thirteenth slot and second in the fourteenth. The first, second and
		// third category-type methods send identical arguments, so the recorded event does not
		// show which of the three was called.
		sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null, "", first, second);
	}

	public static void sendSecondTypeCategoryEvent(String first, String second) {
		sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null, "", first, second);
	}

	public static void sendThirdTypeCategoryEvent(String first, String second) {
		sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null, "", first, second);
	}
}
