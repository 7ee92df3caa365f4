/*
 * Page views, clicks and searches of the older screens are turned into arrays for Logger.logEvent,
 * with no return value and no state beyond a constant tag. Nearly every public method is static
 * and hands its arguments, in order, to the private record helper, which prefixes the tag and the
 * event name. trackProductClick first prepends a product id to any number of extra values. Some
 * event names are shared by two overloads, and some methods take ints or an Object, which are
 * boxed or wrapped by the varargs call.
 */
package com.mivilor.net;

import com.mivilor.main.core.logging.Logger;

/**
 * Statistics of the older screens: page views, clicks and searches, one method an event.
 * Each call records its event under the method's name with the values the screen passes, in the
 * app's log.
 */
public final class StatTracker {

    /**
     * Index 0 of every array logged here; it separates these events from PageRouter's, which use
     * the same layout under their own tag.
     */
    private static final String TAG = "StatTracker";

    /**
     * Private and empty: the class is never instantiated, and only its static methods are used.
     */
    private StatTracker() {
    }

    /**
     * Builds {tag, event, values...}. For example, record("trackEvent", "a", "b") gives
     * {"StatTracker", "trackEvent", "a", "b"}, of length 2 + 2 = 4.
     */
    private static void record(String event, Object... values) {
        // Two extra slots for the tag and name. With no values the length is 2 and nothing is
        // copied; a single null String argument arrives as {null} and is logged as a null slot.
        Object[] line = new Object[values.length + 2];
        line[0] = TAG;
        line[1] = event;
        // Values move two places right; int and boolean arguments were boxed to Integer and
        // Boolean when the varargs array was built.
        System.arraycopy(values, 0, line, 2, values.length);
        Logger.logEvent(line);
    }

    /**
     * One String at index 2; null is accepted and logged as null.
     */
    public static void sendPage(String p1) {
        record("sendPage", p1);
    }

    public static void trackBoughtListPage(String p1) {
        record("trackBoughtListPage", p1);
    }

    /**
     * Three Strings at indexes 2, 3 and 4, in the order the caller gives them.
     */
    public static void trackBrandGrouponList(String p1, String p2, String p3) {
        record("trackBrandGrouponList", p1, p2, p3);
    }

    /**
     * No values: the array is just {tag, "trackCategoryButtonClick"}; most of the no-argument
     * methods below log this two-slot shape.
     */
    public static void trackCategoryButtonClick() {
        record("trackCategoryButtonClick");
    }

    public static void trackCategoryClick(String p1) {
        record("trackCategoryClick", p1);
    }

    public static void trackCategoryFilterClick() {
        record("trackCategoryFilterClick");
    }

    public static void trackCategoryItemClick(String p1) {
        record("trackCategoryItemClick", p1);
    }

    public static void trackCategoryPageStart() {
        record("trackCategoryPageStart");
    }

    public static void trackCategoryProductClick(String p1) {
        record("trackCategoryProductClick", p1);
    }

    public static void trackCategorySearchBarClick() {
        record("trackCategorySearchBarClick");
    }

    /**
     * The category sort, tab and view-mode clicks each log one String; the hot-keyword and keyword
     * families further down repeat the same set with the same shape.
     */
    public static void trackCategorySortClick(String p1) {
        record("trackCategorySortClick", p1);
    }

    public static void trackCategoryTabClick(String p1) {
        record("trackCategoryTabClick", p1);
    }

    public static void trackCategoryViewModeClick(String p1) {
        record("trackCategoryViewModeClick", p1);
    }

    public static void trackClearCartEvent() {
        record("trackClearCartEvent");
    }

    /**
     * Unlike the other methods, this one accepts any number of extra values after the product id.
     * For example, trackProductClick("p9", "a", 3) logs {"StatTracker", "trackProductClick", "p9",
     * "a", 3}.
     */
    public static void trackProductClick(String productId, Object... values) {
        // One slot more than the extras, for the product id. An explicitly null array, as in
        // trackProductClick(id, (Object[]) null), makes values.length throw NullPointerException;
        // an array passed as the only extra is spread, not nested.
        Object[] line = new Object[values.length + 1];
        line[0] = productId;
        System.arraycopy(values, 0, line, 1, values.length);
        // line has the static type Object[], so it is taken as record's varargs array itself
        // rather than wrapped, which keeps the product id at index 2 and not inside a nested
        // array.
        record("trackProductClick", line);
    }

