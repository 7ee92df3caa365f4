/*
 * Records statistics for the payment module by wrapping three static helpers inherited from
 * Tracker2, each named by a string code: trackPage, putCachedValue and track. Every method here is
 * public static void and keeps no state of its own. Each one fixes a code and optional sub-key,
 * turns its arguments into strings, and forwards them in one call. Callers don't create an
 * instance; they call these methods directly, and any caching or ordering is up to Tracker2.
 */
package com.mivilor.main.app.pay.tracking;

import com.mivilor.main.core.stats.Tracker2;

/**
 * 支付模块的统计埋点
 */
public final class StatTracker extends Tracker2 {

    /**
     * The page wrappers pass only the code, so the name suffix and the string match; changing one
     * without the other splits the statistics.
     */
    public static void trackPage410000() {
        trackPage("410000");
    }

    public static void trackPage430000() {
        trackPage("430000");
    }

    public static void trackPage560000() {
        trackPage("560000");
    }

    public static void trackPage570000() {
        trackPage("570000");
    }

    public static void trackPage1300010() {
        trackPage("1300010");
    }

    public static void trackPage51000() {
        trackPage("51000");
    }

    /**
     * The int is forwarded as text without range checks, e.g. cacheValue500000(1) stores
     * ("500000", "1", "1"), and -1 would store "-1".
     */
    public static void cacheValue500000(int isSelected) {
        putCachedValue("500000", "1", String.valueOf(isSelected));
    }

    /**
     * Each track call has the code followed by 16 more positional strings; here only the twelfth
     * extra slot carries the caller's value, and the last three are fixed to "1", "2", "1".
     */
    public static void trackEvent51000(String value) {
        track("51000", null, null, null,
                null, null, null, null,
                null, null, null, value, null, null,
                "1", "2", "1");
    }

    /**
     * The caller's paymentType fills the first of the last three slots, e.g. ("alipay", 0) sends
     * "alipay", "2", "0".
     */
    public static void trackEvent1300010(String paymentType, int isCheck) {
        track("1300010", null, null, null,
                null, null, null, null,
                null, null, null, null, null, null,
                paymentType, "2", String.valueOf(isCheck));
    }

    /**
     * Both caller values go into the seventh and eighth extra slots, and the first of the last
     * three is fixed to "1".
     */
    public static void trackEvent550000(String firstValue, String secondValue) {
        track("550000", null, null, null,
                null, null, null, firstValue,
                secondValue, null, null, null, null, null,
                "1", null, null);
    }

    /**
     * thirdValue is sent twice, in the second and twelfth extra slots; any change to one position
     * should keep the other in step.
     */
    public static void trackEvent49000(String firstValue, String secondValue,
                                       String thirdValue) {
        track("49000", null, thirdValue, null,
                null, null, null, firstValue,
                secondValue, null, null, thirdValue, null, null,
                "2", null, null);
    }

    /**
     * The parameter order differs from the slot order: orderId goes in the second extra slot,
     * paymentType and paymentId in the seventh and eighth, and paymentName in the twelfth.
     */
    public static void trackEvent48000(String orderId, String paymentName, String paymentType,
                                       String paymentId) {
        track("48000", null, orderId, null, null,
                null, null, paymentType, paymentId, null,
                null, paymentName, null, null,
                "5", null, null);
    }

    /**
     * A boolean is encoded as "1" for true and "2" for false under sub-key "10", e.g. false stores
     * ("400000", "10", "2").
     */
    public static void cacheBoolean400000_10(boolean isShow) {
        if (isShow) {
            putCachedValue("400000", "10", "1");
        } else {
            putCachedValue("400000", "10", "2");
        }
    }

    public static void trackPage555000() {
        trackPage("555000");
    }

    public static void cacheValue550000(int isSelected) {
        putCachedValue("550000", "1", String.valueOf(isSelected));
    }

