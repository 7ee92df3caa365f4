/*
 * Click statistics of the older screens go through here as arrays handed to Logger.logEvent;
 * nothing is returned and no state is kept beyond the constant tag. Every public method is static
 * and passes its own arguments, unchanged and in declaration order, to the private record helper.
 * That helper puts the tag and the event's name in front of them. Meaning comes only from
 * position, so reordering or adding a parameter changes which value sits at index 2 onward for
 * that event.
 */
package com.mivilor.net;

import com.mivilor.main.core.logging.Logger;

/**
 * Click statistics of the older screens for the pages and buttons they open (the boolean most take tells the mall from the main store).
 * Each call records its event under the method's name with the values the screen passes, in the
 * app's log.
 */
public final class PageRouter {

    /**
     * First element of every array this class logs. StatTracker builds the same layout under its
     * own tag, so this value is what tells the two sources apart.
     */
    private static final String TAG = "PageRouter";

    /**
     * Private and empty, so no instance is ever made; every member is static.
     */
    private PageRouter() {
    }

    /**
     * Builds the logged array: index 0 the tag, index 1 the event name, then the values from index
     * 2. For example, record("addToCart", "a", "b") gives {"PageRouter", "addToCart", "a", "b"},
     * of length 2 + 2 = 4.
     */
    private static void record(String event, Object... values) {
        // With no values the array has length 2 and the copy below moves nothing. A single null
        // String argument reaches here as the one-element array {null}, so a null slot is logged
        // rather than an exception thrown.
        Object[] line = new Object[values.length + 2];
        line[0] = TAG;
        line[1] = event;
        // Shifts the values two places right so they follow the tag and name. Booleans from
        // callers were already boxed to Boolean by the varargs call.
        System.arraycopy(values, 0, line, 2, values.length);
        Logger.logEvent(line);
    }

    /**
     * One String, stored at index 2; null is accepted and logged as null.
     */
    public static void addFavorite(String p1) {
        record("addFavorite", p1);
    }

    /**
     * p1 lands at index 2 and p2 at index 3, so swapping the arguments at a call site swaps them
     * in the log.
     */
    public static void addToCart(String p1, String p2) {
        record("addToCart", p1, p2);
    }

    /**
     * The boolean is boxed to Boolean.TRUE or Boolean.FALSE before reaching record.
     */
    public static void clickDeleteCart(boolean p1) {
        record("clickDeleteCart", p1);
    }

    public static void openAddAddress(boolean p1) {
        record("openAddAddress", p1);
    }

    public static void openAddressEdit(boolean p1) {
        record("openAddressEdit", p1);
    }

    /**
     * No values: the logged array is only {tag, "openAppRecommendation"}.
     */
    public static void openAppRecommendation() {
        record("openAppRecommendation");
    }

    public static void openBrandFlagship(boolean p1) {
        record("openBrandFlagship", p1);
    }

    public static void openBrandFlagshipTab(boolean p1) {
        record("openBrandFlagshipTab", p1);
    }

    public static void openCabinetBought() {
        record("openCabinetBought");
    }

    public static void openCabinetSeen() {
        record("openCabinetSeen");
    }

    public static void openCart(boolean p1) {
        record("openCart", p1);
    }

    public static void openCartPage(boolean p1) {
        record("openCartPage", p1);
    }

    public static void openCloseCart(boolean p1) {
        record("openCloseCart", p1);
    }

    /**
     * Two Strings then the boolean, giving an array of length 5 with the flag at index 4;
     * openDetail and openProductDetail use the same shape.
     */
    public static void openComments(String p1, String p2, boolean p3) {
        record("openComments", p1, p2, p3);
    }

    public static void openCreateOrder(boolean p1) {
        record("openCreateOrder", p1);
    }

    public static void openCreateOrderButton(boolean p1) {
        record("openCreateOrderButton", p1);
    }

    public static void openDetail(String p1, String p2, boolean p3) {
        record("openDetail", p1, p2, p3);
    }

    public static void openEditCart(boolean p1) {
        record("openEditCart", p1);
    }

    public static void openEnterOrderShareButton() {
        record("openEnterOrderShareButton");
    }

    /**
     * Boolean first, String second: the reverse of openGrouponStoreDetail and openLargeImage,
     * where the String comes first.
     */
    public static void openGrouponBrief(boolean p1, String p2) {
        record("openGrouponBrief", p1, p2);
    }

    public static void openGrouponBriefPair(boolean p1, String p2, String p3) {
        record("openGrouponBriefPair", p1, p2, p3);
    }

    public static void openGrouponComment() {
        record("openGrouponComment");
    }

