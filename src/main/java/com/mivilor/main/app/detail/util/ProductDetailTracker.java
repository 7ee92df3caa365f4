/*
 * Static helpers that report product-detail events through the track, putCachedValue and trackPage
 * methods inherited from Tracker2. Each helper fixes a first code and a trailing set of codes. It
 * forwards only its own arguments into the positional slots of track and leaves the rest null.
 * Product ids usually go into both the third and the eighth slot, and a channel goes into the
 * ninth. Many helpers check whether channel equals "DailyPromotion", which swaps the first code
 * from "300000" to "81000". The class declares no fields of its own.
 */
package com.mivilor.main.app.detail.util;

import com.mivilor.main.core.track.Tracker2;

public final class ProductDetailTracker extends Tracker2 {
    public static void cacheDetailFlag() {
        // Stages the constant "0" under "300000"/"37" with putCachedValue instead of sending it
        // through track.
        putCachedValue("300000", "37", "0");
    }

    public static void cacheDetailCode34(int type) {
        putCachedValue("300000", "34", String.valueOf(type));
    }

    public static void trackPositionValue(int pos, int value) {
        // The position is sent as "1_" plus pos, so trackPositionValue(3, 5) passes "2", "1_3" and
        // "5" as the last three arguments.
        track("300000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1_" + pos, String.valueOf(value));
    }

    public static void trackTypedPosition(int siteId, int pos, int value) {
        // A siteId of exactly 1 stages pos and value as strings with putCachedValue. Any other
        // siteId is sent through track in the fifteenth slot, ahead of pos and value.
        if (siteId == 1) {
            putCachedValue("301000", String.valueOf(pos), String.valueOf(value));
        } else {
            track("301000", null, null, null, null, null, null, null, null, null, null, null, null, null, String.valueOf(siteId), String.valueOf(pos), String.valueOf(value));
        }
    }

    public static void cachePromoCounter(int promoFlag, String channel) {
        // Calling equals on the literal keeps a null channel safe: null takes the else branch and
        // uses "300000", as in every other DailyPromotion check here.
        if ("DailyPromotion".equals(channel)) {
            putCachedValue("81000", "6", String.valueOf(promoFlag));
        } else {
            putCachedValue("300000", "6", String.valueOf(promoFlag));
        }
    }

    public static void trackPromoEvent(int promoFlag, String channel, String productId) {
        if ("DailyPromotion".equals(channel)) {
            track("81000", null, productId, null, null, null, null, productId, null, null, null, null, null, null, "2", "3", String.valueOf(promoFlag));
        } else {
            track("300000", null, productId, null, null, null, null, productId, null, null, null, null, null, null, "2", "3", String.valueOf(promoFlag));
        }
    }

    public static void trackPriceEvent320(int level, String idA, String field6, String field7) {
        // This call fills nineteen slots. The level gets the suffix "_999", so level 2 sends
        // "2_999", followed by field6 and field7.
        track("320000", null, idA, null, null, null, null, idA, null, null, null, null, null, null, "4", "3_1", level + "_999", field6, field7);
    }

    public static void trackItemIdEvent(long id) {
        track("300000", null, String.valueOf(id), null, null, null, null, String.valueOf(id), null, null, null, null, null, null, "4", "999", "1");
    }

    public static void trackProductEvent(String productId) {
        track("300000", null, productId, null, null, null, null, productId, null, null, null, null, null, null, "2", null, null);
    }

    public static void trackTypedProductEvent(String productId, int code, String typeId, String categoryId) {
        // Unlike most product events here, productId goes only into the eighth slot. The code
        // becomes code plus "_999", so 5 gives "5_999".
        track("320000", null, null, null, null, null, null, productId, null, null, null, null, null, null, "4", "7", code + "_999", typeId, categoryId);
    }

    public static void trackItemCountEvent(String channel, long total) {
        if ("DailyPromotion".equals(channel)) {
            // The DailyPromotion branch puts total only in the eighth slot, while the other branch
            // also repeats it in the third.
            track("81000", null, null, null, null, null, null, String.valueOf(total), null, null, null, null, null, null, "4", "999", "1");
        } else {
            track("300000", null, String.valueOf(total), null, null, null, null, String.valueOf(total), null, null, null, null, null, null, "4", "999", "1");
        }
    }

    public static void trackProductAction(String productId, String channel) {
        // The channel travels in the ninth slot. "1" is the only trailing code, and the last two
        // slots stay null.
        track("320000", null, productId, null, null, null, null, productId, channel, null, null, null, null, null, "1", null, null);
    }

    public static void trackProductDetailAction(String productId, String channel, String type) {
        // The type argument sits in the eleventh slot, two after channel.
        track("300000", null, productId, null, null, null, null, productId, channel, null, type, null, null, null, "1", null, null);
    }

    public static void trackProductSearchEvent(String count, String keyword, String type, String field7) {
        track("300000", null, keyword, null, null, null, null, keyword, null, null, null, null, null, null, "4", "23", count + "_999", type, field7);
    }

