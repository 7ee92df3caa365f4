package com.mivilor.main.app.nativecms;

import com.mivilor.main.core.logging.Logger;

/**
 * Statistics of the CMS screens: each call records its event under the method's name in the app's
 * log.
 */
public final class CmsStatistics {

    private CmsStatistics() {
    }

    /** The community quick-buy screen came into view. */
    public static void onRayBuyResume() {
        Logger.logEvent("CmsStatistics", "onRayBuyResume");
    }

    /** The delivery address bar of the quick-buy screen was pressed. */
    public static void onAddressLayoutClick() {
        Logger.logEvent("CmsStatistics", "onAddressLayoutClick");
    }

    /** A product row's control was pressed: the row and which control. */
    public static void trackClick(int position, int type) {
        Logger.logEvent("CmsStatistics", "trackClick", position, type);
    }

    /** A cart item's control was pressed, on a page and module, which control. */
    public static void record(Object pageId, Object moduleId, int action) {
        Logger.logEvent("CmsStatistics", "record", pageId, moduleId, action);
    }

    /** A shop's bag in the O2O cart: its merchant and the action. */
    public static void recordBagAction(Object merchantId, int action) {
        Logger.logEvent("CmsStatistics", "recordBagAction", merchantId, action);
    }

    /** A checkout step of the O2O store. */
    public static void recordStat(String type) {
        Logger.logEvent("CmsStatistics", "recordStat", type);
    }

    /** A press on the O2O checkout's payment. */
    public static void recordStatClick(String type) {
        Logger.logEvent("CmsStatistics", "recordStatClick", type);
    }

    /** A nearby address row was pressed. */
    public static void trackAddressClick(String position) {
        Logger.logEvent("CmsStatistics", "trackAddressClick", position);
    }

    /** A receiver address was chosen. */
    public static void trackAddressSelect(String position) {
        Logger.logEvent("CmsStatistics", "trackAddressSelect", position);
    }

    /** A category of the O2O home was pressed: its index and the row. */
    public static void trackCategoryClick(int index, int position) {
        Logger.logEvent("CmsStatistics", "trackCategoryClick", index, position);
    }

    /** A press on a block of the O2O store. */
    public static void trackClick(String block, String position) {
        Logger.logEvent("CmsStatistics", "trackClick", block, position);
    }

    /** A coupon of the O2O checkout was pressed. */
    public static void trackCouponClick(String type) {
        Logger.logEvent("CmsStatistics", "trackCouponClick", type);
    }

    /** The delivery time of the O2O checkout was pressed. */
    public static void trackDeliveryTimeClick() {
        Logger.logEvent("CmsStatistics", "trackDeliveryTimeClick");
    }

    /** An event of the O2O home: its block and the position. */
    public static void trackEvent(String block, String position) {
        Logger.logEvent("CmsStatistics", "trackEvent", block, position);
    }

    /** A press on the O2O home. */
    public static void trackHomeClick(String block, String position) {
        Logger.logEvent("CmsStatistics", "trackHomeClick", block, position);
    }

    /** The product pictures were shown or pressed. */
    public static void trackPictureEvent(int type) {
        Logger.logEvent("CmsStatistics", "trackPictureEvent", type);
    }

    /** The stock by store of the O2O checkout was pressed. */
    public static void trackProductInventoryClick() {
        Logger.logEvent("CmsStatistics", "trackProductInventoryClick");
    }
}
