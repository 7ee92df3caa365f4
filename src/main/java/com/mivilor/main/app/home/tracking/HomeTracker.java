/*
 * Static helpers that turn home, product, promotion, login, share, cart and region UI events into
 * calls on the static methods inherited from Tracker2. Three kinds of call are used. trackPage
 * takes one numeric string code for a page view. track takes that code, thirteen more leading
 * slots (mostly null) and a trailing run of three to seven strings. putCachedValue takes a code
 * plus two to five values. The class keeps no fields: each method builds its strings from its
 * arguments and literals.
 */
package com.mivilor.main.app.home.tracking;

import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.stats.Tracker2;

/**
 * Extends Tracker2 only to call its static track and trackPage unqualified; every member here is
 * static and the class declares no instance state.
 */
public final class HomeTracker extends Tracker2 {

    /**
     * A page view carries nothing but its code.
     */
    public static void reportHomeEntry() {
        trackPage("16000");
    }

    public static void reportCategoryEntry() {
        trackPage("16100");
    }

    public static void reportDetailClick() {
        // Of the fourteen leading positions only the first, the code, is set. The fixed "999" ends
        // the trailing run where other calls put a position.
        track("16100", null, null, null, null, null, null, null, null, null, null, null, null, null,
                "4", "1", "999");
    }

    public static void reportHomePage() {
        trackPage("100000");
    }

    /**
     * String.valueOf turns position 3 into "3". The slot reports under this code differ only in
     * their first two trailing values: "1","1" here, against "2","3", "2","4", "1","5" and "1","2"
     * in the others.
     */
    public static void reportIndexSlot(int position) {
        track("990001", null, null, null, null, null, null, null, null, null, null, null, null, null,
                "1", "1", String.valueOf(position));
    }

    /**
     * logUrl fills the eighth leading slot, the same one reportFloorClick uses. The position moves
     * to the middle of the trailing run, so position 2 sends "4","2","999".
     */
    public static void reportItemExposure(int position, String logUrl) {
        track("15000", null, null, null, null, null, null, logUrl, null, null, null, null, null, null,
                "4", String.valueOf(position), "999");
    }

    /**
     * Under this code, group "3" receives the position string, url and content, in that order.
     */
    public static void cacheItemExposure(int position, String url, String content) {
        Tracker2.putCachedValue("16000", "3", String.valueOf(position), url, content);
    }

    public static void reportPromotionClick(String typeId) {
        track("790000", null, null, null, null, null, null, null, null, null, null, null, null, null,
                "2", "1", typeId);
    }

    /**
     * With resultCount "12" and keyword "shoes", the keyword goes in the third leading slot and
     * the trailing run is "2","2_12","0_0". A null resultCount becomes "2_null" through Java
     * string concatenation.
     */
    public static void reportSearchKeyword(String resultCount, String keyword) {
        track("100000", null, keyword, null, null, null, null, null, null, null, null, null, null, null,
                "2", "2_" + resultCount, "0_0");
    }

    /**
     * This call and reportShareResult repeat the code in the second leading slot. It sends five
     * trailing values, ending with imVendor and trafficType.
     */
    public static void reportProductView(String productId, String imVendor, String trafficType) {
        track("12000", "12000", null, null, null, null, null, productId, null,
                null, null, null, null, null, "4", "12", "2", imVendor, trafficType);
    }

    /**
     * Five values follow the code, the last two null. pricePos "1" and pricePos2 "5" give "1_5"
     * under group "2_" + categoryId.
     */
    public static void cacheCategoryFilter(String categoryId, String pricePos, String pricePos2, String content) {
        Tracker2.putCachedValue("100000", "2_" + categoryId, pricePos + "_" + pricePos2, content, null, null);
    }

    /**
     * newsType is folded into the group, so "3" gives "14_3". keyword fills the eighth leading
     * slot, and keyword2 appears again in the trailing run.
     */
    public static void reportBannerClick(String newsType, String keyword, String flag, String keyword2, String type) {
        track("10000", null, null, null, null, null, null, keyword, null, null, null, null, null, null,
                "4", "14_" + newsType, flag, keyword2, type);
    }