    public static void trackBannerView() {
        // The fifteenth slot stays null here, unlike the events that pass "1", "2" or "4" there.
        track("300000", null, null, null, null, null, null, null, null, null, null, null, null, null, null, "26_5", "1");
    }

    public static void trackCountEvent46(int count) {
        track("300000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "46", String.valueOf(count));
    }

    public static void cacheChannelCounter(int promoFlag, String channel) {
        if ("DailyPromotion".equals(channel)) {
            putCachedValue("81000", "14", String.valueOf(promoFlag));
        } else {
            putCachedValue("300000", "14", String.valueOf(promoFlag));
        }
    }

    public static void cacheIndexedValue(int i, String keyword, String value) {
        // The index gets the suffix "_0", so i = 4 stages "4_0", followed by keyword and value.
        putCachedValue("320000", "3_1", String.valueOf(i) + "_0", keyword, value);
    }

    public static void cachePromoFlagTwo(String channel) {
        if ("DailyPromotion".equals(channel)) {
            putCachedValue("81000", "2", "1");
        } else {
            putCachedValue("300000", "2", "1");
        }
    }

    public static void trackPromoPageEvent(String keyword, String channel) {
        track("81000", null, keyword, null, null, null, null, keyword, channel, null, null, null, null, null, "1", null, null);
    }

    public static void cacheRefValue(String refPage, String categoryId, String categoryName) {
        putCachedValue("300000", "23", refPage + "_0", categoryId, categoryName);
    }

    public static void trackShareEvent(String productId, String field6, String field7, String channel) {
        // The share data follows the "37" code: field6, field7 and channel fill the seventeenth to
        // nineteenth slots.
        track("300000", null, productId, null, null, null, null, productId, null, null, null, null, null, null, "2", "37", field6, field7, channel);
    }

    public static void trackEvent28() {
        track("300000", null, null, null, null, null, null, null, null, null, null, null, null, null, null, "28", "1");
    }

    public static void trackEvent42(int count) {
        track("300000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "42", String.valueOf(count));
    }

    public static void cacheLinkedValue7(int i, String refPage, String productId) {
        putCachedValue("320000", "7", i + "_0", refPage, productId);
    }

    public static void cachePromoFlagFive(String channel) {
        if ("DailyPromotion".equals(channel)) {
            putCachedValue("81000", "5", "1");
        } else {
            putCachedValue("300000", "5", "1");
        }
    }

    public static void trackEvent82(String productId, String channel) {
        track("82000", null, productId, null, null, null, null, productId, channel, null, null, null, null, null, "1", null, null);
    }

    public static void trackEvent310(String type, String field6, String field7) {
        track("310001", null, null, null, null, null, null, null, null, null, null, null, null, null, type, field6, field7);
    }

    public static void cacheFlag29() {
        putCachedValue("300000", "29", "1");
    }

    public static void trackEvent44(int count) {
        track("300000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "44", String.valueOf(count));
    }

    public static void cacheFlagSeven(String channel) {
        if ("DailyPromotion".equals(channel)) {
            putCachedValue("81000", "7", "1");
        } else {
            putCachedValue("300000", "7", "1");
        }
    }

    public static void trackProductNine(String channel, String productId) {
        if ("DailyPromotion".equals(channel)) {
            track("81000", null, productId, null, null, null, null, productId, null, null, null, null, null, null, "2", "9", "1");
        } else {
            track("300000", null, productId, null, null, null, null, productId, null, null, null, null, null, null, "2", "9", "1");
        }
    }

    public static void trackEvent36() {
        track("300000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "36", "1");
    }

    public static void trackEvent26Two(int count) {
        // Here "26_2" sits in the fifteenth slot and "2" in the sixteenth. trackEvent26Four and
        // trackBannerView instead put their "26_" code sixteenth.
        track("300000", null, null, null, null, null, null, null, null, null, null, null, null, null, "26_2", "2", String.valueOf(count));
    }

    public static void cacheFlag888(String channel) {
        if ("DailyPromotion".equals(channel)) {
            putCachedValue("81000", "888", "1");
        } else {
            putCachedValue("300000", "888", "1");
        }
    }

    public static void trackPromoTwelve(String channel, String productId) {
        if ("DailyPromotion".equals(channel)) {
            track("81000", null, productId, null, null, null, null, productId, null, null, null, null, null, null, "2", "12", "1");
        } else {
            // For any channel other than DailyPromotion nothing goes through track. The constant
            // is only staged with putCachedValue, and productId is not used.
            putCachedValue("300000", "12", "1");
        }
    }

    public static void trackEvent38() {
        track("300000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "38", "1");
    }

    public static void trackEvent3Count(int count) {
        track("300000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "3", String.valueOf(count));
    }

    public static void cacheFlagEleven(String channel) {
        if ("DailyPromotion".equals(channel)) {
            putCachedValue("81000", "11", "1");
        } else {
            putCachedValue("300000", "11", "1");
        }
    }

    public static void trackEvent21(String field6, String field7) {
        // field7 is passed into the fifteenth slot, where most other events pass a fixed "1", "2"
        // or "4".
        track("300000", null, field6, null, null, null, null, field6, null, null, null, null, null, null, field7, "21", "1");
    }

    public static void trackEvent39() {
        track("300000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "39", "1");
    }

    public static void trackEvent1Count(int count) {
        track("320000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", String.valueOf(count));
    }

    public static void cacheCounterSixteen(String channel) {
        if ("DailyPromotion".equals(channel)) {
            // The staged value differs by branch: "2" for DailyPromotion and "1" otherwise.
            putCachedValue("81000", "16", "2");
        } else {
            putCachedValue("300000", "16", "1");
        }
    }

    public static void trackEvent22(String field6, String field7) {
        // field7 fills the ninth slot, the one other methods here use for channel.
        track("300000", null, field6, null, null, null, null, field6, field7, null, null, null, null, null, "1", "22", "1");
    }

    public static void trackEvent41() {
        track("300000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "41", "1");
    }

    public static void trackEvent1321(int count) {
        track("1321000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", String.valueOf(count));
    }

    public static void trackEvent31(String keyword) {
        // The second slot repeats "300000" here, as it also does in both trackEvent47 variants.
        track("300000", "300000", keyword, null, null, null, null, keyword, null, null, null, null, null, null, "1", "31", "1");
    }

    public static void trackEvent1320(String field6, String field7) {
        track("1320000", null, field6, null, null, null, null, field6, null, null, null, null, null, null, "4", "3", field7);
    }

    public static void trackEvent43() {
        track("300000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "43", "1");
    }

    public static void cacheLevel330(int level) {
        putCachedValue("330000", "2", String.valueOf(level));
    }

    public static void cacheFlagEighteen(String channel) {
        if ("DailyPromotion".equals(channel)) {
            putCachedValue("81000", "18", "1");
        } else {
            putCachedValue("300000", "18", "1");
        }
    }

    public static void trackPage310001() {
        // Passes only the code to the inherited trackPage rather than going through track.
        trackPage("310001");
    }

    public static void trackEvent39Count(int count) {
        track("390000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "1", String.valueOf(count));
    }

    public static void cacheFlagNineteen(String channel) {
        if ("DailyPromotion".equals(channel)) {
            putCachedValue("81000", "19", "1");
        } else {
            putCachedValue("300000", "19", "1");
        }
    }

    public static void cacheFlag310001() {
        putCachedValue("310001", "1", "1");
    }

    public static void trackEvent47(int pos) {
        // The position is sent as "1_" plus pos, so pos 2 sends "1_2". trackEvent47Default sends a
        // plain "1" under the same codes.
        track("300000", "300000", null, null, null, null, null, null, null, null, null, null, null, null, "2", "47", "1_" + pos);
    }

    public static void trackEvent20(String productId) {
        track("300000", null, productId, null, null, null, null, productId, null, null, null, null, null, null, "2", "20", "1");
    }

    public static void trackPage310002() {
        trackPage("310002");
    }

    public static void trackEvent26Four(String field7) {
        track("300000", null, null, null, null, null, null, null, null, null, null, null, null, null, null, "26_4", field7);
    }

    public static void trackEvent666() {
        track("300000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "666", "1");
    }

    public static void cacheValue30(String field7) {
        putCachedValue("300000", "30", field7);
    }

    public static void trackEvent11() {
        track("1320000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "11", "1");
    }

    public static void trackProductView1320(String field7) {
        // field7 fills only the two product slots, and all three trailing slots are null.
        track("1320000", null, field7, null, null, null, null, field7, null, null, null, null, null, null, null, null, null);
    }

    public static void trackEvent5Page() {
        track("320000", null, null, null, null, null, null, null, null, null, null, null, null, null, null, "5", "1");
    }

    public static void trackProductView1321(String field7) {
        track("1321000", null, field7, null, null, null, null, field7, null, null, null, null, null, null, null, null, null);
    }

    public static void trackPage301000() {
        trackPage("301000");
    }

    public static void trackEvent2Channel(String field7) {
        track("1320000", null, field7, null, null, null, null, field7, null, null, null, null, null, null, "1", "2", "1");
    }

    public static void trackEvent45() {
        track("300000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "45", "1");
    }

    public static void trackEvent3Twenty(String field7) {
        track("1320000", null, field7, null, null, null, null, field7, null, null, null, null, null, null, "3", "20", "1");
    }

    public static void trackEvent47Default() {
        track("300000", "300000", null, null, null, null, null, null, null, null, null, null, null, null, "2", "47", "1");
    }

    public static void trackProductOne(String field7) {
        track("300000", null, field7, null, null, null, null, field7, null, null, null, null, null, null, "1", null, null);
    }

    public static void trackEvent6(String field7) {
        // field7 goes into the last slot after code "6", and the fifteenth slot is left null.
        track("320000", null, null, null, null, null, null, null, null, null, null, null, null, null, null, "6", field7);
    }
}