    /**
     * Generic two-String event: p1 at index 2 and p2 at index 3.
     */
    public static void trackEvent(String p1, String p2) {
        record("trackEvent", p1, p2);
    }

    public static void trackEvent1000000(String p1) {
        record("trackEvent1000000", p1);
    }

    /**
     * Three Strings; the array has length 5.
     */
    public static void trackEvent100000_1(String p1, String p2, String p3) {
        record("trackEvent100000_1", p1, p2, p3);
    }

    /**
     * No values; only the tag and the name are logged.
     */
    public static void trackEvent100000_1_1() {
        record("trackEvent100000_1_1");
    }

    public static void trackEvent10000_1(String p1) {
        record("trackEvent10000_1", p1);
    }

    public static void trackEvent10000_3(String p1) {
        record("trackEvent10000_3", p1);
    }

    public static void trackEvent10000_4(String p1, String p2) {
        record("trackEvent10000_4", p1, p2);
    }

    public static void trackEvent10000_5(String p1) {
        record("trackEvent10000_5", p1);
    }

    /**
     * Four Strings, giving length 6, with p4 at index 5.
     */
    public static void trackEvent110000(String p1, String p2, String p3, String p4) {
        record("trackEvent110000", p1, p2, p3, p4);
    }

    public static void trackEvent1100000(String p1) {
        record("trackEvent1100000", p1);
    }

    public static void trackEvent110001(String p1, String p2, String p3) {
        record("trackEvent110001", p1, p2, p3);
    }

    public static void trackEvent1200001(String p1) {
        record("trackEvent1200001", p1);
    }

    public static void trackEvent1250000(String p1) {
        record("trackEvent1250000", p1);
    }

    public static void trackEvent1270000(String p1) {
        record("trackEvent1270000", p1);
    }

    public static void trackEvent1280000(String p1) {
        record("trackEvent1280000", p1);
    }

    public static void trackEvent20000_11() {
        record("trackEvent20000_11");
    }

    public static void trackEvent20000_12() {
        record("trackEvent20000_12");
    }

    public static void trackEvent20000_13() {
        record("trackEvent20000_13");
    }

    public static void trackEvent20000_14(String p1) {
        record("trackEvent20000_14", p1);
    }

    public static void trackEvent20000_200() {
        record("trackEvent20000_200");
    }

    public static void trackEvent20000_300() {
        record("trackEvent20000_300");
    }

    public static void trackEvent20000_400(String p1) {
        record("trackEvent20000_400", p1);
    }

    public static void trackEvent21000(String p1) {
        record("trackEvent21000", p1);
    }

    public static void trackEvent300000(String p1, String p2, String p3) {
        record("trackEvent300000", p1, p2, p3);
    }

    /**
     * The int is boxed to Integer, so trackEvent300000_3(5) logs {"StatTracker",
     * "trackEvent300000_3", 5}.
     */
    public static void trackEvent300000_3(int p1) {
        record("trackEvent300000_3", p1);
    }

    public static void trackEvent300000_4_4(String p1) {
        record("trackEvent300000_4_4", p1);
    }

    /**
     * Another int event; a negative or zero value is logged as given, with no check.
     */
    public static void trackEvent300000_6(int p1) {
        record("trackEvent300000_6", p1);
    }

    public static void trackEvent300000_8(int p1) {
        record("trackEvent300000_8", p1);
    }

    public static void trackEvent310000(String p1) {
        record("trackEvent310000", p1);
    }

    /**
     * int argument, boxed as above; the String method of the same name prefix above it is a
     * separate event name.
     */
    public static void trackEvent310000_0(int p1) {
        record("trackEvent310000_0", p1);
    }

    public static void trackEvent340000(String p1, String p2, String p3) {
        record("trackEvent340000", p1, p2, p3);
    }

    public static void trackEvent350000(String p1, String p2, String p3) {
        record("trackEvent350000", p1, p2, p3);
    }

    public static void trackEvent360000(String p1, String p2, String p3) {
        record("trackEvent360000", p1, p2, p3);
    }

    public static void trackEvent370000(String p1, String p2, String p3) {
        record("trackEvent370000", p1, p2, p3);
    }

    public static void trackEvent400000_2_5() {
        record("trackEvent400000_2_5");
    }

    public static void trackEvent400000_6_1() {
        record("trackEvent400000_6_1");
    }

