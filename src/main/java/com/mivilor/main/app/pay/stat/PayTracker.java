package com.mivilor.main.app.pay.stat;

import com.mivilor.main.core.stat.StatTracker;

/**
 * Tracking events of the payment pages.
 */
public final class PayTracker extends StatTracker {
    public static void trackPaymentInfo(String trackInfo) {
        reportDetail("", null, null, null, null, null, null, null, null, null, null,
                "", "", trackInfo);
    }

    public static void trackPaymentPage() {
        reportPage("");
    }

    public static void trackPaymentSource(String prePage, String saleTraceId) {
        reportDetail("", null, null, null, null, prePage, saleTraceId, null, null, null, null,
                "", null, null);
    }

    public static void trackPaymentDetail(String team, String info, String firstSource, String secondSource){
        reportDetail("", null, team, null, null, firstSource, secondSource, null, null, info, null,
                "", null, null);
    }


    public static void trackPaymentFlag(boolean isfull) {
        if (isfull) {
            reportEvent("", "", "");
        } else {
            reportEvent("", "", "");
        }
    }

    public static void trackPaymentIndex(int isgold){
        reportEvent("", "", String.valueOf(isgold));
    }

    public static void trackBankInfo(String trackInfo) {
        reportDetail("", null, null, null, null, null, null, null, null, null, null,
                "", "", trackInfo);
    }

    public static void trackBankPage() {
        reportDetail("", null, null, null, null, null, null, null, null, null, null, null,
                "", "");
    }

    public static void trackBankSource(String prePage, String saleTraceId) {
        reportDetail("", null, null, null, null, prePage, saleTraceId, null, null, null, null,
                "", null, null);
    }

    public static void trackBankDetail(String team, String firstSource, String secondSource, String info) {
        reportDetail("", null, team, null, null, firstSource, secondSource, null, null, info, null,
                "", null, null);
    }


    public static void trackBankTab(int tab){
        reportEvent("", "", String.valueOf(tab));
    }


    public static void trackCheckoutPage() {
        reportPage("");
    }

    public static void trackCheckoutSource(String goldGoods, String goldNum) {
        reportDetail("", null, null, null, null, goldGoods, goldNum, null, null, null, null,
                "", null, null);
    }

    public static void trackCheckoutIndex(int fastbuy) {
        reportEvent("", "", String.valueOf(fastbuy));
    }

    public static void trackOptionClick() {
        reportEvent("", "", "");
    }

    public static void trackOptionValue(int pickUp) {
        reportDetail("", null, null, null, null, null, null, null, null, null, null,
                "", "", String.valueOf(pickUp));
    }

    public static void trackConfirmClick() {
        reportEvent("", "", "");
    }

    public static void trackConfirmValue(int getNum) {
        reportDetail("", null, null, null, null, null, null, null, null, null, null,
                "", "", ""+getNum);
    }

    public static void trackCancelClick() {
        reportEvent("", "", "");
    }

    public static void trackBackClick() {
        reportEvent("", "", "");
    }

    public static void trackRechargeClick() {
        reportEvent("", "", String.valueOf(1));
    }

    public static void trackResultEvent() {
        reportDetail("", null, null, null, null, null, null, null, null, null, null,
                "", "", "");
    }

    public static void trackSubmitClick() {
        reportEvent("", "", "");
    }

    public static void trackStartEvent() {
        reportDetail("", null, null, null, null, null, null, null, null, null, null,
                "", "", "");
    }

    public static void trackSourceEvent() {
        reportDetail("", null, null, null, null, null, null, null, null, null, null,
                "", "", "");
    }

    public static void trackEnterEvent() {
        reportDetail("", null, null, null, null, null, null, null, null, null, null,
                "", "", "");
    }
}
