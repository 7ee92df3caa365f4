/*
 * Static logging entry points for the O2O store screens. Every method passes the fixed tag
 * "NativeCmsTracker", its own name as a string literal, and its arguments straight to
 * Logger.logEvent. No state is kept, so the methods can be called in any order. Nothing is checked
 * or changed on the way, so null strings and any int value reach the logger as given.
 */
package com.mivilor.main.app.nativecms;

import com.mivilor.main.core.logging.Logger;

/**
 * Tracking of the O2O store's screens: each call records its event under the method's name in the
 * app's log.
 */
public final class NativeCmsTracker {

    /**
     * Private so the class is reached only through its static methods; no instance is ever made.
     */
    private NativeCmsTracker() {
    }

    /**
     * The general form, where the caller supplies both category and action; the other methods fix
     * the event name and pass only their own details.
     */
    public static void track(String category, String action) {
        Logger.logEvent("NativeCmsTracker", "track", category, action);
    }

    /**
     * The logger sees only the method-name literal, so if a method is renamed the literal must be
     * changed with it or events keep the old name.
     */
    public static void trackAddressButton(String type) {
        Logger.logEvent("NativeCmsTracker", "trackAddressButton", type);
    }

    public static void trackAddressClick() {
        Logger.logEvent("NativeCmsTracker", "trackAddressClick");
    }

    public static void trackBack(int page) {
        Logger.logEvent("NativeCmsTracker", "trackBack", page);
    }

    public static void trackCartPage() {
        Logger.logEvent("NativeCmsTracker", "trackCartPage");
    }

    /**
     * The index is handed on as received; nothing here makes it 0- or 1-based.
     */
    public static void trackCategoryClick(int index) {
        Logger.logEvent("NativeCmsTracker", "trackCategoryClick", index);
    }

    public static void trackCategoryPageView() {
        Logger.logEvent("NativeCmsTracker", "trackCategoryPageView");
    }

    public static void trackCommentClick() {
        Logger.logEvent("NativeCmsTracker", "trackCommentClick");
    }

    /**
     * Arguments keep their order, block then tab, which is how the logger receives them.
     */
    public static void trackDetailTab(String block, String tab) {
        Logger.logEvent("NativeCmsTracker", "trackDetailTab", block, tab);
    }

    public static void trackEvent(String block, String position) {
        Logger.logEvent("NativeCmsTracker", "trackEvent", block, position);
    }

    public static void trackInput(String type) {
        Logger.logEvent("NativeCmsTracker", "trackInput", type);
    }

    public static void trackLocate(String type) {
        Logger.logEvent("NativeCmsTracker", "trackLocate", type);
    }

    public static void trackLoginClick(int type) {
        Logger.logEvent("NativeCmsTracker", "trackLoginClick", type);
    }

    public static void trackMenuClick(String block, String menu) {
        Logger.logEvent("NativeCmsTracker", "trackMenuClick", block, menu);
    }

    public static void trackPageView() {
        Logger.logEvent("NativeCmsTracker", "trackPageView");
    }

    public static void trackProductInventory() {
        Logger.logEvent("NativeCmsTracker", "trackProductInventory");
    }

    public static void trackResume() {
        Logger.logEvent("NativeCmsTracker", "trackResume");
    }

    public static void trackShopClick() {
        Logger.logEvent("NativeCmsTracker", "trackShopClick");
    }

    public static void trackSubmit() {
        Logger.logEvent("NativeCmsTracker", "trackSubmit");
    }

    public static void trackTitleClick(int type) {
        Logger.logEvent("NativeCmsTracker", "trackTitleClick", type);
    }
}