    public static void trackEvent40000_1_1(String p1) {
        record("trackEvent40000_1_1", p1);
    }

    public static void trackEvent40000_2_1(String p1) {
        record("trackEvent40000_2_1", p1);
    }

    public static void trackEvent40000_3(String p1, String p2) {
        record("trackEvent40000_3", p1, p2);
    }

    public static void trackEvent40000_4(String p1, String p2) {
        record("trackEvent40000_4", p1, p2);
    }

    public static void trackEvent41000_2(String p1) {
        record("trackEvent41000_2", p1);
    }

    public static void trackEvent41000_2_1(String p1) {
        record("trackEvent41000_2_1", p1);
    }

    /**
     * Eleven Strings make an array of length 13, with p1 at index 2 and p11 at index 12; a missing
     * argument shifts nothing because each position is fixed by the signature.
     */
    public static void trackOuterLinkSearch(String p1, String p2, String p3, String p4, String p5, String p6,
            String p7, String p8, String p9, String p10, String p11) {
        record("trackOuterLinkSearch", p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
    }

    /**
     * Five Strings, length 7; trackKeywordSearchResult and trackCategoryResult below take the same
     * shape, so only the event name at index 1 tells them apart.
     */
    public static void trackHotKeywordSearchResult(String p1, String p2, String p3, String p4, String p5) {
        record("trackHotKeywordSearchResult", p1, p2, p3, p4, p5);
    }

    public static void trackKeywordSearchResult(String p1, String p2, String p3, String p4, String p5) {
        record("trackKeywordSearchResult", p1, p2, p3, p4, p5);
    }

    public static void trackCategoryResult(String p1, String p2, String p3, String p4, String p5) {
        record("trackCategoryResult", p1, p2, p3, p4, p5);
    }

    public static void trackEvent220000(String p1, String p2) {
        record("trackEvent220000", p1, p2);
    }

    /**
     * Four Strings at indexes 2 to 5.
     */
    public static void trackEvent1200002(String p1, String p2, String p3, String p4) {
        record("trackEvent1200002", p1, p2, p3, p4);
    }

    public static void trackEvent95000(String p1, String p2) {
        record("trackEvent95000", p1, p2);
    }

    public static void trackFlashBuyListPage(String p1, String p2, String p3) {
        record("trackFlashBuyListPage", p1, p2, p3);
    }

    public static void trackEvent42000(String p1, String p2, String p3) {
        record("trackEvent42000", p1, p2, p3);
    }

    public static void trackEvent42000_2_1(String p1) {
        record("trackEvent42000_2_1", p1);
    }

    public static void trackEvent42000_3(String p1) {
        record("trackEvent42000_3", p1);
    }

    public static void trackEvent43000_1(String p1) {
        record("trackEvent43000_1", p1);
    }

    public static void trackEvent43000_3(String p1) {
        record("trackEvent43000_3", p1);
    }

    public static void trackEvent44000(String p1, String p2) {
        record("trackEvent44000", p1, p2);
    }

    public static void trackEvent44000_1_1() {
        record("trackEvent44000_1_1");
    }

    public static void trackEvent44000_3(String p1) {
        record("trackEvent44000_3", p1);
    }

    /**
     * Four Strings, logged as {tag, "trackEvent46000", p1, p2, p3, p4}.
     */
    public static void trackEvent46000(String p1, String p2, String p3, String p4) {
        record("trackEvent46000", p1, p2, p3, p4);
    }

    public static void trackEvent46000_2_1() {
        record("trackEvent46000_2_1");
    }

    public static void trackEvent46000_4_1() {
        record("trackEvent46000_4_1");
    }

    public static void trackEvent46000_6_1() {
        record("trackEvent46000_6_1");
    }

    public static void trackEvent46000_7(String p1) {
        record("trackEvent46000_7", p1);
    }

    public static void trackEvent46100(String p1) {
        record("trackEvent46100", p1);
    }

    public static void trackEvent46200(String p1, String p2, String p3) {
        record("trackEvent46200", p1, p2, p3);
    }

    public static void trackEvent47000_0(String p1) {
        record("trackEvent47000_0", p1);
    }

    public static void trackEvent48000(String p1, String p2, String p3) {
        record("trackEvent48000", p1, p2, p3);
    }

    public static void trackEvent48000_1_1() {
        record("trackEvent48000_1_1");
    }

    public static void trackEvent48000_3_1() {
        record("trackEvent48000_3_1");
    }

    /**
     * Four Strings, the same shape as trackEvent46000.
     */
    public static void trackEvent49000(String p1, String p2, String p3, String p4) {
        record("trackEvent49000", p1, p2, p3, p4);
    }

    public static void trackEvent50000_1(String p1) {
        record("trackEvent50000_1", p1);
    }

    public static void trackEvent50000_2_1() {
        record("trackEvent50000_2_1");
    }

    public static void trackEvent51000(String p1, String p2) {
        record("trackEvent51000", p1, p2);
    }

    public static void trackEvent51000_1_1() {
        record("trackEvent51000_1_1");
    }

    public static void trackEvent51000_2_1() {
        record("trackEvent51000_2_1");
    }

    public static void trackEvent51100(String p1, String p2) {
        record("trackEvent51100", p1, p2);
    }

    /**
     * Two-String events: p1 at index 2, p2 at index 3.
     */
    public static void trackEvent550000(String p1, String p2) {
        record("trackEvent550000", p1, p2);
    }

    public static void trackEvent555000(String p1, String p2) {
        record("trackEvent555000", p1, p2);
    }

    public static void trackEvent555001(String p1, String p2) {
        record("trackEvent555001", p1, p2);
    }

    public static void trackEvent600000(String p1) {
        record("trackEvent600000", p1);
    }

    public static void trackEvent600000_1_1() {
        record("trackEvent600000_1_1");
    }

    public static void trackEvent61000(String p1) {
        record("trackEvent61000", p1);
    }

    /**
     * This and the next method log the same event name; this one gives a length-2 array, and the
     * String overload gives length 3, so only the length tells them apart.
     */
    public static void trackEvent61000_1() {
        record("trackEvent61000_1");
    }

    /**
     * Same name as the no-argument form above; here p1 is added at index 2.
     */
    public static void trackEvent61000_1(String p1) {
        record("trackEvent61000_1", p1);
    }

    public static void trackEvent61000_2(String p1) {
        record("trackEvent61000_2", p1);
    }

    public static void trackEvent62000(String p1) {
        record("trackEvent62000", p1);
    }

    public static void trackEvent62000_1(String p1) {
        record("trackEvent62000_1", p1);
    }

    public static void trackEvent70000(String p1, String p2) {
        record("trackEvent70000", p1, p2);
    }

    public static void trackEvent700000(String p1) {
        record("trackEvent700000", p1);
    }

    /**
     * Four Strings; the no-argument trackEvent700001_1_1 below is a different event name.
     */
    public static void trackEvent700001(String p1, String p2, String p3, String p4) {
        record("trackEvent700001", p1, p2, p3, p4);
    }

    public static void trackEvent700001_1_1() {
        record("trackEvent700001_1_1");
    }

    public static void trackEvent700002(String p1) {
        record("trackEvent700002", p1);
    }

    public static void trackEvent700002_1_1() {
        record("trackEvent700002_1_1");
    }

    public static void trackEvent71000(String p1, String p2) {
        record("trackEvent71000", p1, p2);
    }

    public static void trackEvent710000_2_1() {
        record("trackEvent710000_2_1");
    }

    public static void trackEvent710000_6_1() {
        record("trackEvent710000_6_1");
    }

    public static void trackEvent710000_7_1() {
        record("trackEvent710000_7_1");
    }

    public static void trackEvent71000_1_1() {
        record("trackEvent71000_1_1");
    }

    public static void trackEvent730000_1_1() {
        record("trackEvent730000_1_1");
    }

    public static void trackEvent730000_4_1() {
        record("trackEvent730000_4_1");
    }

    public static void trackEvent740000_1_1() {
        record("trackEvent740000_1_1");
    }

    public static void trackEvent740000_2_1() {
        record("trackEvent740000_2_1");
    }

    public static void trackEvent740000_3_1() {
        record("trackEvent740000_3_1");
    }

    public static void trackEvent740000_4_1() {
        record("trackEvent740000_4_1");
    }

    public static void trackEvent750000_1_1() {
        record("trackEvent750000_1_1");
    }

    public static void trackEvent750000_2_1() {
        record("trackEvent750000_2_1");
    }

    public static void trackEvent750000_3_1() {
        record("trackEvent750000_3_1");
    }

    public static void trackEvent760000_1_1() {
        record("trackEvent760000_1_1");
    }

    public static void trackEvent770000_1_1() {
        record("trackEvent770000_1_1");
    }

    public static void trackEvent780000_2_1() {
        record("trackEvent780000_2_1");
    }

    public static void trackEvent782000_1(String p1) {
        record("trackEvent782000_1", p1);
    }

    public static void trackEvent782000_2_1() {
        record("trackEvent782000_2_1");
    }

    public static void trackEvent782000_3_1() {
        record("trackEvent782000_3_1");
    }

    public static void trackEvent790000_1(String p1) {
        record("trackEvent790000_1", p1);
    }

    public static void trackEvent790000_2(String p1) {
        record("trackEvent790000_2", p1);
    }

    public static void trackEvent790000_3(String p1) {
        record("trackEvent790000_3", p1);
    }

    public static void trackEvent790000_4_1() {
        record("trackEvent790000_4_1");
    }

    public static void trackEvent790000_5_1() {
        record("trackEvent790000_5_1");
    }

    public static void trackEvent790000_6_1() {
        record("trackEvent790000_6_1");
    }

    /**
     * int argument boxed to Integer at index 2; the other trackEvent800000_* methods that take an
     * int log the same way.
     */
    public static void trackEvent800000_1(int p1) {
        record("trackEvent800000_1", p1);
    }

    public static void trackEvent800000_2(int p1) {
        record("trackEvent800000_2", p1);
    }

    public static void trackEvent800000_2_1_1() {
        record("trackEvent800000_2_1_1");
    }

    public static void trackEvent800000_2_1_3() {
        record("trackEvent800000_2_1_3");
    }

    public static void trackEvent800000_2_5_2() {
        record("trackEvent800000_2_5_2");
    }

    public static void trackEvent800000_3(int p1) {
        record("trackEvent800000_3", p1);
    }

    public static void trackEvent800000_4(int p1) {
        record("trackEvent800000_4", p1);
    }

    public static void trackEvent800000_5(int p1) {
        record("trackEvent800000_5", p1);
    }

    public static void trackEvent800000_6_1() {
        record("trackEvent800000_6_1");
    }

    public static void trackEvent800000_7_1() {
        record("trackEvent800000_7_1");
    }

    public static void trackEvent80000_2(String p1) {
        record("trackEvent80000_2", p1);
    }

    public static void trackEvent81000() {
        record("trackEvent81000");
    }

    public static void trackEvent810000(String p1) {
        record("trackEvent810000", p1);
    }

    /**
     * The int goes through Integer boxing, so 0 is logged as the Integer 0, not as an absent
     * value.
     */
    public static void trackEvent810000_1(int p1) {
        record("trackEvent810000_1", p1);
    }

    public static void trackEvent81000_3(String p1) {
        record("trackEvent81000_3", p1);
    }

    public static void trackEvent81000_4_1(String p1, String p2) {
        record("trackEvent81000_4_1", p1, p2);
    }

    public static void trackEvent81000_8(String p1) {
        record("trackEvent81000_8", p1);
    }

    /**
     * Three Strings at indexes 2 to 4.
     */
    public static void trackEvent81000_partner(String p1, String p2, String p3) {
        record("trackEvent81000_partner", p1, p2, p3);
    }

    public static void trackEvent820000(String p1) {
        record("trackEvent820000", p1);
    }

    public static void trackEvent820000_1(int p1) {
        record("trackEvent820000_1", p1);
    }

    public static void trackEvent840000_1_1() {
        record("trackEvent840000_1_1");
    }

    public static void trackEvent840000_2_1() {
        record("trackEvent840000_2_1");
    }

    public static void trackEvent900000_1() {
        record("trackEvent900000_1");
    }

    public static void trackEvent900100(String p1, String p2) {
        record("trackEvent900100", p1, p2);
    }

    public static void trackEvent920000(String p1, String p2) {
        record("trackEvent920000", p1, p2);
    }

    public static void trackEvent92000_1(String p1, String p2, String p3) {
        record("trackEvent92000_1", p1, p2, p3);
    }

    /**
     * One of two overloads named trackEvent93000; this one logs a length-3 array.
     */
    public static void trackEvent93000(String p1) {
        record("trackEvent93000", p1);
    }

    /**
     * The two-String overload of the same event; its array has length 4, with p2 at index 3.
     */
    public static void trackEvent93000(String p1, String p2) {
        record("trackEvent93000", p1, p2);
    }

    public static void trackEvent93000_2() {
        record("trackEvent93000_2");
    }

    /**
     * Five Strings, length 7.
     */
    public static void trackEvent94000(String p1, String p2, String p3, String p4, String p5) {
        record("trackEvent94000", p1, p2, p3, p4, p5);
    }

    public static void trackEvent940000(String p1) {
        record("trackEvent940000", p1);
    }

    public static void trackEvent94000_2(String p1) {
        record("trackEvent94000_2", p1);
    }

    public static void trackEvent94100(String p1, String p2, String p3) {
        record("trackEvent94100", p1, p2, p3);
    }

    public static void trackEvent950000(String p1) {
        record("trackEvent950000", p1);
    }

    public static void trackEvent950000_1(String p1) {
        record("trackEvent950000_1", p1);
    }

    public static void trackEvent95000_1_1() {
        record("trackEvent95000_1_1");
    }

    public static void trackEvent95000_2_1() {
        record("trackEvent95000_2_1");
    }

    public static void trackEvent95000_3_1() {
        record("trackEvent95000_3_1");
    }

    public static void trackEvent96000(String p1) {
        record("trackEvent96000", p1);
    }

    public static void trackEvent960000(String p1) {
        record("trackEvent960000", p1);
    }

    public static void trackEvent960000_1(String p1) {
        record("trackEvent960000_1", p1);
    }

    public static void trackEvent960000_2(String p1) {
        record("trackEvent960000_2", p1);
    }

    public static void trackEvent96000_1_1() {
        record("trackEvent96000_1_1");
    }

    public static void trackEvent96000_2_1() {
        record("trackEvent96000_2_1");
    }

    public static void trackEvent96000_3_1() {
        record("trackEvent96000_3_1");
    }

    public static void trackEvent970000(String p1) {
        record("trackEvent970000", p1);
    }

    public static void trackEvent980000_1(String p1) {
        record("trackEvent980000_1", p1);
    }

    /**
     * The parameter is typed Object, so even an array passed here is wrapped as one element at
     * index 2, not spread into several slots.
     */
    public static void trackEvent999102(Object p1) {
        record("trackEvent999102", p1);
    }

    /**
     * Eleven Strings, length 13, laid out like trackOuterLinkSearch but under its own event name.
     */
    public static void trackEventWithPage(String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, String p9, String p10, String p11) {
        record("trackEventWithPage", p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
    }

    public static void trackFlashBuyItemClick(String p1) {
        record("trackFlashBuyItemClick", p1);
    }

    /**
     * Three Strings; the next method, with a similar name, takes two.
     */
    public static void trackGrouponSerial(String p1, String p2, String p3) {
        record("trackGrouponSerial", p1, p2, p3);
    }

    /**
     * Two Strings, at indexes 2 and 3.
     */
    public static void trackGrouponSeriesClick(String p1, String p2) {
        record("trackGrouponSeriesClick", p1, p2);
    }

    public static void trackHomeSearchClick() {
        record("trackHomeSearchClick");
    }

    public static void trackHotKeywordFilterClick() {
        record("trackHotKeywordFilterClick");
    }

    public static void trackHotKeywordProductClick(String p1) {
        record("trackHotKeywordProductClick", p1);
    }

    public static void trackHotKeywordSearchBarClick() {
        record("trackHotKeywordSearchBarClick");
    }

    public static void trackHotKeywordSortClick(String p1) {
        record("trackHotKeywordSortClick", p1);
    }

    public static void trackHotKeywordTabClick(String p1) {
        record("trackHotKeywordTabClick", p1);
    }

    public static void trackHotKeywordViewModeClick(String p1) {
        record("trackHotKeywordViewModeClick", p1);
    }

    public static void trackItemClick(String p1) {
        record("trackItemClick", p1);
    }

    public static void trackKeywordFilterClick() {
        record("trackKeywordFilterClick");
    }

    public static void trackKeywordProductClick(String p1) {
        record("trackKeywordProductClick", p1);
    }

    public static void trackKeywordSearchBarClick() {
        record("trackKeywordSearchBarClick");
    }

    public static void trackKeywordSortClick(String p1) {
        record("trackKeywordSortClick", p1);
    }

    public static void trackKeywordTabClick(String p1) {
        record("trackKeywordTabClick", p1);
    }

    public static void trackKeywordViewModeClick(String p1) {
        record("trackKeywordViewModeClick", p1);
    }

    public static void trackMessageClick() {
        record("trackMessageClick");
    }

    /**
     * No values; the trackPage* methods that follow log the same two-slot shape, with only the
     * name at index 1 differing.
     */
    public static void trackPage() {
        record("trackPage");
    }

    /**
     * Two-slot array {tag, "trackPage10000"}.
     */
    public static void trackPage10000() {
        record("trackPage10000");
    }

    public static void trackPage11000() {
        record("trackPage11000");
    }

    public static void trackPage120000() {
        record("trackPage120000");
    }

    public static void trackPage1210000() {
        record("trackPage1210000");
    }

    public static void trackPage1220000() {
        record("trackPage1220000");
    }

    public static void trackPage1230000() {
        record("trackPage1230000");
    }

    public static void trackPage1240000() {
        record("trackPage1240000");
    }

    public static void trackPage20000() {
        record("trackPage20000");
    }

    public static void trackPage22000() {
        record("trackPage22000");
    }

    public static void trackPage23000() {
        record("trackPage23000");
    }

    public static void trackPage30000() {
        record("trackPage30000");
    }

    public static void trackPage40000() {
        record("trackPage40000");
    }

    public static void trackPage400000() {
        record("trackPage400000");
    }

    public static void trackPage41000() {
        record("trackPage41000");
    }

    public static void trackPage50000() {
        record("trackPage50000");
    }

    public static void trackPage550000() {
        record("trackPage550000");
    }

    public static void trackPage555000() {
        record("trackPage555000");
    }

    public static void trackPage555001() {
        record("trackPage555001");
    }

    public static void trackPage710000() {
        record("trackPage710000");
    }

    public static void trackPage720000() {
        record("trackPage720000");
    }

    public static void trackPage730000() {
        record("trackPage730000");
    }

    public static void trackPage750000() {
        record("trackPage750000");
    }

    public static void trackPage760000() {
        record("trackPage760000");
    }

    public static void trackPage770000() {
        record("trackPage770000");
    }

    public static void trackPage780000() {
        record("trackPage780000");
    }

    public static void trackPage781000() {
        record("trackPage781000");
    }

    public static void trackPage782000() {
        record("trackPage782000");
    }

    public static void trackPage790000() {
        record("trackPage790000");
    }

    public static void trackPage80000() {
        record("trackPage80000");
    }

    public static void trackPage800000() {
        record("trackPage800000");
    }

    public static void trackPage830000() {
        record("trackPage830000");
    }

    public static void trackPage840000() {
        record("trackPage840000");
    }

    public static void trackPage900100() {
        record("trackPage900100");
    }

    public static void trackPage910000() {
        record("trackPage910000");
    }

    public static void trackPage980000() {
        record("trackPage980000");
    }

    public static void trackPage981000() {
        record("trackPage981000");
    }

    public static void trackPage982000() {
        record("trackPage982000");
    }

    public static void trackPage985000() {
        record("trackPage985000");
    }

    public static void trackPage990000() {
        record("trackPage990000");
    }

    public static void trackPage999990() {
        record("trackPage999990");
    }

    public static void trackPage999991() {
        record("trackPage999991");
    }

    /**
     * No values; logged as {tag, "trackPageStart"}.
     */
    public static void trackPageStart() {
        record("trackPageStart");
    }

    public static void trackPhotoDetailPage() {
        record("trackPhotoDetailPage");
    }

    public static void trackPromotionType(String p1) {
        record("trackPromotionType", p1);
    }

    public static void trackScanClick() {
        record("trackScanClick");
    }

    public static void trackSearchBarOpen() {
        record("trackSearchBarOpen");
    }

    public static void trackSearchEnter() {
        record("trackSearchEnter");
    }

    /**
     * Two ints, both boxed: trackSeriesClick(1, 4) logs {"StatTracker", "trackSeriesClick", 1, 4}.
     */
    public static void trackSeriesClick(int p1, int p2) {
        record("trackSeriesClick", p1, p2);
    }

    public static void trackShareClick(String p1) {
        record("trackShareClick", p1);
    }

    /**
     * One String at index 2.
     */
    public static void trackSortClick(String p1) {
        record("trackSortClick", p1);
    }

    /**
     * No values; only the tag and the name are logged.
     */
    public static void trackViewModeSwitch() {
        record("trackViewModeSwitch");
    }
}