    /**
     * Every trailing value comes from the arguments. index comes first and xPos second, the
     * reverse of their order in the parameter list.
     */
    public static void reportFloorClick(String xPos, String index, String mainCategory, String logUrl, String imVendor, String deviceIndex) {
        track("12000", null, null, null, null, null, null, logUrl, null, null, null, null, null, null,
                index, xPos, mainCategory, imVendor, deviceIndex);
    }

    public static void reportMainPageView() {
        trackPage("10000");
    }

    public static void reportSlotTwo(int position) {
        track("990001", null, null, null, null, null, null, null, null, null, null, null, null, null,
                "2", "3", String.valueOf(position));
    }

    public static void cacheSlotTwo(int position, String url, String content) {
        Tracker2.putCachedValue("16000", "6", String.valueOf(position), url, content);
    }

    public static void reportTopicView(String typeId) {
        track("790000", null, null, null, null, null, null, null, null, null, null, null, null, null,
                "2", "2", typeId);
    }

    /**
     * Only two values follow the code: the group "3_" + advIndex and the content.
     */
    public static void cacheTopicFilter(String advIndex, String content) {
        Tracker2.putCachedValue("100000", "3_" + advIndex, content);
    }

    public static void cacheDefaultCategory(String filter, String url, String content) {
        Tracker2.putCachedValue("13000", "1", filter + "_0", url, content);
    }

    public static void cacheBannerView(String mobileChannelId, String sellerId, String url, String content) {
        Tracker2.putCachedValue("10000", "1_" + mobileChannelId, sellerId, url, content);
    }

    /**
     * newsType, not logUrl, fills the eighth leading slot, and logUrl ends the trailing run. flag
     * "a" with sellerId "42" yields "8_a" and "42_999".
     */
    public static void reportBannerView(String flag, String sellerId, String newsType, String keyword, String logUrl) {
        track("10000", null, null, null, null, null, null, newsType, null, null, null, null, null, null,
                "4", "8_" + flag, sellerId + "_999", keyword, logUrl);
    }


    public static void reportProductPageView() {
        trackPage("12000");
    }

    public static void reportSlotThree(int position) {
        track("990001", null, null, null, null, null, null, null, null, null, null, null, null, null,
                "2", "4", String.valueOf(position));
    }

    /**
     * This method and cacheSlotFour share group "7" under this code, and only the suffix tells
     * them apart: position 3 gives "3_1" here and "3_999" there.
     */
    public static void cacheSlotThree(int position, String url, String content) {
        Tracker2.putCachedValue("16000", "7", position + "_1", url, content);
    }

    /**
     * This matches reportTopicView and reportPromotionClick except for the second trailing value:
     * "3" here, "2" and "1" there.
     */
    public static void reportSlotThreeClick(String typeId) {
        track("790000", null, null, null, null, null, null, null, null, null, null, null, null, null,
                "2", "3", typeId);
    }

    public static void cacheSubjectFilter(String advIndex, String content) {
        // content gets "_998" appended, so "x" is stored as "x_998". The group has the same "1_" +
        // advIndex form that cacheShareBanner uses under this code.
        Tracker2.putCachedValue("12000", "1_" + advIndex, content + "_998");
    }

    public static void reportSubjectClick(String flag, String position, String keyword) {
        // Here the fixed "999" sits in the middle, followed by position and keyword.
        track("16000", null, null, null, null, null, null, null, null, null, null, null, null, null,
                "4", "10_" + flag, "999", position, keyword);
    }

    public static void cacheSubjectBanner(String mobileChannelId, String price, String url, String content) {
        Tracker2.putCachedValue("10000", "3_" + mobileChannelId, price, url, content);
    }

    public static void reportProductOptionOne() {
        track("12000", null, null, null, null, null, null, null, null, null, null, null, null, null,
                "2", "11", "1");
    }

    public static void reportSlotFour(int position) {
        track("990001", null, null, null, null, null, null, null, null, null, null, null, null, null,
                "1", "5", String.valueOf(position));
    }

    public static void cacheSlotFour(int position, String url, String content) {
        Tracker2.putCachedValue("16000", "7", position + "_999", url, content);
    }

    /**
     * The welcome, login and share flag caches all use this code, with groups "1", "2" and "3".
     */
    public static void cacheWelcomeFlag(String type) {
        Tracker2.putCachedValue("80000", "1", type);
    }

    public static void cacheWelcomeText(String content, String url) {
        Tracker2.putCachedValue("12000", "12", "1", content, url);
    }

