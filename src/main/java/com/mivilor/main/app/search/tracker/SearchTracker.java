/*
 * Wraps the inherited Tracker2 methods track, putCachedValue and trackPage in static helpers that
 * fix the code and the positional strings for each action, so callers pass only the values that
 * vary. Most track calls take 17 strings: a leading code, an optional second value, twelve middle
 * slots and three trailing strings. The middle slots carry keyword, id, name or count when used,
 * and trackBlockEvent and trackReducePage name the trailing three lab, col1 and col2. The
 * 19-argument calls append two more values after col2. A few helpers choose between caching and
 * tracking from their arguments, and resolveTypeCode reads the search type that TrackerSettings
 * last stored.
 */
package com.mivilor.main.app.search.tracker;

import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.track.Tracker2;

/**
 * 搜索埋点
 */
public final class SearchTracker extends Tracker2 {

    /**
     * The four parameterless track helpers here differ only in the leading code and col1. Each
     * sends lab "2" and col2 "1", with every middle slot null.
     */
    public static void trackSearchEvent14() {
        track("232000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "14", "1");
    }

    public static void trackSearchEvent12() {
        track("232000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "12", "1");
    }

    public static void trackCategoryEvent6() {
        track("1260000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "6", "1");
    }

    public static void trackSearchEvent16() {
        track("200000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "16", "1");
    }

    /**
     * putCachedValue takes the code followed by plain values, here the fixed pair "14" and "1".
     * Unlike track, there are no lab slot and no null middle slots to fill.
     */
    public static void putSearchEvent14() {
        putCachedValue("200000", "14", "1");
    }

    public static void putSearchEvent19() {
        putCachedValue("231000", "19", "1");
    }

    public static void putSearchEvent15() {
        putCachedValue("232000", "15", "1");
    }

    // 搜索类型为2时用220001，否则用220000
    private static String resolveTypeCode() {
        // A type that was never stored reads as 0, which gives 220000.
        return DataStorage.getInt("com.mivilor.main.search.tracker.TYPE", 0) == 2
                ? "220001" : "220000";
    }

    public static void trackSearchPage() {
        trackPage("23000");
    }

    /**
     * Sends lab "1", col1 "1" and, as col2, the row plus "_0", so row 3 gives "3_0".
     * trackProductClick sends the same layout.
     */
    public static void trackIndexClick(int rowIndex) {
        track("1260000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1",
                "1", String.valueOf(rowIndex) + "_0");
    }

    /**
     * col1 is "0_" plus the row and col2 is the column, so row 2 and column 4 give "0_2" and "4".
     */
    public static void trackIndexPair(int rowIndex, int colIndex) {
        track("1260000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1",
                "0" + "_" + String.valueOf(rowIndex), String.valueOf(colIndex));
    }

    /**
     * The third value is the row made 1-based, while key and ext keep it 0-based. Row 0, keyword
     * "tea" and 5 rows cache "1", "3.0.25.tea.0" and "curKeyword-tea,keywordIndex-0,keywordsNum-5"
     * after "10" under code 233000.
     */
    public static void putKeywordIndex(int rowIndex, String keyword, int totalRow) {
        String key = "3.0.25." + keyword + "." + rowIndex;
        String ext = "curKeyword-" + keyword + ",keywordIndex-" + rowIndex + ",keywordsNum-" + totalRow;
        putCachedValue("233000", "10", (rowIndex + 1) + "", key, ext);
    }

    /**
     * Always goes through track with lab "1", because isBlockColum and hasGroup are passed as
     * false.
     */
    public static void trackProductBlock(int blockNo, boolean isManual, String col1, String col2) {
        trackBlockEvent(blockNo, isManual, col1, col2, false, false);
    }

    /**
     * The keyword goes in the third slot, which the count-taking helpers use for the keyword or
     * category id. Lab is "1" and col1 and col2 are null.
     */
    public static void trackSearchSubmit(String keyword) {
        track("233000", null, keyword, null, null, null, null, null, null, null, null, null, null, null, "1", null, null);
    }

    /**
     * tab—block
     *
     * @param blockNo      决定eventid
     * @param isManual     影响eventid
     * @param isBlockColum 为true时只缓存，不立即上报
     * @param hasGroup     为true时lab为4
     */
    public static void trackBlockEvent(int blockNo, boolean isManual, String col1, String col2, boolean isBlockColum, boolean hasGroup) {
        // blockNo 5 with isManual true gives "360001", and blockNo 4 or 7 gives "350000" or
        // "350001". blockNo 1 and any unlisted number start at "380000", but only blockNo 1
        // switches to "380001" when isManual is true.
        String eventCode = "380000";
        String lab = "1";
        if (hasGroup) {
            lab = "4";
        }
        if (1 == blockNo) {
            eventCode = isManual ? "380001" : "380000";
        } else if (2 == blockNo || 5 == blockNo) {
            eventCode = isManual ? "360001" : "360000";
        } else if (4 == blockNo || 7 == blockNo) {
            eventCode = isManual ? "350001" : "350000";
        }
        // lab is used only on the track path. The cached path passes just the code, col1 and col2,
        // so hasGroup has no effect when isBlockColum is true.
        if (isBlockColum) {
            putCachedValue(eventCode, col1, col2);
        } else {
            track(eventCode, null, null, null, null, null, null, null, null, null, null, null, null, null, lab, col1, col2);
        }
    }

    /**
     * Sends the word as col2 under code 11000 with lab "2" and col1 "2". trackWordClick passes
     * exactly the same arguments.
     */
    public static void trackSearchWord(String word) {
        track("11000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "2", word);
    }

    public static void trackWordClick(String word) {
        track("11000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "2", word);
    }

    /**
     * skuId goes to the eighth slot through String.valueOf, so a null id becomes the text "null".
     * col2 is the row plus "_999", so row 4 gives "4_999".
     */
    public static void trackSkuClick(String posInfo, int rowIndex, Long skuId) {
        track("1260000", null, null, null, null, null, null, String.valueOf(skuId), null, null, null, null, null, null, "4", posInfo, rowIndex + "_999");
    }

    /**
     * The second slot holds "11000" next to the leading 200000, and the count sits in the tenth
     * slot as decimal text.
     */
    public static void trackKeywordCount(String word, long count) {
        track("200000", "11000",
                word, null, null, null, null, null, null, String.valueOf(count),
                null, null, null, null, "2", "2", "1");

    }

    public static void trackCategoryPage() {
        trackPage("11000");
    }

    /**
     * col2 arrives already as text, since SearchTrackHelper builds it from the stored count. It is
     * placed in the tenth slot, with lab "1".
     */
    public static void trackKeywordPair(String word, String col2) {
        track("200000", null, word, null, null, null, null, null, null, col2,
                null, null, null, null, "1", null, null);
    }

    /**
     * The word goes to col2 while agr fills the third slot; lab is null and col1 is "5_1".
     * trackSortCount builds the same record under 232000.
     */
    public static void trackSearchResult(String word, String agr, long count) {
        track("200000", null, agr, null, null, null, null, null, null,
                String.valueOf(count), null, null, null, null, null, "5_1", word);
    }

    public static void putKeywordPair(String word, String col1, String col2) {
        putCachedValue("200000", "4", word, col1, col2);
    }

    /**
     * col2 joins agr and count with "_", so "tea" and "2" give "tea_2". result fills the third
     * slot and totalResult the tenth. trackKeywordStat232 and trackStat1200002 build the same
     * record under 232000 and 1200002.
     */
    public static void trackSearchStat(String agr, String count, String result, long totalResult) {
        track("200000", null, result, null, null, null, null, null, null,
                String.valueOf(totalResult), null, null, null, null, "2", "7", agr + "_" + count);
    }

    /**
     * A 19-argument call: optionId sits in the eighth slot, lab is "4", col1 is "999", col2 is
     * pos, and value and name follow.
     */
    public static void trackFilterItem(String pos, String optionId, String value, String name) {
        track("231000", null, null, null, null, null, null, optionId, null, null, null, null, null, null, "4", "999", pos, value, name);
    }

    /**
     * adType is placed in both the third and fifth slots, and the second slot repeats 200000.
     * merchantId and merchantName fill slots eight and nine, and logicId fills slot ten as text.
     */
    public static void trackMerchantItem(String pos, String merchantId, String merchantName, String adType, long logicId, String adPosition, String tab) {
        track("200000", "200000", adType, null, adType,
                null, null, merchantId, merchantName, String.valueOf(logicId), null, null, null, null, "4",
                "999", pos, adPosition, tab);
    }

    public static void trackHomePage() {
        trackPage("1200002");
    }

    /**
     * col1 is "2" and col2 is the index plus "_0", so 1 gives "1_0".
     */
    public static void trackIndexZero(int index) {
        track("1260000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "2", index + "_0");
    }

    /**
     * Caches "3" and then the word with "_0" appended. putWordCountTwo caches exactly the same
     * values.
     */
    public static void putWordCount(final String word) {
        putCachedValue("11000", "3", word + "_0");
    }

    /**
     * lab is null here. The count goes in the tenth slot, and col1 and col2 are "888" and "1".
     * trackWordTotal232 differs only in using code 232000.
     */
    public static void trackWordTotal(String word, long count) {
        track("200000", null, word, null, null, null, null, null, null, String.valueOf(count),
                null, null, null, null, null, "888", "1");
    }

    public static void trackFilterValue(String word, String col2) {
        track("231000", null, word, null, null, null, null, null, null, col2,
                null, null, null, null, "1", null, null);
    }

    /**
     * args fills the third slot, and the word goes last as col2 after lab "2" and col1 "9".
     */
    public static void trackSearchSort(String word, String args, long count) {
        track("200000", null, args, null, null, null, null, null, null, String.valueOf(count),
                null, null, null, null, "2", "9", word);
    }

    /**
     * The fixed identifier string goes in the third slot, merchantName in the seventh, type in the
     * ninth and value in the thirteenth. The 350, 360 and 370 variants use the same layout with a
     * merchant id, each under its own code and identifier string.
     */
    public static void trackMerchantRecommend(String merchantName, String type, String value) {
        track("380000", null, "pt437517-pl446574", null, null, null, merchantName, null, type, null, null, null, value, null, "1", null, null);
    }

    public static void trackKeywordStat232(String agr, String count, String result, long totalResult) {
        track("232000", null, result, null, null, null, null, null, null,
                String.valueOf(totalResult), null, null, null, null, "2", "7", agr + "_" + count);
    }

    /**
     * Caches four caller values after the fixed "6" under 11000.
     */
    public static void putSixValues(String col1, String col2, String col3, String col4) {
        putCachedValue("11000", "6", col1, col2, col3, col4);
    }

    /**
     * Unlike trackMerchantItem232, lab is null, col1 is "4" and no "999" is sent, so pos becomes
     * col2, followed by adPosition and tab.
     */
    public static void trackMerchantItemFour232(String pos, String merchantId, String merchantName, String adType, long logicId, String adPosition, String tab) {
        track("232000", null, adType, null, null,
                null, null, merchantId, merchantName, String.valueOf(logicId), null, null, null, null, null,
                "4", pos, adPosition, tab);
    }

    public static void trackCategoryPageTwo() {
        trackPage("11000");
    }

    /**
     * col1 is "3_" plus the index, so 2 gives "3_2", and col2 is "1".
     */
    public static void trackIndexThree(int index) {
        track("1260000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "3_" + index, "1");
    }

    public static void trackWordTotal232(String word, long count) {
        track("232000", null, word, null, null, null, null, null, null, String.valueOf(count),
                null, null, null, null, null, "888", "1");
    }

    public static void trackFilterSelect(String word, String col2) {
        track("232000", null, word, null, null, null, null, null, null, col2,
                null, null, null, null, "1", null, null);
    }

    public static void trackSortCount(String word, String agr, long count) {
        track("232000", null, agr, null, null, null, null, null, null,
                String.valueOf(count), null, null, null, null, "2", "5_1", word);
    }

    public static void trackStat1200002(String agr, String count, String result, long totalResult) {
        track("1200002", null, result, null, null, null, null, null, null,
                String.valueOf(totalResult), null, null, null, null, "2", "7", agr + "_" + count);
    }

    /**
     * Every value after the code comes from the caller, including the one that other put helpers
     * fix.
     */
    public static void putRecord233(String col1, String col2, String col3, String col4) {
        putCachedValue("233000", col1, col2, col3, col4);
    }

    public static void trackMerchantItem232(String pos, String merchantId, String merchantName, String adType, long logicId, String adPosition, String tab) {
        track("232000", null, adType, null, null,
                null, null, merchantId, merchantName, String.valueOf(logicId), null, null, null, null, "4",
                "999", pos, adPosition, tab);
    }

    /**
     * Sends lab "1", col1 "4" and the number as col2. trackCodeFour sends the same layout.
     */
    public static void trackFourInt(int newSearch) {
        track("1260000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "4", String.valueOf(newSearch));
    }

    public static void putWordCountTwo(String word) {
        putCachedValue("11000", "3", word + "_0");
    }

    /**
     * The code comes from resolveTypeCode on each call, so it follows the stored search type at
     * that moment. trackThreeCount does the same with col1 "3" instead of "2".
     */
    public static void trackTwoCount(String word, long count) {
        track(resolveTypeCode(), null, null, null, null, null, null, null, null, String.valueOf(count),
                null, null, null, null, "2", "2", word);
    }

    /**
     * SearchTrackHelper.trackVersionedEvent passes its version here as col1, which is null when
     * newSearch is false, and a trailing null is cached as well. putThreeValue, putThreePair232
     * and putThreePair1200 follow the same shape.
     */
    public static void putPairRecord(String word, String col1) {
        putCachedValue("200000", "3", word, col1, null);
    }

    public static void trackSortNine(String word, String args, long count) {
        track("232000", null, args, null, null, null, null, null, null, String.valueOf(count), null, null, null, null, "2", "9", word);
    }

    public static void trackMerchantRecommend360(String merchantId, String type, String value) {
        track("360000", null, "pt437517-pl446576", null, null, null, merchantId, null, type, null, null, null, value, null, "1", null, null);
    }

    /**
     * children goes to the eighth slot. After lab "4" and col1 "999" come parent, value and
     * totalTag.
     */
    public static void trackTag1200002(String parent, String children, String value, String totalTag) {
        track("1200002", null, null, null, null, null, null, children, null, null, null, null, null, null, "4", "999", parent, value, totalTag);
    }

    public static void trackMerchantRecommend370(String merchantId, String type, String value) {
        track("370000", null, "pt437517-pl446577", null, null, null, merchantId, null, type, null, null, null, value, null, "1", null, null);
    }

    public static void putEightOne() {
        putCachedValue("11000", "8", "1");
    }

    public static void trackSevenInt(int newSearch) {
        track("1260000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "7", String.valueOf(newSearch));
    }

    /**
     * Caches "4" and col2 under 231000. putFourWord1200 uses the same shape under 1200002.
     */
    public static void putFourValue(String col2) {
        putCachedValue("231000", "4", col2);
    }

    public static void trackThreeCount(String word, long count) {
        track(resolveTypeCode(), null, null, null, null, null, null, null, null, String.valueOf(count),
                null, null, null, null, "2", "3", word);
    }

    public static void putThreeValue(String word, String col1) {
        putCachedValue("231000", "3", word, col1, null);
    }

    /**
     * col1 fills the third slot, where SearchTrackHelper.trackCategoryClick places the stored
     * merchant name.
     */
    public static void trackNineCount(String word, String col1, long count) {
        track("1200002", null, col1, null, null, null, null, null, null, String.valueOf(count), null, null, null, null, "2", "9", word);
    }

    public static void trackMerchantRecommend350(String merchantId, String type, String value) {
        track("350000", null, "pt437517-pl446575", null, null, null, merchantId, null, type, null, null, null, value, null, "1", null, null);
    }

    public static void trackCategoryPageThree() {
        trackPage("11000");
    }

    public static void trackEightInt(int newSearch) {
        track("1260000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "8", String.valueOf(newSearch));
    }

    public static void trackNineWord(String word) {
        track("231000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "9", word);
    }

    /**
     * The keyword goes in the third slot and the count in the tenth, with lab "1", col1 "13" and
     * col2 "1". trackThirteenCount232 sends the same under 232000.
     */
    public static void trackThirteenCount(String keyword, long count) {
        track("200000", null, keyword, null, null, null, null, null, null, String.valueOf(count),
                null, null, null, null, "1", "13", "1");
    }

    /**
     * Joins word and args with "_" into col2, so "tea" and "2" give "tea_2". The keyword and count
     * slots stay null.
     */
    public static void trackSevenPair(String word, String args) {
        track("231000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "7", word + "_" + args);
    }

    /**
     * lab is "2" and col1 is "5_4"; the word goes to col2 and col1 to the third slot.
     * trackFiveCount232 matches this under 232000.
     */
    public static void trackFiveCount(String word, String col1, long count) {
        track("200000", null, col1, null, null, null, null, null, null, String.valueOf(count), null, null, null, null, "2", "5_4", word);
    }

    /**
     * putOneOne, putOneOneThree, putOneOneTwo and putOneOneThreeThree cache "1" and "1" under
     * 200000, 231000, 232000 and 233000.
     */
    public static void putOneOne() {
        putCachedValue("200000", "1", "1");
    }

    /**
     * The int is cached as decimal text after "15". putTwentyInt, putSixteenInt and putFiveInt
     * follow the same pattern with their own code and fixed value.
     */
    public static void putFifteenInt(int newSearch) {
        putCachedValue("200000", "15", String.valueOf(newSearch));
    }

    public static void trackTwoWord(String word) {
        track("210000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "2", word);
    }

    public static void trackThirteenCount232(String keyword, long count) {
        track("232000", null, keyword, null, null, null, null, null, null, String.valueOf(count),
                null, null, null, null, "1", "13", "1");
    }

    public static void putThreePair232(String word, String args) {
        putCachedValue("232000", "3", word, args, null);
    }

    public static void trackFiveCount232(String word, String col1, long count) {
        track("232000", null, col1, null, null, null, null, null, null, String.valueOf(count), null, null, null, null, "2", "5_4", word);
    }

    /**
     * putTenOne, putTenOneThree, putTenOneTwo and putTenOneTwelve cache "10" and "1" under 200000,
     * 231000, 232000 and 1200002.
     */
    public static void putTenOne() {
        putCachedValue("200000", "10", "1");
    }

    public static void putTwentyInt(int newSearch) {
        putCachedValue("231000", "20", String.valueOf(newSearch));
    }

    public static void putThreeWord(String word) {
        putCachedValue("210000", "3", word + "_0");
    }

    public static void putThreePair1200(String word, String args) {
        putCachedValue("1200002", "3", word, args, null);
    }

    public static void putSeventeenOne() {
        putCachedValue("200000", "17", "1");
    }

    public static void putSixteenInt(int newSearch) {
        putCachedValue("232000", "16", String.valueOf(newSearch));
    }

    /**
     * putOneWord970 and putTwoWord970 cache the word after "1" or "2" under 970000.
     */
    public static void putOneWord970(String word) {
        putCachedValue("970000", "1", word);
    }

    public static void putSeventeenOneTwo() {
        putCachedValue("231000", "17", "1");
    }

    public static void trackOneInt190(int newSearch) {
        track("190000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", String.valueOf(newSearch));
    }

    public static void putTwoWord970(String word) {
        putCachedValue("970000", "2", word);
    }

    // agr为"2"时只缓存，否则立即上报
    public static void trackMerchantPair350(String agr, String value) {
        // "2".equals(agr) is false for null, so a null agr goes to track as col1.
        if ("2".equals(agr)) {
            putCachedValue("350000", agr, value);
        } else {
            track("350000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", agr, value);
        }
    }

    /**
     * Keys on the argument, not the stored type: 1 gives page 220000, and any other value, such as
     * 0 or 2, gives 220001.
     */
    public static void trackPageType(int type) {
        trackPage(type == 1 ? "220000" : "220001");
    }

    /**
     * Same rule as trackMerchantPair350 under 360000: "2" caches agr and value, and any other agr
     * tracks with lab "2" and agr as col1.
     */
    public static void trackMerchantPair360(String agr, String value) {
        if ("2".equals(agr)) {
            putCachedValue("360000", agr, value);
        } else {
            track("360000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", agr, value);
        }
    }

    public static void putSixOne() {
        putCachedValue("200000", "6", "1");
    }

    /**
     * Same caching rule as trackMerchantPair350, under 380000.
     */
    public static void trackMerchantPair380(String agr, String value) {
        if ("2".equals(agr)) {
            putCachedValue("380000", agr, value);
        } else {
            track("380000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", agr, value);
        }
    }

    public static void putSixOneTwo() {
        putCachedValue("232000", "6", "1");
    }

    public static void putFiveInt(int newSearch) {
        putCachedValue("11000", "5", String.valueOf(newSearch));
    }

    public static void putFourWord1200(String word) {
        putCachedValue("1200002", "4", word);
    }

    /**
     * The second slot repeats 11000, totalTags fills the eighth slot, and col2 is the merchant
     * name plus "_999".
     */
    public static void trackKeywordMerchant(String totalTags, String merchantName) {
        track("11000", "11000", null, null, null, null, null, totalTags, null,
                null, null, null, null, null, "4", "3", merchantName + "_999");
    }

    public static void putOneOneThree() {
        putCachedValue("231000", "1", "1");
    }

    public static void trackEightInt1200(int newSearch) {
        track("1200002", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "8", String.valueOf(newSearch));
    }

    /**
     * trackElevenWord232 sends the same lab "2", col1 "11" and word under 232000.
     */
    public static void trackElevenWord(String word) {
        track("200000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "11", word);
    }

    /**
     * The second slot holds "10000" here, whereas trackTwoTwoOneTwo places "11000" there under
     * 232000.
     */
    public static void trackTwoTwoOne() {
        track("231000", "10000", null, null, null, null, null, null, null, null, null, null, null, null, "2", "2", "1");
    }

    public static void trackElevenWord232(String word) {
        track("232000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "11", word);
    }

    public static void putTenOneThree() {
        putCachedValue("231000", "10", "1");
    }

    public static void trackFourWord(String word) {
        track("11000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "4", word);
    }

    /**
     * put888One, put888Three and put888Twelve cache "888" and "1" under 231000, 233000 and
     * 1200002.
     */
    public static void put888One() {
        putCachedValue("231000", "888", "1");
    }

    public static void putFourWordZero(String word) {
        putCachedValue("11000", "4", word + "_0");
    }

    public static void putOneOneTwo() {
        putCachedValue("232000", "1", "1");
    }

    /**
     * lab is null; col1 is "18" and the word is col2.
     */
    public static void trackEighteenWord(String word) {
        track("200000", null, null, null, null, null, null, null, null, null, null, null, null, null, null, "18", word);
    }

    public static void trackTwoTwoOneTwo() {
        track("232000", "11000", null, null, null, null, null, null, null, null, null, null, null, null, "2", "2", "1");
    }

    public static void putTenOneTwo() {
        putCachedValue("232000", "10", "1");
    }

    /**
     * Same page code as trackPageView.
     */
    public static void trackPage1260000() {
        trackPage("1260000");
    }

    public static void putOneOneThreeThree() {
        putCachedValue("233000", "1", "1");
    }

    public static void put888Three() {
        putCachedValue("233000", "888", "1");
    }

    public static void putFiveOneThree() {
        putCachedValue("233000", "5", "1");
    }

    public static void put888Twelve() {
        putCachedValue("1200002", "888", "1");
    }

    public static void putTenOneTwelve() {
        putCachedValue("1200002", "10", "1");
    }

    public static void trackTwelveOne() {
        track("200000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "12", "1");
    }

    /**
     * trackFromHome, trackFromCategory and trackFromSearchList differ only in col2, which is "1",
     * "2" or "3", after lab "1" and col1 "1".
     */
    public static void trackFromHome() {
        track("11000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "1", "1");
    }

    public static void trackFromCategory() {
        track("11000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "1", "2");
    }

    public static void trackFromSearchList() {
        track("11000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "1", "3");
    }

    /**
     * categoryId fills the third slot and resultNum the tenth, with col1 "9" and col2 "1".
     * trackHomePageGhost sends col2 "2" with both of those slots null.
     */
    public static void trackCountStat(String categoryId, long resultNum) {
        track("200000", null, categoryId, null, null, null, null, null, null, String.valueOf(resultNum), null, null, null, null, "2", "9", "1");
    }

    public static void trackHomePageGhost() {
        track("200000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "9", "2");
    }

    /**
     * The caller's type becomes col1 and the count becomes col2 as decimal text.
     */
    public static void trackTypeCount(String type, int count) {
        track("231000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", type, String.valueOf(count));
    }

    public static void putFilterGroup(String pos, String keyword, String tc, String tce) {
        putCachedValue("11000", "2", pos, tc, tce);
    }

    public static void putWordZero(String position) {
        putCachedValue("11000", "4", position + "_0");
    }

    /**
     * type is supplied by the caller and becomes the value right after the code, followed by pos,
     * tc and tce.
     */
    public static void putSearchGroup(String pos, String type, String tc, String tce) {
        putCachedValue("200000", type, pos, tc, tce);
    }

    /**
     * A 19-argument record: pmId and merchantId fill slots eight and nine and resultNum slot ten,
     * then lab "4", col1 "11", pos, tc and tce. trackSearchCategory is identical except for col1
     * "12".
     */
    public static void trackResultGroup(String pos, String pmId, String merchantId, String categoryId, long resultNum, String tc, String tce) {
        track("200000", null, categoryId, null, null, null, null, pmId, merchantId, String.valueOf(resultNum), null, null, null, null, "4", "11", pos, tc, tce);
    }

    public static void trackSearchCategory(String pos, String pmId, String merchantId, String categoryId, long resultNum, String tc, String tce) {
        track("200000", null, categoryId, null, null, null, null, pmId, merchantId, String.valueOf(resultNum), null, null, null, null, "4", "12", pos, tc, tce);
    }

    /**
     * The caller supplies lab, col1 and col2 directly. trackDiscountPage and trackGiftPage do the
     * same under 232001 and 232002.
     */
    public static void trackReducePage(String lab, String col1, String col2) {
        track("232000", null, null, null, null, null, null, null, null, null, null, null, null, null, lab, col1, col2);
    }

    public static void trackDiscountPage(String lab, String col1, String col2) {
        track("232001", null, null, null, null, null, null, null, null, null, null, null, null, null, lab, col1, col2);
    }

    public static void trackGiftPage(String lab, String col1, String col2) {
        track("232002", null, null, null, null, null, null, null, null, null, null, null, null, null, lab, col1, col2);
    }

    /**
     * col1 is fixed at "8". The offer and gift variants use 232001 and 232002.
     */
    public static void trackReduceFilterClick(String lab, String col2) {
        track("232000", null, null, null, null, null, null, null, null, null, null, null, null, null, lab, "8", col2);
    }

    public static void trackOfferFilterClick(String lab, String col2) {
        track("232001", null, null, null, null, null, null, null, null, null, null, null, null, null, lab, "8", col2);
    }

    public static void trackGiftFilterClick(String lab, String col2) {
        track("232002", null, null, null, null, null, null, null, null, null, null, null, null, null, lab, "8", col2);
    }

    /**
     * Forwards to trackBlockEvent with type as blockNo, so the same code mapping and caching rule
     * apply.
     */
    public static void trackGoCart(int type, boolean isManual, String col1, String col2, boolean isBlockColum, boolean hasGroup) {
        trackBlockEvent(type, isManual, col1, col2, isBlockColum, hasGroup);
    }

    public static void trackDeleteClick(int tab) {
        track("1260000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "5", String.valueOf(tab));
    }

    /**
     * col2 joins tab and index with "_", so 1 and 3 give "1_3". trackCheckBoxClick builds the same
     * shape with col1 "3".
     */
    public static void trackEditAction(int tab, int index) {
        track("1260000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "6", tab + "_" + index);
    }

    public static void trackCartClick() {
        track("1260000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "7", "1");
    }

    /**
     * trackPageIndex, trackCategoryFilter, trackSortFilter and trackFavoriteClick share lab "1"
     * and send the number as col2, differing only in col1, which is "8", "9", "10" or "11".
     */
    public static void trackPageIndex(int tab) {
        track("1260000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "8", String.valueOf(tab));
    }

    public static void trackPageView() {
        trackPage("1260000");
    }

    public static void trackCategoryFilter(int position) {
        track("1260000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "9", String.valueOf(position));
    }

    public static void trackSortFilter(int position) {
        track("1260000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "10", String.valueOf(position));
    }

    /**
     * Sends the same arguments as trackFourInt.
     */
    public static void trackCodeFour(int tab) {
        track("1260000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "4", String.valueOf(tab));
    }

    /**
     * Same lab, col1 and col2 shape as trackIndexClick, so position 2 gives "2_0".
     */
    public static void trackProductClick(int position) {
        track("1260000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "1", position + "_0");
    }

    public static void trackCheckBoxClick(int tab, int position) {
        track("1260000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "3", tab + "_" + position);
    }

    public static void trackFavoriteClick(int tab) {
        track("1260000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "11", String.valueOf(tab));
    }
}
