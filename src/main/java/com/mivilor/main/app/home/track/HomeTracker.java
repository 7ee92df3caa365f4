/*
 * Static, stateless helpers that forward home-screen tracking calls to the sendPageView, sendEvent
 * and sendEventDetail methods inherited from BaseRouter, except trackSplashAdExposure, which only
 * writes through AppLogger.log. Overloads of one name differ in how many ids they take and in
 * which positional argument of the target call each id lands, so moving an id to another slot
 * changes what is reported. Several forms build arguments by string concatenation, which turns a
 * null id into the text "null".
 */
package com.mivilor.main.app.home.track;

import com.mivilor.main.core.log.AppLogger;
import com.mivilor.main.core.web.BaseRouter;

/**
 * 主要用于track home用到的点位。
 *
 */
public final class HomeTracker extends BaseRouter {

    public static void trackNewUserSlide() {
        sendPageView("");
    }

    public static void trackChopHandSlide() {
        sendPageView("");
    }

    /**
     * Sends eid3 as the last of thirteen sendEventDetail arguments, after nulls and two empty
     * texts; trackExpose(String) and trackScroll(String) send the same shape.
     */
    public static void trackClick(String eid3) {
        sendEventDetail("", null, null, null, null, null, null, null, null, null, "", "", eid3);
    }

    /**
     * A null eid2 becomes "" + null, which Java renders as the text "null"; any other value passes
     * unchanged.
     */
    public static void trackClick(String eid2, String eid3) {
        sendEvent("", eid2 == null ? "" + eid2 : eid2, eid3);
    }


    /**
     * eid3 and eid4 are joined with no separator, so "top" and "2" send "top2".
     */
    public static void trackClick(String eid2, String eid3, String eid4) {
        sendEvent("",eid2 == null ? "" + eid2 : eid2,eid3 + "" + eid4);
    }

    /**
     * Five-argument form; "" + eid1 turns a null eid1 into "null" while the other ids pass as
     * given.
     */
    public static void trackClick(String eid1, String eid2, String eid3, String eid4) {
        sendEventDetail("", "" + eid1, eid2, eid3, eid4);
    }

    public static void trackSecondLevelExposure() {
        sendPageView("");
    }

    public static void trackExpose(String eid3) {
        sendEventDetail("", null, null, null, null, null, null, null, null, null, "", "", eid3);
    }

    public static void trackExpose(String eid2, String eid3){
        sendEventDetail("", null, null, null, null, null, null, null, null, null, eid2, "", eid3);
    }

    public static void trackExpose(String eid2, String eid3, String eid4) {
        // eid4 fills the fifth argument, eid2 the twelfth and eid3 the thirteenth.
        sendEventDetail("", null, null, null, eid4, null, null, null, null, null, "", "" + eid2, eid3 + "");
    }

    public static void trackExpose(String eid1, String eid2, String eid3, String eid4) {
        sendEventDetail("", "" + eid1, eid2, eid3, eid4);
    }

    public static void trackRecommendTabClick() {
        sendPageView("");
    }

    public static void trackScroll(String eid3) {
        sendEventDetail("", null, null, null, null, null, null, null, null, null, "", "", eid3);
    }

    public static void trackScroll(String eid2, String eid3) {
        sendEvent("", "" + eid2, eid3 + "");
    }

    public static void trackScroll(String eid1, String eid2, String eid3, String eid4) {
        sendEventDetail("", "" + eid1, eid2, eid3, eid4);
    }

    public static void trackHotkeyClick() {
        sendPageView("");
    }

    public static void trackTab(String eid3) {
        // eid3 goes in the twelfth argument with the thirteenth empty, the reverse of
        // trackClick(String).
        sendEventDetail("", null, null, null, null, null, null, null, null, null, "", "" + eid3, "");
    }

    public static void trackTab(String eid2, String eid3) {
        sendEvent("", "" + eid2, eid3);
    }

    public static void trackTab(String eid1, String eid2, String eid3, String eid4) {
        sendEventDetail("", "" + eid1, eid2, eid3, eid4);
    }

    public static void trackRootSearchClick() {
        sendPageView("");
    }

    public static void trackH5Search() {
        sendPageView("");
    }

    public static void trackSearch(String eid3) {
        sendEvent("", "", eid3);
    }

    public static void trackSearch(String eid2, String eid3) {
        sendEvent("", "" + eid2, eid3 + "");
    }

    public static void trackSearch(String eid1, String eid2, String eid3, String eid4) {
        // Fifteen-argument form: the four ids follow the same null and empty prefix used by the
        // one-id methods.
        sendEventDetail("", null, null, null, null, null, null, null, null, null, "", "" + eid1, eid2, eid3, eid4);
    }

    public static void trackBanner(String eid3) {
        sendEvent("", "", eid3);
    }

    public static void trackBanner(String sortContent, String sortP, String eventP, String elementID) {
        // Positions: elementID fifth, sortP eleventh, sortContent twelfth, eventP thirteenth.
        sendEventDetail("", null, null, null, elementID, null, null, null, null, null, sortP, sortContent, eventP);
    }

    public static void trackH5EntryClick() {
        sendEvent("", "", "");
    }

    public static void trackFloor(String eid3) {
        sendEvent("", "", eid3);
    }

    public static void trackFloor(String eid1, String eid2, String eid3, String eid4) {
        sendEventDetail("", "" + eid1, eid2, eid3, eid4);
    }

    public static void trackSortButtonClick() {
        sendEvent("", "", "");
    }

    public static void trackEvent(String eid1, String eid2, String eid3, String eid4) {
        sendEventDetail("", "" + eid1, eid2, eid3, eid4);
    }

    public static void trackUpgradePrompt() {
        sendEvent("", "", "");
    }

    public static void trackSplashAdExposure() {
        // Writes only through AppLogger and sends no BaseRouter event.
        AppLogger.log("");
    }


    public static void trackSplashAdClick() {
        sendEvent("", "", "");
    }

    public static void trackIdRightsPopup() {
        sendEvent("", "", "");
    }

    public static void trackPasswordFreePayPopup() {
        sendEvent("", "", "");
    }

    public static void trackIdSurveyPopup() {
        sendEvent("", "", "");
    }

    public static void trackJuhuishangPopup() {
        sendEvent("", "", "");
    }

}