    public static void cacheWelcomeBanner(String advIndex, String price, String url, String content) {
        Tracker2.putCachedValue("10000", "5_" + advIndex, price, url, content);
    }

    public static void reportProductOptionTwo() {
        track("12000", null, null, null, null, null, null, null, null, null, null, null, null, null,
                "2", "11", "2");
    }

    public static void reportSlotSixteen(int position) {
        track("10000", null, null, null, null, null, null, null, null, null, null, null, null, null,
                "1", "16", String.valueOf(position));
    }

    public static void cacheLoginFlag(String status) {
        Tracker2.putCachedValue("80000", "2", status);
    }

    /**
     * The caller's status opens the trailing run, taking the place that holds a fixed value in
     * most other calls.
     */
    public static void reportLoginResult(String status, String login) {
        track("13000", null, null, null, null, null, null, null, null, null, null, null, null, null,
                status, "1", login);
    }

    public static void cacheLoginBanner(String advIndex, String price, String url, String content) {
        Tracker2.putCachedValue("10000", "14_" + advIndex, price, url, content);
    }

    public static void reportPromotionPageView() {
        trackPage("790000");
    }

    public static void reportSlotSeventeen(int position) {
        track("10000", null, null, null, null, null, null, null, null, null, null, null, null, null,
                "1", "17", String.valueOf(position));
    }

    public static void cacheShareFlag(String type) {
        Tracker2.putCachedValue("80000", "3", type);
    }

    public static void reportShareResult(String status, String type) {
        // Like reportLoginResult, this leads the trailing run with the caller's status, here
        // followed by "6" and the type.
        track("12000", "12000", null, null, null, null, null, null, null, null, null, null, null, null,
                status, "6", type);
    }

    public static void cacheShareBanner(String advIndex, String price, String url, String content) {
        // price is stored with "_0" appended, so "10" becomes "10_0".
        Tracker2.putCachedValue("12000", "1_" + advIndex, price + "_0", url, content);
    }

    public static void reportWelcomePageView() {
        trackPage("80000");
    }

    public static void cacheNotifySlot(int position) {
        Tracker2.putCachedValue("12000", "5", String.valueOf(position));
    }

    public static void reportNotifyClick(String flag) {
        // It sends seven trailing values, the most of any call here. The middle three are empty
        // strings, not null.
        track("10000", null, null, null, null, null, null, null, null, null, null, null, null, null,
                "2", "8_" + flag, "1", "", "", "", "1");
    }

    public static void reportNotifyResult(String status, String position) {
        track("12000", null, null, null, null, null, null, null, null, null, null, null, null, null,
                status, "8", position);
    }

    public static void cacheNotifyBanner(String advIndex, String price, String url, String content) {
        Tracker2.putCachedValue("10000", "7_" + advIndex, price, url, content);
    }

    public static void cachePromotionSlotFour() {
        Tracker2.putCachedValue("790000", "4", "1");
    }

    /**
     * The position becomes the group itself with a fixed value "0". The other slot caches instead
     * use a fixed group and store the position as the value.
     */
    public static void cacheRegionSlot(int position) {
        Tracker2.putCachedValue("15000", String.valueOf(position), "0");
    }

    public static void cacheRegionCode(String regionCode) {
        Tracker2.putCachedValue("10000", "9", regionCode);
    }

    /**
     * The group form "8_" + flag is shared with cacheCityValue and cacheCityBanner; distance is
     * stored unchanged.
     */
    public static void cacheRegionValue(String flag, String distance) {
        Tracker2.putCachedValue("10000", "8_" + flag, distance);
    }

    public static void cacheRegionBanner(String advIndex, String price, String url, String content) {
        Tracker2.putCachedValue("10000", "4_" + advIndex, price, url, content);
    }

    public static void cachePromotionSlotFive() {
        Tracker2.putCachedValue("790000", "5", "1");
    }

    public static void cacheCitySlot(int position) {
        Tracker2.putCachedValue("16000", "2", String.valueOf(position));
    }

    public static void reportCityClick(String regionCode) {
        track("16000", null, null, null, null, null, null, null, null, null, null, null, null, null,
                "2", "1", regionCode);
    }

    /**
     * The value gets "_996" appended, so "5" is stored as "5_996".
     */
    public static void cacheCityValue(String flag, String value) {
        Tracker2.putCachedValue("10000", "8_" + flag, value + "_996");
    }

