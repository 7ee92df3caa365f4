/*
 * Wraps StatTracker's sendEvent, sendEventWith and sendDetailedEvent in static methods, one per
 * payment-page event, with no state of its own. Each method fixes the event's arguments and puts
 * its own values into set positions of the long sendDetailedEvent parameter list, filling unused
 * slots with null. The meaning of a value depends only on its position, so reordering arguments
 * changes what is recorded.
 */
package com.mivilor.main.app.pay.stat;

import com.mivilor.main.core.stat.StatTracker;

/**
 * Tracking events of the payment pages.
 */
public final class PayTracker extends StatTracker {
    /**
     * trackInfo goes into the fourteenth, final argument, after two fixed strings.
     */
    public static void trackPaymentInfo(String trackInfo) {
        sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null,
                "", "", trackInfo);
    }

    public static void trackPaymentPage() {
        sendEvent("");
    }

    /**
     * prePage and saleTraceId fill the sixth and seventh arguments.
     */
    public static void trackPaymentSource(String prePage, String saleTraceId) {
        sendDetailedEvent("", null, null, null, null, prePage, saleTraceId, null, null, null, null,
                "", null, null);
    }

    /**
     * team fills the third argument, firstSource the sixth, secondSource the seventh and info the
     * tenth.
     */
    public static void trackPaymentDetail(String team, String info, String firstSource, String secondSource){
        sendDetailedEvent("", null, team, null, null, firstSource, secondSource, null, null, info, null,
                "", null, null);
    }


    public static void trackPaymentFlag(boolean isfull) {
        if (isfull) {
            sendEventWith("", "", "");
        } else {
            sendEventWith("", "", "");
        }
    }

    /**
     * The int is sent as its decimal string, e.g. 1 becomes "1".
     */
    public static void trackPaymentIndex(int isgold){
        sendEventWith("", "", String.valueOf(isgold));
    }

    public static void trackBankInfo(String trackInfo) {
        sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null,
                "", "", trackInfo);
    }

    /**
     * Unlike trackBankInfo, the twelfth argument here is null and only the last two are strings.
     */
    public static void trackBankPage() {
        sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null, null,
                "", "");
    }

    public static void trackBankSource(String prePage, String saleTraceId) {
        sendDetailedEvent("", null, null, null, null, prePage, saleTraceId, null, null, null, null,
                "", null, null);
    }

    /**
     * Uses the same slots as trackPaymentDetail, but info is the last parameter here while still
     * going to the tenth argument.
     */
    public static void trackBankDetail(String team, String firstSource, String secondSource, String info) {
        sendDetailedEvent("", null, team, null, null, firstSource, secondSource, null, null, info, null,
                "", null, null);
    }


    public static void trackBankTab(int tab){
        sendEventWith("", "", String.valueOf(tab));
    }


    public static void trackCheckoutPage() {
        sendEvent("");
    }

    /**
     * goldGoods and goldNum take the same sixth and seventh slots that the source methods use.
     */
    public static void trackCheckoutSource(String goldGoods, String goldNum) {
        sendDetailedEvent("", null, null, null, null, goldGoods, goldNum, null, null, null, null,
                "", null, null);
    }

    public static void trackCheckoutIndex(int fastbuy) {
        sendEventWith("", "", String.valueOf(fastbuy));
    }

    public static void trackOptionClick() {
        sendEventWith("", "", "");
    }

    public static void trackOptionValue(int pickUp) {
        sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null,
                "", "", String.valueOf(pickUp));
    }

    public static void trackConfirmClick() {
        sendEventWith("", "", "");
    }

    public static void trackConfirmValue(int getNum) {
        // Concatenating with an empty string gives the same text as String.valueOf, e.g. 5 becomes
        // "5".
        sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null,
                "", "", ""+getNum);
    }

    public static void trackCancelClick() {
        sendEventWith("", "", "");
    }

    public static void trackBackClick() {
        sendEventWith("", "", "");
    }

    public static void trackRechargeClick() {
        // Always sends the fixed value "1".
        sendEventWith("", "", String.valueOf(1));
    }

    public static void trackResultEvent() {
        sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null,
                "", "", "");
    }

    public static void trackSubmitClick() {
        sendEventWith("", "", "");
    }

    public static void trackStartEvent() {
        sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null,
                "", "", "");
    }

    public static void trackSourceEvent() {
        sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null,
                "", "", "");
    }

    public static void trackEnterEvent() {
        sendDetailedEvent("", null, null, null, null, null, null, null, null, null, null,
                "", "", "");
    }

    public static void trackEvent(String tpa, String tpi) {
        // tpa and tpi pass through unchanged as the second and third arguments; trackResume makes
        // the same call.
        sendEventWith("", tpa, tpi);
    }

    public static void trackResume(String tpa, String tpi) {
        sendEventWith("", tpa, tpi);
    }

    /** A tap on the community order's product rows (2 less, 3 more). */
    public static void track(int action) {
        // The action is sent as text, e.g. 3 becomes "3".
        sendEventWith("", "", String.valueOf(action));
    }

    /** A group-buy order created for confirmation: the group buy, order code, product and merchant. */
    public static void trackGrouponOrderCreated(String grouponId, String orderCode, String pmId, String merchantId) {
        // grouponId fills the third argument, orderCode the sixth, pmId the seventh and merchantId
        // the tenth.
        sendDetailedEvent("", null, grouponId, null, null, orderCode, pmId, null, null, merchantId, null,
                "", null, null);
    }

    /** A group-buy order submitted: the group buy, product and merchant. */
    public static void trackGrouponOrderSubmitted(String grouponId, String pmId, String merchantId, String info) {
        // Compared with trackGrouponOrderCreated, pmId moves to the sixth argument, merchantId to
        // the seventh, and info takes the tenth.
        sendDetailedEvent("", null, grouponId, null, null, pmId, merchantId, null, null, info, null,
                "", null, null);
    }

    /** An order of the one-step checkout created: its code and product. */
    public static void trackOrder(String team, String orderCode, String pmId, String info) {
        // Same layout as trackGrouponOrderCreated, with team in the third argument and info in the
        // tenth.
        sendDetailedEvent("", null, team, null, null, orderCode, pmId, null, null, info, null,
                "", null, null);
    }
}
