/*
 * Static logging entry points for the O2O search screens. Every method passes the fixed tag
 * "SearchTracker", its own name as a string literal, and its arguments unchanged to
 * Logger.logEvent. No state is kept and no input is checked, so calls can come in any order and
 * null or any int values are passed through as given.
 */
package com.mivilor.main.app.nativecms.o2o.search.tracker;

import com.mivilor.main.core.logging.Logger;

/**
 * Tracking of the O2O search: each call records its event under the method's name in the app's
 * log.
 */
public final class SearchTracker {

    /**
     * Private so the class is used only through its static methods.
     */
    private SearchTracker() {
    }

    public static void logBackClick(String type) {
        Logger.logEvent("SearchTracker", "logBackClick", type);
    }

    public static void logClick(String code) {
        Logger.logEvent("SearchTracker", "logClick", code);
    }

    /**
     * The source type travels as an int; nothing here limits its range.
     */
    public static void logSource(int sourceType) {
        Logger.logEvent("SearchTracker", "logSource", sourceType);
    }

    public static void trackAddCart(String position) {
        Logger.logEvent("SearchTracker", "trackAddCart", position);
    }

    public static void trackInputFocus(String keyword) {
        Logger.logEvent("SearchTracker", "trackInputFocus", keyword);
    }

    public static void trackInputFocusWithType(String type) {
        Logger.logEvent("SearchTracker", "trackInputFocusWithType", type);
    }

    public static void trackKeywordSearch() {
        Logger.logEvent("SearchTracker", "trackKeywordSearch");
    }

    public static void trackProductClick(String position) {
        Logger.logEvent("SearchTracker", "trackProductClick", position);
    }

    public static void trackResultState(int state) {
        Logger.logEvent("SearchTracker", "trackResultState", state);
    }

    public static void trackSortClick(String text) {
        Logger.logEvent("SearchTracker", "trackSortClick", text);
    }

    /**
     * Position comes before type in the logged arguments; callers must keep that order.
     */
    public static void trackStoreClick(int position, String type) {
        Logger.logEvent("SearchTracker", "trackStoreClick", position, type);
    }

    /**
     * Same argument order as trackStoreClick: position first, then the product string.
     */
    public static void trackStoreProductClick(int position, String product) {
        Logger.logEvent("SearchTracker", "trackStoreProductClick", position, product);
    }
}