    /**
     * shouldPay is duplicated into the second and twelfth extra slots, as in trackEvent49000.
     */
    public static void trackEvent600000(String shouldPay) {
        track("600000", null, shouldPay, null,
                null, null, null, null,
                null, null, null, shouldPay, null, null,
                "1", null, null);
    }

    public static void trackEvent555500(String firstValue, String secondValue) {
        track("555500", null, null, null,
                null, null, null, firstValue,
                secondValue, null, null, null, null, null,
                "1", null, null);
    }

    /**
     * Same "1"/"2" boolean encoding as cacheBoolean400000_10, but under sub-key "12".
     */
    public static void cacheBoolean400000_12(boolean isShow) {
        if (isShow) {
            putCachedValue("400000", "12", "1");
        } else {
            putCachedValue("400000", "12", "2");
        }
    }

    public static void trackPage555001() {
        trackPage("555001");
    }

    /**
     * This shares code "1300010" with trackEvent1300010 and differs from it by the middle value of
     * the last three slots, "1" here against "2" there.
     */
    public static void trackEvent1300010_1(int paidTotals) {
        track("1300010", null, null, null,
                null, null, null, null,
                null, null, null, null, null, null,
                "2", "1", String.valueOf(paidTotals));
    }

    /**
     * For the numbered "560000" events the name suffix equals the middle value of the last three
     * slots, here "2", so each variant stays separate under the same code.
     */
    public static void trackEvent560000_2(String isSuccess) {
        track("560000", null, null, null,
                null, null, null, null,
                null, null, null, null, null, null,
                "2", "2", isSuccess);
    }

    /**
     * Unlike its siblings, the caller chooses the first of the last three slots, and secondValue
     * fills the final one.
     */
    public static void trackEvent560000_1(String firstValue, String secondValue) {
        track("560000", null, null, null,
                null, null, null, null,
                null, null, null, null, null, null,
                firstValue, "1", secondValue);
    }

    public static void cacheValue600000_3() {
        putCachedValue("600000", "3", "1");
    }

    /**
     * hasNetwork is converted with String.valueOf, so 1 is sent as "1" in the final slot.
     */
    public static void trackEvent550000_2(int hasNetwork) {
        track("550000", null, null, null,
                null, null, null, null,
                null, null, null, null, null, null,
                "2", "2", String.valueOf(hasNetwork));
    }

    public static void trackEvent560000_4(String isSuccess) {
        track("560000", null, null, null,
                null, null, null, null,
                null, null, null, null, null, null,
                "2", "4", isSuccess);
    }

    /**
     * Same shape as trackEvent560000_1 with the middle value "3".
     */
    public static void trackEvent560000_3(String firstValue, String secondValue) {
        track("560000", null, null, null,
                null, null, null, null,
                null, null, null, null, null, null,
                firstValue, "3", secondValue);
    }

    public static void trackPage400000() {
        trackPage("400000");
    }

    /**
     * The amount is joined onto a "2_" prefix in the middle slot, e.g. 35 gives "2_35" and -5
     * gives "2_-5".
     */
    public static void trackEvent420000(int orderAmout) {
        track("420000", null, null, null,
                null, null, null, null,
                null, null, null, null, null, null,
                "1", "2_" + String.valueOf(orderAmout), "1");
    }

    /**
     * The uuid string is sent as-is in the final slot, with middle value "5".
     */
    public static void trackEvent560000_5(String uuid) {
        track("560000", null, null, null,
                null, null, null, null,
                null, null, null, null, null, null,
                "2", "5", uuid);
    }

    /**
     * This key stores "2", while the other fixed caching methods for "400000" store "1".
     */
    public static void cacheValue400000_9() {
        putCachedValue("400000", "9", "2");
    }

    public static void trackEvent430000(int paymentNum) {
        track("430000", null, null, null,
                null, null, null, null,
                null, null, null, null, null, null,
                "2", "1", String.valueOf(paymentNum));
    }

    public static void trackEvent560000_6(String uuid) {
        track("560000", null, null, null,
                null, null, null, null,
                null, null, null, null, null, null,
                "2", "6", uuid);
    }