    public static void openGrouponOrder(String p1, String p2, boolean p3) {
        record("openGrouponOrder", p1, p2, p3);
    }

    public static void openGrouponOtherList() {
        record("openGrouponOtherList");
    }

    public static void openGrouponProductDetail() {
        record("openGrouponProductDetail");
    }

    public static void openGrouponStoreDetail(String p1, boolean p2) {
        record("openGrouponStoreDetail", p1, p2);
    }

    public static void openGrouponStoreDsr() {
        record("openGrouponStoreDsr");
    }

    /**
     * Eight values, so the array has length 10, with the seven Strings at indexes 2 to 8 and the
     * boolean at index 9.
     */
    public static void openGrouponSubmit(String p1, String p2, String p3, String p4, String p5, String p6, String p7, boolean p8) {
        record("openGrouponSubmit", p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static void openInterested(String p1, String p2, boolean p3) {
        record("openInterested", p1, p2, p3);
    }

    public static void openLargeImage(String p1, boolean p2) {
        record("openLargeImage", p1, p2);
    }

    public static void openOrderDefault() {
        record("openOrderDefault");
    }

    public static void openOrderDetailPair(boolean p1) {
        record("openOrderDetailPair", p1);
    }

    public static void openOrderListPair(boolean p1) {
        record("openOrderListPair", p1);
    }

    public static void openOrderMenu(boolean p1) {
        record("openOrderMenu", p1);
    }

    public static void openOrderPrice() {
        record("openOrderPrice");
    }

    public static void openOrderSale() {
        record("openOrderSale");
    }

    public static void openOrderTime() {
        record("openOrderTime");
    }

    public static void openPaymentSuccess(boolean p1) {
        record("openPaymentSuccess", p1);
    }

    public static void openProductDetail(String p1, String p2, boolean p3) {
        record("openProductDetail", p1, p2, p3);
    }

    public static void openRootCategories(boolean p1) {
        record("openRootCategories", p1);
    }

    public static void openRootCategoryList(boolean p1) {
        record("openRootCategoryList", p1);
    }

    /**
     * The search-entry events (history, hot, in-category, related) each log a single String at
     * index 2.
     */
    public static void openSearchHistory(String p1) {
        record("openSearchHistory", p1);
    }

    public static void openSearchHot(String p1) {
        record("openSearchHot", p1);
    }

    public static void openSearchInCategory(String p1) {
        record("openSearchInCategory", p1);
    }

    public static void openSearchPage() {
        record("openSearchPage");
    }

    public static void openSearchRelated(String p1) {
        record("openSearchRelated", p1);
    }

    public static void openShareToSns(boolean p1) {
        record("openShareToSns", p1);
    }

    public static void openSnsConfirm() {
        record("openSnsConfirm");
    }

    public static void openSnsFollowClick() {
        record("openSnsFollowClick");
    }

    public static void openSnsSelectFriends() {
        record("openSnsSelectFriends");
    }

    public static void openSnsSelectFriendsButton() {
        record("openSnsSelectFriendsButton");
    }

    public static void openStore() {
        record("openStore");
    }

    public static void openStoreSearch(String p1) {
        record("openStoreSearch", p1);
    }

    public static void openStoreSearchCategories() {
        record("openStoreSearchCategories");
    }

    /**
     * String then boolean, giving the same layout as openTracking below: {tag, name, p1, p2}.
     */
    public static void openSubmitOrderSuccess(String p1, boolean p2) {
        record("openSubmitOrderSuccess", p1, p2);
    }

    public static void openTextField() {
        record("openTextField");
    }

    public static void openTracking(String p1, boolean p2) {
        record("openTracking", p1, p2);
    }

    public static void saveInvoice(boolean p1) {
        record("saveInvoice", p1);
    }

    public static void switchCart(boolean p1) {
        record("switchCart", p1);
    }

    public static void trackFavorite(String p1) {
        record("trackFavorite", p1);
    }

    public static void trackLeaveDetail() {
        record("trackLeaveDetail");
    }

    /**
     * The boolean leads here, at index 2, while trackPromotionRefresh below puts its boolean last,
     * at index 5.
     */
    public static void trackPromotionPage(boolean p1, String p2, String p3, String p4) {
        record("trackPromotionPage", p1, p2, p3, p4);
    }

    public static void trackPromotionRefresh(String p1, String p2, String p3, boolean p4) {
        record("trackPromotionRefresh", p1, p2, p3, p4);
    }

    public static void trackShare(String p1, String p2, boolean p3) {
        record("trackShare", p1, p2, p3);
    }

    /**
     * A lone boolean at index 2, logged like the other single-flag events.
     */
    public static void trackShareDetail(boolean p1) {
        record("trackShareDetail", p1);
    }
}
