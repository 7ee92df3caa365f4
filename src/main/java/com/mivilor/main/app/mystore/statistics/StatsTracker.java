package com.mivilor.main.app.mystore.statistics;

import com.mivilor.main.core.track.Tracker2;

/**
 * Static wrappers over Tracker2. Each one routes to track, trackPage or putCachedValue with a
 * literal event id. The long track calls differ only in a few argument positions, so keep those
 * positions when adding calls.
 */
public final class StatsTracker extends Tracker2
{
    /**
     * A true state goes through putCachedValue and a false state through track, both under
     * "840000". The value is n in decimal either way.
     */
    public static void recordToggleState(final int n, final boolean b) {
        if (b) {
            putCachedValue("840000", "1", String.valueOf(n));
        }
        else {
            track("840000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", String.valueOf(n));
        }
    }
    
    public static void recordDetailSource(final String s, final String s2, final String s3, final String s4) {
        // The four arguments land in separate positions, so swapping two of them changes which
        // field each value fills.
        track("49000", null, s, null, null, null, null, s2, s3, null, null, s4, null, null, "2", null, null);
    }
    
    public static void recordCountResult(final int n, final int n2) {
        // The key is built as "11_" plus n, so n=3 and n2=5 send "11_3" with value "5".
        track("900000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "11_" + n, String.valueOf(n2));
    }
    
    public static void recordPushClick() {
        track("999995", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", "1");
    }
    
    public static void trackSearchResultPage() {
        trackPage("810000");
    }
    
    public static void recordStoreCode(final String s) {
        // This uses the same id and key as recordLimitCode, which passes a number instead of a
        // string.
        putCachedValue("800000", "2", s);
    }
    
    public static void recordSubmitCode(final String s, final String s2) {
        track("900004", null, null, null, null, null, null, null, null, null, null, s, null, null, "2", "4", s2);
    }
    
    public static void recordStoreValue(final String s, final String s2) {
        putCachedValue("900100", s, s2);
    }
    
    public static void recordLimitCode(final int n) {
        putCachedValue("800000", "2", String.valueOf(n));
    }
    
    public static void recordPreference(final String s) {
        putCachedValue("800000", "1", s);
    }
    
    public static void recordCodeValue(final int n, final int n2) {
        putCachedValue("71001", String.valueOf(n), String.valueOf(n2));
    }
    
    public static void recordOrderCode(final String s) {
        putCachedValue("850000", "1", s);
    }
    
    public static void trackMessagePage() {
        trackPage("999996");
    }
    
    public static void recordFlowEvent(final String s) {
        putCachedValue("900004", "2", s);
    }
    
    public static void recordAddressDetail(final String s) {
        // s fills two positions at once, as in recordCouponDetail, recordPromotionDetail and
        // recordStartAction.
        track("51100", null, s, null, null, null, null, null, null, null, null, s, null, null, "2", null, null);
    }
    
    public static void trackBonusPage() {
        trackPage("780000");
    }
    
    public static void trackFavoritePage() {
        trackPage("950000");
    }
    
    public static void recordStartupCode(final int n) {
        // Unlike most calls here, the position before the key is null.
        track("784000", null, null, null, null, null, null, null, null, null, null, null, null, null, null, "1", String.valueOf(n));
    }
    
    public static void recordBuyCode(final int n) {
        // n is sent with a "_0" suffix, so 4 becomes "4_0".
        putCachedValue("900004", "10", n + "_0");
    }
    
    public static void recordPairResult(final int n, final int n2) {
        // n=2 and n2=7 cache key "10_2" with value "7_0".
        putCachedValue("900000", "10_" + n, n2 + "_0");
    }
    
    public static void recordCampaignTag(final String s, final String s2) {
        track("70000", null, null, null, null, null, s, null, null, s2, null, null, null, null, "1", null, null);
    }
    
    public static void recordAccountSource(final String s) {
        putCachedValue("960000", "2", s);
    }
    
    public static void recordPlaceCode(final int n) {
        putCachedValue("780000", "1", n + "_0");
    }
    
    public static void trackHomeSubPage() {
        trackPage("900004");
    }
    
    public static void trackDetailPage() {
        trackPage("830000");
    }
    
    public static void recordShareAction(final String s) {
        track("960000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "6", s);
    }
    
    public static void recordBrandCode(final int n) {
        track("872000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "1", String.valueOf(n));
    }
    
    public static void recordCheckoutEntry() {
        putCachedValue("600000", "1", "1");
    }
    
    public static void recordListEvent(final String s, final String s2) {
        track("555001", null, null, null, null, null, null, s, s2, null, null, null, null, null, "1", null, null);
    }
    
    public static void recordCancelValue(final String s) {
        track("960000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "8", s);
    }
    
    public static void recordNavigationAction() {
        putCachedValue("850000", "1", "2");
    }
    
    public static void trackSellerPage() {
        trackPage("960000");
    }
    
    public static void recordRuleEvent(final String s) {
        putCachedValue("900004", "5", s);
    }
    
    public static void recordTimeCode(final int n) {
        track("700000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "5", String.valueOf(n));
    }
    
    public static void recordCodeResult(final int n, final int n2) {
        track("900000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "9_" + n, String.valueOf(n2));
    }
    
    public static void recordSourceVersion(final String s, final int n) {
        track("900004", null, null, null, null, null, null, null, null, null, null, s, null, null, "2", "9", String.valueOf(n));
    }
    
    public static void recordMessageAction(final String s) {
        track("841000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", s);
    }
    
    public static void recordSourceCode(final int n, final String s) {
        // The value gets a "_999" suffix, so 12 becomes "12_999". recordKeyedCode uses the same
        // layout under "900100".
        track("900004", null, null, null, null, null, null, s, null, null, null, null, null, null, "1", "10", n + "_999");
    }
    
    public static void recordFavoriteEntry() {
        putCachedValue("940000", "2", "1");
    }
    
    public static void trackSecurityListPage() {
        trackPage("800001");
    }
    
    public static void recordDetailEvent(final String s, final String s2, final String s3) {
        // s is passed twice, and s2 and s3 are passed through as the key and value.
        track("900000", null, s, null, null, null, null, null, null, null, null, s, null, null, "2", s2, s3);
    }
    
    public static void recordAddressEntry() {
        putCachedValue("700002", "1", "1");
    }

    // The order detail entry of the pay-success page, as recordAddressEntry records it.
    public static void recordUnpaidOrderDetailEntry() {
        putCachedValue("700002", "1", "1");
    }
    
    public static void recordCodeDetail(final int n, final int n2, final String s) {
        // n=3, n2=8 sends key "10_3" and value "8_999".
        track("900000", null, null, null, null, null, null, s, null, null, null, null, null, null, "1", "10_" + n, n2 + "_999");
    }
    
    public static void recordBooleanEvent(final String s, final boolean b) {
        // Only the flag picks "1" or "2" in the position before the key. The key stays "1".
        track("820000", null, null, null, null, null, null, null, null, null, null, null, null, null, b ? "1" : "2", "1", s);
    }
    
    public static void recordTagEvent(final String s) {
        track("999996", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", s);
    }
    
    public static void recordGiftClick() {
        track("71000", null, null, null, null, null, null, null, null, null, null, null, null, null, "4", "1", "1");
    }
    
    public static void recordFeedbackSubmit() {
        track("900100", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "9", "5");
    }
    
    public static void recordPreloadMiss() {
        putCachedValue("800000", "5", "2");
    }
    
    public static void recordConfirmValue(final String s) {
        putCachedValue("950000", "1", s);
    }
    
    public static void trackRankingPage() {
        trackPage("900002");
    }
    
    public static void recordOrderKeyword(final String s) {
        track("400000", null, null, null, null, null, null, null, null, null, null, s, null, null, "1", null, null);
    }
    
    public static void trackSearchPage() {
        trackPage("841000");
    }
    
    public static void recordPriceRange(final int n) {
        putCachedValue("800000", "3", String.valueOf(n));
    }
    
    public static void recordPreloadHit() {
        putCachedValue("800000", "5", "1");
    }
    
    public static void recordCouponDetail(final String s) {
        track("700000", null, s, null, null, null, null, null, null, null, null, s, null, null, "1", null, null);
    }
    
    public static void recordCouponEntry() {
        putCachedValue("600000", "2", "1");
    }
    
    public static void recordOrderCount(final int n) {
        putCachedValue("800000", "1", String.valueOf(n));
    }
    
    public static void recordGiftEvent(final String s) {
        putCachedValue("900100", "666", s);
    }
    
    public static void trackFaqPage() {
        trackPage("871000");
    }
    
    public static void recordPlaceValue(final String s) {
        track("960000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "5", s);
    }
    
    public static void recordLoginAction(final String s) {
        track("71002", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", s);
    }
    
    public static void recordShopAction(final String s, final String s2) {
        // This sends the same id and layout as recordShopEvent.
        track("960000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", s, s2);
    }
    
    public static void trackSplashPage() {
        trackPage("900101");
    }
    
    public static void recordSearchClick(final String s) {
        track("960000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", s);
    }
    
    public static void trackComplaintPage() {
        trackPage("872000");
    }
    
    public static void recordSellerPair(final String s, final String s2) {
        // String concatenation turns a null part into "null", so s="a" with a null s2 sends
        // "a_null".
        track("861000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "2", s + "_" + s2);
    }
    
    public static void trackOrderDetailPage() {
        trackPage("940001");
    }
    
    public static void recordFeedbackAction(final String s) {
        track("999994", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", s);
    }
    
    public static void trackCustomPage(final String s) {
        // Takes any page id as given, with no check.
        trackPage(s);
    }
    
    public static void recordCartAction(final String s) {
        putCachedValue("980000", "1", s);
    }
    
    public static void recordRegionAction() {
        putCachedValue("861000", "1", "1");
    }
    
    public static void trackHelpPage() {
        trackPage("900003");
    }
    
    public static void recordReviewAction(final String s) {
        putCachedValue("900002", "2", s);
    }
    
    public static void recordInvoiceEntry() {
        track("700000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "3", "1");
    }
    
    public static void recordShopEvent(final String s, final String s2) {
        track("960000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", s, s2);
    }
    
    public static void recordKeyedCode(final int n, final String s) {
        track("900100", null, null, null, null, null, null, s, null, null, null, null, null, null, "1", "10", n + "_999");
    }
    
    public static void recordPromotionEntry() {
        putCachedValue("600000", "3", "1");
    }
    
    public static void recordMessageValue(final String s) {
        putCachedValue("900004", "3", s);
    }
    
    public static void recordPromotionDetail(final String s) {
        track("600000", null, s, null, null, null, null, null, null, null, null, s, null, null, "1", null, null);
    }
    
    public static void recordGiftValue(final String s) {
        putCachedValue("900100", "9", s);
    }
    
    public static void recordFavoriteCount(final int n) {
        putCachedValue("940000", "1", String.valueOf(n));
    }
    
    public static void recordReviewEntry() {
        putCachedValue("900000", "11", "1");
    }
    
    public static void recordTypedValue(final String s, final String s2) {
        // Only type "2" goes through track. Every other type, including null, is passed to
        // putCachedValue under "800001" with the type as key.
        if ("2".equals(s)) {
            track("800001", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "2", s2);
        }
        else {
            putCachedValue("800001", s, s2);
        }
    }
    
    public static void recordLoginResult() {
        track("870000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", "1");
    }
    
    public static void recordConfirmResult() {
        track("782000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "2", "1");
    }
    
    public static void recordWishlistAction(final String s) {
        putCachedValue("900000", "0", s);
    }
    
    public static void recordSwitchState(final boolean b) {
        // The flag picks the event id, "940001" for true and "940000" for false, while key and
        // value stay "1".
        if (b) {
            putCachedValue("940001", "1", "1");
        }
        else {
            putCachedValue("940000", "1", "1");
        }
    }
    
    public static void recordRoundCode(final int n) {
        putCachedValue("900101", "1", String.valueOf(n));
    }
    
    public static void recordSubEvent(final String s) {
        // This is identical to recordSubValue.
        putCachedValue("800000", "10", s);
    }
    
    public static void trackEventPage() {
        trackPage("981000");
    }
    
    public static void recordVersionCode(final int n) {
        putCachedValue("999993", "1", String.valueOf(n));
    }
    
    public static void recordSectionEvent(final String s, final String s2) {
        track("900003", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", s, s2);
    }
    
    public static void recordRuleCode(final int n) {
        putCachedValue("900101", "2", String.valueOf(n));
    }
    
    public static void recordPrefixValue(final String s, final String s2) {
        // The key is "1_" plus s, so s="x" gives "1_x". A null s gives "1_null".
        putCachedValue("960000", "1_" + s, s2);
    }
    
    public static void recordSortValue(final int n) {
        putCachedValue("900100", "10", n + "_0");
    }
    
    public static void recordPageCount(final int n) {
        track("871000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "1", String.valueOf(n));
    }
    
    public static void trackLoginPage() {
        trackPage("71002");
    }
    
    public static void recordSearchHit(final String s) {
        track("782000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", s);
    }
    
    public static void recordGiftClaim() {
        putCachedValue("71000", "1", "1");
    }
    
    public static void recordSecurityResult() {
        putCachedValue("820001", "1", "1");
    }
    
    public static void recordRedeemEvent(final String s) {
        track("900001", null, null, null, null, null, null, null, null, null, null, s, null, null, "1", null, null);
    }
    
    public static void recordRecommendEntry() {
        putCachedValue("940000", "3", "1");
    }
    
    public static void recordAboutClick() {
        track("840001", null, null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "1");
    }
    
    public static void trackOrderPage() {
        trackPage("555000");
    }
    
    public static void trackErrorPage() {
        trackPage("999994");
    }
    
    public static void recordPushAck() {
        putCachedValue("999995", "1", "2");
    }
    
    public static void recordCancelResult() {
        track("782000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "3", "1");
    }
    
    public static void trackSecurityPage() {
        trackPage("820002");
    }

    // The points page, whose steps recordSecurityStep and recordSecurityResult record.
    public static void trackSecurityHomePage() {
        trackPage("820001");
    }
    
    public static void recordRefundAction(final String s) {
        track("900100", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "3", s);
    }
    
    public static void recordKeyValue(final String s, final String s2) {
        putCachedValue("900000", s, s2);
    }
    
    public static void trackNewsPage() {
        trackPage("930000");
    }
    
    public static void trackServicePage() {
        trackPage("860000");
    }
    
    public static void trackBrandPage() {
        trackPage("940000");
    }
    
    public static void recordInvoiceAction(final String s) {
        putCachedValue("841000", "1", s);
    }
    
    public static void trackCouponPage() {
        trackPage("982000");
    }
    
    public static void trackStartPage() {
        trackPage("800000");
    }
    
    public static void recordSecurityStep() {
        putCachedValue("820001", "1", "2");
    }
    
    public static void recordTipEvent(final String s) {
        track("810000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", s);
    }
    
    public static void recordNotifyAction(final String s) {
        putCachedValue("990000", "1", s);
    }
    
    public static void trackPromoPage() {
        trackPage("940002");
    }
    
    public static void recordSplashResult() {
        putCachedValue("900101", "3", "1");
    }
    
    public static void recordPushEvent(final String s) {
        putCachedValue("900004", "6", s);
    }
    
    public static void trackMainPage() {
        trackPage("900000");
    }
    
    public static void trackContactPage() {
        trackPage("850000");
    }

    // The nickname dialog of the account page: "1" saved, "2" cancelled.
    public static void trackEditNickname(final String s) {
        track("850000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", s);
    }
    
    public static void trackRegisterPage() {
        trackPage("71001");
    }
    
    public static void recordTargetEvent(final String s, final String s2) {
        track("900004", null, s, null, null, null, null, null, null, null, null, s, null, null, "2", "8", s2);
    }
    
    public static void recordEventTarget(final String s, final String s2) {
        track("900004", null, null, null, null, null, null, null, null, null, null, s, null, null, "2", "7", s2);
    }
    
    public static void recordRecordCode(final String s) {
        putCachedValue("800000", "4", s);
    }
    
    public static void recordChannelCode(final String s) {
        putCachedValue("860000", "1", s);
    }
    
    public static void recordSecurityReset() {
        // Key and value are both null here, unlike every other putCachedValue call.
        putCachedValue("820000", null, null);
    }
    
    public static void recordProductFlag(final int n) {
        track("700000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "4", String.valueOf(n));
    }
    
    public static void recordCommentEvent(final String s) {
        track("940000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "0", s);
    }
    
    public static void recordStartAction(final String s) {
        track("900100", null, s, null, null, null, null, null, null, null, null, s, null, null, "1", null, null);
    }
    
    public static void recordRankingAction(final String s) {
        putCachedValue("783000", "1", s);
    }
    
    public static void recordRefundEntry() {
        putCachedValue("600000", "5", "1");
    }
    
    public static void trackPushPage() {
        trackPage("999995");
    }
    
    public static void recordRankingEntry() {
        putCachedValue("900002", "1", "1");
    }
    
    public static void recordRankingClick() {
        track("900002", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "3", "1");
    }
    
    public static void trackLoginResultPage() {
        trackPage("870000");
    }
    
    public static void trackAboutPage() {
        trackPage("840001");
    }
    
    public static void trackRegionPage() {
        trackPage("861000");
    }
    
    public static void trackSecurityStepPage() {
        trackPage("820001");
    }
    
    // the event id is built from the type, e.g. 1 -> "780001"
    public static void recordBonusClick(final int n) {
        // The id is six digits only for n from 0 to 9. n=10 gives "7800010" and n=-1 gives
        // "78000-1". The value repeats n, so 1 gives "1_1".
        track("78000" + n, null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", n + "_1");
    }
    
    public static void recordCampaignValue(final String s) {
        putCachedValue("70000", "1", s);
    }
    
    public static void trackBonusTypePage(final String s) {
        // Codes "6001" to "6007" map in order to "780002" to "780008", but "6008" maps to
        // "780001". Any other code, or null, sends nothing.
        if ("6001".equals(s)) {
            trackPage("780002");
        }
        else if ("6002".equals(s)) {
            trackPage("780003");
        }
        else if ("6003".equals(s)) {
            trackPage("780004");
        }
        else if ("6004".equals(s)) {
            trackPage("780005");
        }
        else if ("6005".equals(s)) {
            trackPage("780006");
        }
        else if ("6006".equals(s)) {
            trackPage("780007");
        }
        else if ("6007".equals(s)) {
            trackPage("780008");
        }
        else if ("6008".equals(s)) {
            trackPage("780001");
        }
    }
    
    public static void trackTogglePage() {
        trackPage("840000");
    }
    
    public static void recordSubValue(final String s) {
        putCachedValue("800000", "10", s);
    }
    
    public static void trackCartPage() {
        trackPage("980000");
    }
    
    public static void recordFlowEntry(final String s) {
        putCachedValue("900004", "1", s);
    }
    
    public static void recordStartValue(final String s) {
        putCachedValue("900100", "1", s);
    }
    
    public static void trackSearchHitPage() {
        trackPage("782000");
    }
    
    public static void trackGiftPage() {
        trackPage("71000");
    }
    
    public static void trackSearchListPage() {
        // This tracks the same page id as trackSearchPage.
        trackPage("841000");
    }
    
    public static void recordBonusEntry() {
        putCachedValue("780000", "2", "1");
    }
    public static void recordBadgeCount(final int n) {
        putCachedValue("800000", "6", String.valueOf(n));
    }

    public static void recordSellerEvent(final String s) {
        putCachedValue("800000", "7", s);
    }

    public static void recordMessageEntry() {
        putCachedValue("900002", "3", "1");
    }

    public static void recordWishlistEntry() {
        putCachedValue("900002", "4", "1");
    }

    public static void recordBonusValue(final String s) {
        putCachedValue("900100", "2", s);
    }

    public static void trackOrderOperation(final String s) {
        putCachedValue("900100", "3", s);
    }

    public static void trackOrderDetailClick(final String s) {
        putCachedValue("900100", "4", s);
    }

    public static void trackRebuyClick() {
        putCachedValue("900100", "5", "1");
    }

    public static void trackPackageClick(final String s, final String s2) {
        putCachedValue("900100", s, s2);
    }

    public static void trackOrderDetailView(final String orderCode) {
        track("900100", null, orderCode, null, null, null, null, null, null, null, null, null, null, null);
    }

    public static void recordCategoryEntry() {
        putCachedValue("900101", "4", "1");
    }
}