    public static void cacheCityBanner(String flag, String mobileChannelId, String url, String content) {
        // mobileChannelId is stored with "_0" appended, followed by url and content.
        Tracker2.putCachedValue("10000", "8_" + flag, mobileChannelId + "_0", url, content);
    }

    public static void cachePromotionSlotSix() {
        Tracker2.putCachedValue("790000", "6", "1");
    }

    public static void cacheCartSlot(int position) {
        Tracker2.putCachedValue("16000", "4", String.valueOf(position));
    }

    public static void cacheCartCode(String code) {
        Tracker2.putCachedValue("16000", "9", code);
    }

    /**
     * The caller's flag fills the second trailing slot, where most calls put a fixed number.
     */
    public static void reportCartResult(String flag, String pass) {
        track("16000", null, null, null, null, null, null, null, null, null, null, null, null, null,
                "2", flag, pass);
    }

    public static void cacheCartBanner(String advIndex, String price, String url, String content) {
        // price gets "_1" appended, under the group "10_" + advIndex.
        Tracker2.putCachedValue("16000", "10_" + advIndex, price + "_1", url, content);
    }

    /**
     * No tracking event is sent; the method only writes a fixed message through Logger.
     */
    public static void trackDeviceInfo() {
        Logger.log("统计手机信息 Tracker.trackDeviceInfo()");
    }

    public static void cacheProfileSlot(int position) {
        Tracker2.putCachedValue("16000", "5", String.valueOf(position));
    }

    public static void cacheProfileKey(String type) {
        // type gets "_1" appended, so "a" is stored as "a_1".
        Tracker2.putCachedValue("16100", "1", type + "_1");
    }

    public static void cacheMainSlotZero() {
        Tracker2.putCachedValue("10000", "0", "1");
    }

    public static void cacheHomeSlotEight(int position) {
        Tracker2.putCachedValue("16000", "8", String.valueOf(position));
    }

    /**
     * This method and cacheMainSlotSixSecond use the same code and group "6" and differ only in
     * the value, "1" here and "2" there.
     */
    public static void cacheMainSlotSixFirst() {
        Tracker2.putCachedValue("10000", "6", "1");
    }

    public static void cacheMainSlotTwo() {
        Tracker2.putCachedValue("10000", "2", "1");
    }

    public static void cacheHomePageSlotOne() {
        Tracker2.putCachedValue("100000", "1", "1");
    }

    public static void cacheMainSlotSixSecond() {
        Tracker2.putCachedValue("10000", "6", "2");
    }

    public static void reportProductSlotSeven() {
        track("12000", null, null, null, null, null, null, null, null, null, null, null, null, null,
                "1", "7", "1");
    }

    public static void reportSlotPageView() {
        trackPage("990000");
    }

    public static void cacheMainSlotTen() {
        Tracker2.putCachedValue("10000", "10", "1");
    }

    public static void cacheMainSlotFifteen() {
        // The suffix "_0" is part of the group key itself, not the value.
        Tracker2.putCachedValue("10000", "15_0", "1");
    }

    public static void reportSlotFirstItem() {
        track("990001", null, null, null, null, null, null, null, null, null, null, null, null, null,
                "1", "2", "1");
    }

    public static void reportExposurePageView() {
        trackPage("15000");
    }

    public static void reportMainSlotEighteen() {
        track("10000", null, null, null, null, null, null, null, null, null, null, null, null, null,
                "2", "18", "1");
    }

    public static void cacheProductSlotNine() {
        Tracker2.putCachedValue("12000", "9", "1");
    }

    /**
     * The arguments match reportProductSlotSeven exactly.
     */
    public static void reportProductSlotSevenAlt() {
        track("12000", null, null, null, null, null, null, null, null, null, null, null, null, null,
                "1", "7", "1");
    }

    /**
     * It caches group "7" with value "2", while the two reports above send "1","7","1" as their
     * trailing run.
     */
    public static void cacheProductSlotSeven() {
        Tracker2.putCachedValue("12000", "7", "2");
    }

    /** The daily promotion page came into view; recorded by name in the app's log. */
    public static void trackCartOpen() {
        // Unlike trackDeviceInfo, this uses the two-argument Logger.log; nothing reaches Tracker2.
        Logger.log("HomeTracker", "trackCartOpen");
    }
}