    public static void cacheValue400000_7() {
        putCachedValue("400000", "7", "1");
    }

    /**
     * Sub-key "4" is chosen by the middle slot, and the first of the last three is "1".
     */
    public static void trackEvent1310000_4(String value) {
        track("1310000", null, null, null,
                null, null, null, null,
                null, null, null, null, null, null,
                "1", "4", value);
    }

    public static void cacheValue400000_6() {
        putCachedValue("400000", "6", "1");
    }

    /**
     * The JSON text is passed through as a plain string; nothing here parses or checks it.
     */
    public static void trackEvent1310000_10(String paramJsonStr) {
        track("1310000", null, null, null,
                null, null, null, null,
                null, null, null, null, null, null,
                "2", "10", paramJsonStr);
    }

    public static void cacheValue400000_4() {
        putCachedValue("400000", "4", "1");
    }

    /**
     * paramJsonStr is duplicated into the second and twelfth extra slots, matching the layout of
     * trackEvent600000.
     */
    public static void trackEvent700002(String paramJsonStr) {
        track("700002", null, paramJsonStr, null,
                null, null, null, null,
                null, null, null, paramJsonStr, null, null,
                "2", null, null);
    }

    public static void cacheValue400000_5() {
        putCachedValue("400000", "5", "1");
    }

    /**
     * The product serial is stored unchanged under sub-key "1".
     */
    public static void cacheValue400001(String productSn) {
        putCachedValue("400001", "1", productSn);
    }

    /**
     * Unlike the suffixed methods, the sub-key here is "2" and is not reflected in the name.
     */
    public static void cacheValue1300010() {
        putCachedValue("1300010", "2", "1");
    }

    public static void cacheValue400000_1() {
        putCachedValue("400000", "1", "1");
    }

    public static void trackPage1310000() {
        trackPage("1310000");
    }

    /**
     * With no suffix, this sends the middle value "1" and the fixed final value "1".
     */
    public static void trackEvent1310000() {
        track("1310000", null, null, null,
                null, null, null, null,
                null, null, null, null, null, null,
                "1", "1", "1");
    }

    public static void trackEvent1310000_6() {
        track("1310000", null, null, null,
                null, null, null, null,
                null, null, null, null, null, null,
                "1", "6", "1");
    }

    public static void trackEvent1310000_9() {
        track("1310000", null, null, null,
                null, null, null, null,
                null, null, null, null, null, null,
                "2", "9", "1");
    }

    /**
     * Fixed values only: first slot "2", sub-key "11", final "1".
     */
    public static void trackEvent400000_11() {
        track("400000", null, null, null,
                null, null, null, null,
                null, null, null, null, null, null,
                "2", "11", "1");
    }

    public static void trackPage420000() {
        trackPage("420000");
    }

    public static void cacheValue400000_15() {
        putCachedValue("400000", "15", "1");
    }

    public static void cacheValue400000_16() {
        putCachedValue("400000", "16", "1");
    }

    /**
     * Same pattern as trackEvent400000_11, with sub-key "17".
     */
    public static void trackEvent400000_17() {
        track("400000", null, null, null,
                null, null, null, null,
                null, null, null, null, null, null,
                "2", "17", "1");
    }

    public static void cacheValue400000_3() {
        putCachedValue("400000", "3", "1");
    }

    public static void cacheValue400000_20() {
        putCachedValue("400000", "20", "1");
    }

    /**
     * Same pattern, with sub-key "19".
     */
    public static void trackEvent400000_19() {
        track("400000", null, null, null,
                null, null, null, null,
                null, null, null, null, null, null,
                "2", "19", "1");
    }

    /**
     * Caches value "1" under sub-key "2", while trackEvent430000 sends its count under middle
     * value "1" for the same code.
     */
    public static void cacheValue430000() {
        putCachedValue("430000", "2", "1");
    }

    /**
     * Page code "400001" is also the code used by cacheValue400001.
     */
    public static void trackPage400001() {
        trackPage("400001");
    }
}
