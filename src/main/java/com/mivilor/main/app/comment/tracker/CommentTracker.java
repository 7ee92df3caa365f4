/*
 * Static helpers that record comment page views and clicks. List page views go through track with
 * "1" in the twelfth argument. Clicks go through the 14-argument trackEvent with "2" in that slot.
 * The gallery and upload page views use trackPage. The constants are the page names passed as the
 * first argument.
 */
package com.mivilor.main.app.comment.tracker;

import com.mivilor.main.core.track.Tracker2;

/**
 * 评价的点位：评价列表(普通、团购、闪购、每日促销)的浏览与页签点击、晒单、相册、上传评价页的浏览与点击
 */
public final class CommentTracker extends Tracker2 {

	/**
	 * Page name passed first to every call below.
	 */
	private static final String PAGE_LIST = "comment_list";
	private static final String PAGE_GROUPON_LIST = "comment_list_groupon";
	private static final String PAGE_FLASHBUY_LIST = "comment_list_flashbuy";
	private static final String PAGE_DAILY_PROMOTION_LIST = "comment_list_dailypromotion";
	private static final String PAGE_SHINE = "comment_shine";
	private static final String PAGE_GALLERY = "comment_gallery";
	private static final String PAGE_UPLOAD = "comment_upload";

	/**
	 * Only static members, so the class is never instantiated.
	 */
	private CommentTracker() {
	}

	public static void trackPageView(String commodityId, String merchantId) {
		trackListView(PAGE_LIST, commodityId, merchantId);
	}

	public static void trackGrouponPageView(String commodityId, String merchantId) {
		trackListView(PAGE_GROUPON_LIST, commodityId, merchantId);
	}

	public static void trackFlashBuyPageView(String commodityId, String merchantId) {
		trackListView(PAGE_FLASHBUY_LIST, commodityId, merchantId);
	}

	public static void trackDailyPromotionPageView(String commodityId, String merchantId) {
		trackListView(PAGE_DAILY_PROMOTION_LIST, commodityId, merchantId);
	}

	/**
	 * The tab name goes in the third argument and the commodity id in the ninth.
	 */
	public static void trackTabClick(String commodityId, String tab) {
		trackEvent(PAGE_LIST, null, tab, null, null, null, null, null, commodityId, null, null, "2", null, null);
	}

	public static void trackFlashBuyTabClick(String commodityId, String tab) {
		trackEvent(PAGE_FLASHBUY_LIST, null, tab, null, null, null, null, null, commodityId, null, null, "2", null, null);
	}

	/**
	 * Records a "cart" click on the normal list page, with no commodity id.
	 */
	public static void trackCartClick() {
		trackEvent(PAGE_LIST, null, "cart", null, null, null, null, null, null, null, null, "2", null, null);
	}

	/**
	 * One-argument overload: position is recorded as the third argument on the show-order page.
	 */
	public static void trackEvent(String position) {
		trackEvent(PAGE_SHINE, null, position, null, null, null, null, null, null, null, null, "2", null, null);
	}

	public static void trackGalleryPage() {
		trackPage(PAGE_GALLERY);
	}

	public static void trackUploadPicPage() {
		trackPage(PAGE_UPLOAD);
	}

	/**
	 * The action goes in the third argument and the row in the fourth.
	 */
	public static void trackUploadClick(String row, String action) {
		trackEvent(PAGE_UPLOAD, null, action, row, null, null, null, null, null, null, null, "2", null, null);
	}

	/**
	 * Uses the same slots as trackUploadClick, with the fixed action "score" and the score in the
	 * fourth argument.
	 */
	public static void trackFailure(String score) {
		trackEvent(PAGE_UPLOAD, null, "score", score, null, null, null, null, null, null, null, "2", null, null);
	}

	/**
	 * merchantId goes in the third argument, commodityId in the ninth and "1" in the twelfth; the
	 * other slots are null.
	 */
	private static void trackListView(String pageType, String commodityId, String merchantId) {
		track(pageType, null, merchantId, null, null, null, null, null, commodityId, null, null, "1", null, null);
	}
}
