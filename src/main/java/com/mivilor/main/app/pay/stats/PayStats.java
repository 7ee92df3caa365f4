/*
 * Static helpers that report payment events through the trackEvent, trackDetail and trackPageView
 * methods inherited from BaseRouter. Each method forwards its arguments into fixed positions of
 * one of these calls, or picks one of two calls from a flag. No fields are held, so the methods
 * share no state and can be called in any order.
 */
package com.mivilor.main.app.pay.stats;

import com.mivilor.main.core.web.BaseRouter;

/**
 * Tracking calls of the pay module.
 */
public final class PayStats extends BaseRouter {

    public static void trackPaymentOpen() {
        trackEvent("", "", "");
    }

    public static void trackPaymentClose() {
        trackDetail("", null, null, null, null, null, null, null, null, null, null, "", "");
    }

    /**
     * path is sent twice, as the third and ninth arguments of trackDetail. The eleventh argument
     * is the empty string and every other slot is null.
     */
    public static void trackPaymentSource(String path) {
        trackDetail("", null, path, null, null, null, null, null, path, null, "", null, null);
    }

    /**
     * productId goes in the ninth argument, the same slot that trackPaymentSource fills with its
     * path.
     */
    public static void trackPaymentId(String productId) {
        trackDetail("", null, null, null, null, null, null, null, productId, null, "", "", "");
    }

    /**
     * key fills the eleventh argument and value the thirteenth, whereas trackPaymentExtra puts its
     * key in the twelfth.
     */
    public static void trackPaymentDetail(String key, String value) {
        trackDetail("", null, null, null, null, null, null, null, null, null, key, "", value);
    }

    public static void trackPaymentExtra(String key, String value) {
        trackDetail("", null, null, null, null, null, null, null, null, null, null, key, value);
    }

    /**
     * key and value fill the fifth and sixth arguments, the same two slots used by
     * trackPaymentPair and trackPaymentResult.
     */
    public static void trackPaymentNote(String key, String value) {
        trackDetail("", null, null, null, key, value, null, null, null, null, "", null, null);
    }

    public static void trackPaymentPair(String key, String value) {
        trackDetail("", null, null, null, key, value, null, null, null, null, "", null, null);
    }

    /**
     * The slots do not follow the parameter order: path is third, sort fifth, attrs sixth and
     * keywords ninth.
     */
    public static void trackPaymentQuad(String path, String keywords, String sort, String attrs) {
        trackDetail("", null, path, null, sort, attrs, null, null, keywords, null, "", null, null);
    }

    /**
     * Here keywords is fifth and sort sixth, while attrs fills both the third and ninth arguments,
     * so one value is sent twice.
     */
    public static void trackPaymentTriple(String keywords, String sort, String attrs) {
        trackDetail("", null, attrs, null, keywords, sort, null, null, attrs, null, "", null, null);
    }

    public static void trackPaymentFlag(boolean forward) {
        if (forward) {
            trackEvent("", "", "");
        } else {
            trackEvent("", "", "");
        }
    }

    public static void trackPaymentBack() {
        trackEvent("", "", "");
    }

    public static void trackPaymentSubmit() {
        trackEvent("", "", "");
    }

    public static void trackPaymentConfirm() {
        trackEvent("", "", "");
    }

    public static void trackPaymentSuccess() {
        trackEvent("", "", "");
    }

    /**
     * String.valueOf(1) yields "1", the same third argument that trackPaymentStep(1) sends.
     */
    public static void trackPaymentStart() {
        trackEvent("", "", String.valueOf(1));
    }

    /**
     * The int is converted to decimal text with no range check, so 3 becomes "3" and -1 becomes
     * "-1".
     */
    public static void trackPaymentStep(int step) {
        trackEvent("", "", String.valueOf(step));
    }

    public static void trackPaymentRefresh() {
        trackDetail("", null, null, null, null, null, null, null, null, null, "", "", "");
    }

    public static void trackPaymentCancel() {
        trackEvent("", "", "");
    }

    public static void trackPaymentView() {
        trackDetail("", null, null, null, null, null, null, null, null, null, "", "", "");
    }

    public static void trackPaymentCheck() {
        trackDetail("", null, null, null, null, null, null, null, null, null, "", "", "");
    }

    public static void trackPaymentToggle(boolean toggle) {
        if (toggle) {
            trackEvent("", "", "");
        } else {
            trackEvent("", "", "");
        }
    }

    /**
     * The code is sent as its decimal text, so 500 becomes "500".
     */
    public static void trackPaymentCode(int statusCode) {
        trackEvent("", "", String.valueOf(statusCode));
    }

    public static void trackPaymentIndex(int index) {
        trackEvent("", "", String.valueOf(index));
    }

    /**
     * previous and recent fill the fifth and sixth arguments, the slots trackPaymentNote uses for
     * key and value.
     */
    public static void trackPaymentResult(String previous, String recent) {
        trackDetail("", null, null, null, previous, recent, null, null, null, null, "", null, null);
    }

    public static void trackPaymentExit() {
        // Reports a page view rather than an event, the same call that trackPaymentPage makes.
        trackPageView("");
    }

    public static void trackPaymentHide() {
        trackDetail("", null, null, null, null, null, null, null, null, null, null, "", "");
    }

    public static void trackPaymentLoad() {
        trackDetail("", null, null, null, null, null, null, null, null, null, "", "", "");
    }

    /**
     * The amount goes in the thirteenth argument after String.valueOf, so 250 is sent as "250".
     * trackPaymentTask passes its String amount to that slot unchanged.
     */
    public static void trackPaymentAmount(int amount) {
        trackDetail("", null, null, null, null, null, null, null, null, null, "", "", String.valueOf(amount));
    }

    public static void trackPaymentBank(String path) {
        trackDetail("", null, path, null, null, null, null, null, path, null, "", null, null);
    }

    /**
     * accountId goes in the thirteenth argument, with the eleventh left null as in
     * trackPaymentClose and trackPaymentHide.
     */
    public static void trackPaymentMethod(String accountId) {
        trackDetail("", null, null, null, null, null, null, null, null, null, null, "", accountId);
    }

    public static void trackPaymentTask(String amount) {
        trackDetail("", null, null, null, null, null, null, null, null, null, "", "", amount);
    }

    public static void trackPaymentPage() {
        trackPageView("");
    }
}
