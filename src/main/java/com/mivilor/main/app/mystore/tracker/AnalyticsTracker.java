/*
 * Static helpers that send analytics calls through methods inherited from Tracker2. Most helpers
 * fix an event or page id string. Three call shapes are used: trackPage(id) for page opens,
 * putCachedValue(id, key, value) with three strings, and a 17-argument track call. In track, the
 * first argument is the id, the fifteenth is mostly "1" or "2", the sixteenth is a key and the
 * seventeenth a value; a few helpers fill middle slots instead. No state is kept here, and
 * arguments pass through without checks, null included.
 */
package com.mivilor.main.app.mystore.tracker;

import com.mivilor.main.core.stats.Tracker2;

/**
 * 该类用于集中所有与分析有关的Tracker2逻辑.
 *
 */
public final class AnalyticsTracker extends Tracker2 {

    /**
     * A page open with a fixed id; no key or value is sent.
     */
    public static void openPage555000() {
        AnalyticsTracker.trackPage("555000");
    }

    /**
     * The value passes through as given, null included.
     */
    public static void storeEvent900000Text(final String value) {
        AnalyticsTracker.putCachedValue("900000", "0", value);
    }

    /**
     * Fixed key "3" with value "1"; logEvent940000Alt uses key "2" for the same id.
     */
    public static void logEvent940000() {
        AnalyticsTracker.putCachedValue("940000", "3", "1");
    }

    /**
     * Only the last three of the 17 arguments are set: "2", key "0" and the value.
     */
    public static void logEvent940000Text(final String value) {
        AnalyticsTracker.track("940000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "2", "0", value);
    }

    /**
     * The caller picks the key; the layout matches logEvent960000Pair.
     */
    public static void logEvent960000Couple(final String key, final String value) {
        AnalyticsTracker.track("960000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "2", key, value);
    }

    /**
     * Uses putCachedValue with key "2" rather than a track call.
     */
    public static void storeEvent960000Text(final String value) {
        AnalyticsTracker.putCachedValue("960000", "2", value);
    }

    /**
     * storeEvent841000Text sends the same id and key through putCachedValue.
     */
    public static void logEvent841000Text(final String value) {
        AnalyticsTracker.track("841000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "2", "1", value);
    }

    /**
     * One of four 600000 helpers that differ only in key ("1", "2", "3", "5"), each with value
     * "1".
     */
    public static void logEvent600000Start() {
        AnalyticsTracker.putCachedValue("600000", "1", "1");
    }

    public static void logEvent600000Five() {
        AnalyticsTracker.putCachedValue("600000", "5", "1");
    }

    /**
     * Same id as logEvent940000 but with key "2".
     */
    public static void logEvent940000Alt() {
        AnalyticsTracker.putCachedValue("940000", "2", "1");
    }

    /**
     * The 960000 track helpers differ only in their sixteenth argument; here it is "8".
     */
    public static void logEvent960000Eight(final String value) {
        AnalyticsTracker.track("960000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "2", "8", value);
    }

    public static void logEvent600000Count() {
        AnalyticsTracker.putCachedValue("600000", "2", "1");
    }

    /**
     * Key "3" of the four 600000 putCachedValue keys.
     */
    public static void logEvent600000Flag() {
        AnalyticsTracker.putCachedValue("600000", "3", "1");
    }

    /**
     * Page id shared with the 940000 event helpers above.
     */
    public static void openPage940000() {
        AnalyticsTracker.trackPage("940000");
    }

    /**
     * Key "5" among the 960000 track helpers.
     */
    public static void logEvent960000Text(final String value) {
        AnalyticsTracker.track("960000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "2", "5", value);
    }

    /**
     * The page name goes straight through, so the id is whatever the caller gives, with no check
     * for null or empty.
     */
    public static void openPageNamed(final String pageName) {
        AnalyticsTracker.trackPage(pageName);
    }

    /**
     * Key "1" among the 960000 track helpers.
     */
    public static void logEvent960000Note(final String value) {
        AnalyticsTracker.track("960000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "2", "1", value);
    }

    /**
     * The value fills both the 3rd and 12th arguments and the fifteenth is "1"; the key and value
     * slots stay null.
     */
    public static void logEvent600000Detail(final String value) {
        AnalyticsTracker.track("600000", null, value, null, null, null, null, null, null,
                null, null, value, null, null, "1", null, null);
    }

    /**
     * param1 fills the 3rd and 12th arguments, param2 is the key, and value goes in the 17th.
     */
    public static void logEvent900000Named(final String param1, final String param2,
                                           final String value) {
        AnalyticsTracker.track("900000", null, param1, null, null, null, null, null,
                null, null, null, param1, null, null, "2", param2, value);
    }

    /**
     * Key "6" among the 960000 track helpers.
     */
    public static void logEvent960000Memo(final String value) {
        AnalyticsTracker.track("960000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "2", "6", value);
    }

    public static void openPage830000() {
        AnalyticsTracker.trackPage("830000");
    }

    /**
     * Sent through track with key "3", while logEvent900002 uses putCachedValue with key "1".
     */
    public static void logEvent900002Alt() {
        AnalyticsTracker.track("900002", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "2", "3", "1");
    }

    public static void logEvent900002() {
        AnalyticsTracker.putCachedValue("900002", "1", "1");
    }

    /**
     * Page id matching logEvent870000.
     */
    public static void openPage870000() {
        AnalyticsTracker.trackPage("870000");
    }

    /**
     * Same layout as logEvent600000Detail, for id "700000".
     */
    public static void logEvent700000Detail(final String value) {
        AnalyticsTracker.track("700000", null, value, null, null, null, null, null, null,
                null, null, value, null, null, "1", null, null);
    }

    /**
     * Page id matching logEvent900002 and storeEvent900002Text.
     */
    public static void openPage900002() {
        AnalyticsTracker.trackPage("900002");
    }

    /**
     * The key and value are built from the ints. With index 3 and level 2, the key is "10_3" and
     * the value "2_999". The string goes in the 8th argument.
     */
    public static void logEvent900000Triple(final int index, final int level,
                                            final String value) {
        AnalyticsTracker.track("900000", null, null, null, null, null, null, value, null,
                null, null, null, null, null, "1", "10_" + index, level + "_999");
    }

    /**
     * With index 4 and level 7, the key is "9_4" and the value "7". The fifteenth argument is "2"
     * here, not "1" as in logEvent900000Triple.
     */
    public static void logEvent900000Pair(final int index, final int level) {
        AnalyticsTracker.track("900000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "2", "9_" + index, String.valueOf(level));
    }

    /**
     * The caller chooses both key and value, with "1" as the fifteenth argument.
     */
    public static void logEvent900003Pair(final String param, final String value) {
        AnalyticsTracker.track("900003", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "1", param, value);
    }

    /**
     * Only middle slots are filled: eventId in the 3rd, param1 and param2 in the 8th and 9th, and
     * value in the 12th. The key and value slots stay null.
     */
    public static void logEvent49000Quad(final String eventId, final String param1,
                                         final String param2, final String value) {
        AnalyticsTracker.track("49000", null, eventId, null, null, null, null, param1,
                param2, null, null, value, null, null, "2", null, null);
    }

    /**
     * The value goes in the 12th argument, not the 17th.
     */
    public static void logEvent900001Text(final String value) {
        AnalyticsTracker.track("900001", null, null, null, null, null, null, null, null,
                null, null, value, null, null, "1", null, null);
    }

    public static void openPage900003() {
        AnalyticsTracker.trackPage("900003");
    }

    /**
     * Fixed key "1" with value "1"; storeEvent861000Joined uses key "2" for the same id.
     */
    public static void logEvent861000() {
        AnalyticsTracker.putCachedValue("861000", "1", "1");
    }

    /**
     * The two parts are joined with an underscore, so param "a" and value "b" give "a_b". A null
     * part becomes the text "null".
     */
    public static void storeEvent861000Joined(final String param, final String value) {
        AnalyticsTracker.putCachedValue("861000", "2", param + "_" + value);
    }

    public static void openPage800000() {
        AnalyticsTracker.trackPage("800000");
    }

    /**
     * Same id and key as logEvent985000 but with value "2" instead of "1".
     */
    public static void logEvent985000Alt() {
        AnalyticsTracker.putCachedValue("985000", "1", "2");
    }

    public static void openPage985000() {
        AnalyticsTracker.trackPage("985000");
    }

    public static void logEvent985000() {
        AnalyticsTracker.putCachedValue("985000", "1", "1");
    }

    /**
     * Key "11" with value "1" for id "900000".
     */
    public static void logEvent900000Eleven() {
        AnalyticsTracker.putCachedValue("900000", "11", "1");
    }

    /**
     * param fills the 3rd and 12th arguments and value the 17th, under key "8".
     */
    public static void logEvent900004Eight(final String param, final String value) {
        AnalyticsTracker.track("900004", null, param, null, null, null, null, null, null,
                null, null, param, null, null, "2", "8", value);
    }

    /**
     * The flag picks the call. True stores the level under key "1" via putCachedValue; false sends
     * the same key through track. For example, level 3 gives value "3" either way.
     */
    public static void logEvent840000Flag(final int level, final boolean flag) {
        if (flag) {
            AnalyticsTracker.putCachedValue("840000", "1",
                    String.valueOf(level));
        } else {
            AnalyticsTracker.track("840000", null, null, null, null, null, null, null,
                    null, null, null, null, null, null, "2", "1",
                    String.valueOf(level));
        }
    }

    /**
     * Level 5 gives value "5_999" under key "10", with the string in the 8th argument, as in
     * logEvent900100Index.
     */
    public static void logEvent900004Index(final int level, final String value) {
        AnalyticsTracker.track("900004", null, null, null, null, null, null, value, null,
                null, null, null, null, null, "1", "10", level
                + "_999");
    }

    public static void openPage861000() {
        AnalyticsTracker.trackPage("861000");
    }

    /**
     * Fixed key "3" with value "1", and "1" as the fifteenth argument.
     */
    public static void logEvent700000Alt() {
        AnalyticsTracker.track("700000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "1", "3", "1");
    }

    /**
     * param fills only the 12th argument, under key "7".
     */
    public static void logEvent900004Named(final String param, final String value) {
        AnalyticsTracker.track("900004", null, null, null, null, null, null, null, null,
                null, null, param, null, null, "2", "7", value);
    }

    /**
     * Key "1"; the other 900004 putCachedValue helpers use keys "2", "3", "5", "6" and "10".
     */
    public static void storeEvent900004One(final String value) {
        AnalyticsTracker.putCachedValue("900004", "1", value);
    }

    /**
     * The level becomes text through String.valueOf, so 2 gives "2", under key "4".
     */
    public static void logEvent700000Index(final int level) {
        AnalyticsTracker.track("700000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "2", "4",
                String.valueOf(level));
    }

    public static void storeEvent900004Six(final String value) {
        AnalyticsTracker.putCachedValue("900004", "6", value);
    }

    /**
     * Page id matching storeEvent950000Text.
     */
    public static void openPage950000() {
        AnalyticsTracker.trackPage("950000");
    }

    /**
     * param fills the 12th argument, under key "4".
     */
    public static void logEvent900004Pair(final String param, final String value) {
        AnalyticsTracker.track("900004", null, null, null, null, null, null, null, null,
                null, null, param, null, null, "2", "4", value);
    }


    public static void openPage980000() {
        AnalyticsTracker.trackPage("980000");
    }

    /**
     * Fixed key "1" with value "1".
     */
    public static void storeEvent700002() {
        AnalyticsTracker.putCachedValue("700002", "1", "1");
    }

    /**
     * Fixed value "1" under key "2"; logEvent782000Third uses key "3".
     */
    public static void logEvent782000Second() {
        AnalyticsTracker.track("782000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "2", "2", "1");
    }

    public static void logEvent782000Third() {
        AnalyticsTracker.track("782000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "2", "3", "1");
    }

    public static void openPage981000() {
        AnalyticsTracker.trackPage("981000");
    }

    /**
     * Level 6 gives "6_0". The suffix is "_0", not the "_999" of the track helpers for the same
     * key.
     */
    public static void storeEvent900004Index(final int level) {
        AnalyticsTracker.putCachedValue("900004", "10", level + "_0");
    }

    /**
     * Key "1" for id "783000", with the value as given.
     */
    public static void storeEvent783000Text(final String value) {
        AnalyticsTracker.putCachedValue("783000", "1", value);
    }

    public static void openPage871000() {
        AnalyticsTracker.trackPage("871000");
    }

    /**
     * Key "1" with the caller's value, next to the fixed keys "2" and "3" above.
     */
    public static void logEvent782000Text(final String value) {
        AnalyticsTracker.track("782000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "2", "1", value);
    }

    public static void openPage850000() {
        AnalyticsTracker.trackPage("850000");
    }

    /**
     * Key "1" of the 800000 putCachedValue helpers; the others are "2", "3", "4", "5" and "10".
     */
    public static void storeEvent800000Text(final String value) {
        AnalyticsTracker.putCachedValue("800000", "1", value);
    }

    /**
     * Same layout as logEvent900004Index, so level 1 gives "1_999".
     */
    public static void logEvent900100Index(final int level, final String value) {
        AnalyticsTracker.track("900100", null, null, null, null, null, null, value, null,
                null, null, null, null, null, "1", "10", level
                + "_999");
    }

    /**
     * With index 2 and value 9, the key is "10_2" and the value "9_0".
     */
    public static void storeEvent900000Pair(final int index, final int value) {
        AnalyticsTracker.putCachedValue("900000", "10_" + index, value + "_0");
    }

    public static void openPage960000() {
        AnalyticsTracker.trackPage("960000");
    }

    /**
     * Key "3", with "1" as the fifteenth argument.
     */
    public static void logEvent900100Text(final String value) {
        AnalyticsTracker.track("900100", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "1", "3", value);
    }

    /**
     * Key "666" for id "900100".
     */
    public static void storeEvent900100Code(final String value) {
        AnalyticsTracker.putCachedValue("900100", "666", value);
    }

    public static void openPage780000() {
        AnalyticsTracker.trackPage("780000");
    }

    /**
     * Fixed key and value "1"; logEvent71000 sends the same pair through track.
     */
    public static void storeEvent71000() {
        AnalyticsTracker.putCachedValue("71000", "1", "1");
    }

    public static void openPage860000() {
        AnalyticsTracker.trackPage("860000");
    }

    /**
     * The caller supplies both key and value for id "900000".
     */
    public static void storeEvent900000Named(final String param, final String value) {
        AnalyticsTracker.putCachedValue("900000", param, value);
    }

    /**
     * Value "2" under key "1".
     */
    public static void storeEvent820001() {
        AnalyticsTracker.putCachedValue("820001", "1", "2");
    }

    public static void storeEvent900004Two(final String value) {
        AnalyticsTracker.putCachedValue("900004", "2", value);
    }

    /**
     * The value fills the 3rd and 12th arguments, with "1" as the fifteenth and no key.
     */
    public static void logEvent900100Name(final String value) {
        AnalyticsTracker.track("900100", null, value, null, null, null, null, null, null,
                null, null, value, null, null, "1", null, null);
    }

    public static void storeEvent900100Nine(final String value) {
        AnalyticsTracker.putCachedValue("900100", "9", value);
    }

    /**
     * param goes in the 7th argument and value in the 10th. This is the only helper here that uses
     * those two slots.
     */
    public static void logEvent70000Pair(final String param, final String value) {
        AnalyticsTracker.track("70000", null, null, null, null, null, param, null, null,
                value, null, null, null, null, "1", null, null);
    }

    /**
     * Only param "2" is sent through track, with key "2". Any other param, null included, is
     * stored with putCachedValue under that param. Calling equals on the literal keeps a null
     * param from throwing.
     */
    public static void logEvent800001Pair(final String param, final String value) {
        if ("2".equals(param)) {
            AnalyticsTracker.track("800001", null, null, null, null, null, null, null,
                    null, null, null, null, null, null, "2", "2",
                    value);
        } else {
            AnalyticsTracker.putCachedValue("800001", param, value);
        }
    }

    public static void openPage982000() {
        AnalyticsTracker.trackPage("982000");
    }

    /**
     * Fixed key "9" with value "5".
     */
    public static void logEvent900100() {
        AnalyticsTracker.track("900100", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "2", "9", "5");
    }

    /**
     * The int becomes text, so 3 gives "3", under key "9", with param in the 12th argument.
     */
    public static void logEvent900004Count(final String param, final int value) {
        AnalyticsTracker.track("900004", null, null, null, null, null, null, null, null,
                null, null, param, null, null, "2", "9",
                String.valueOf(value));
    }

    /**
     * The id is built from the value: 2 gives id "780002" and value "2_1", while 12 gives the
     * seven-character id "7800012".
     */
    public static void logEvent782000Index(final int value) {
        AnalyticsTracker.track("78000" + String.valueOf(value), null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, "2", "1", value + "_1");
    }

    public static void openPage900000() {
        AnalyticsTracker.trackPage("900000");
    }

    /**
     * Caller-chosen key for id "900100".
     */
    public static void storeEvent900100Named(final String param, final String value) {
        AnalyticsTracker.putCachedValue("900100", param, value);
    }

    public static void storeEvent990000Text(final String value) {
        AnalyticsTracker.putCachedValue("990000", "1", value);
    }

    public static void storeEvent900100One(final String value) {
        AnalyticsTracker.putCachedValue("900100", "1", value);
    }

    /**
     * Key "5" among the 900004 putCachedValue helpers.
     */
    public static void storeEvent900004Five(final String value) {
        AnalyticsTracker.putCachedValue("900004", "5", value);
    }

    public static void storeEvent850000Text(final String value) {
        AnalyticsTracker.putCachedValue("850000", "1", value);
    }

    /**
     * Key "5"; logEvent700000Index uses key "4" with the same layout.
     */
    public static void logEvent700000Count(final int value) {
        AnalyticsTracker.track("700000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "2", "5",
                String.valueOf(value));
    }

    /**
     * The fifteenth argument is null here rather than "1" or "2"; index 0 gives value "0".
     */
    public static void logEvent784000Index(final int index) {
        AnalyticsTracker.track("784000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, "1",
                String.valueOf(index));
    }

    public static void openPage900004() {
        AnalyticsTracker.trackPage("900004");
    }

    /**
     * param1 and param2 go in the 8th and 9th arguments, with "1" as the fifteenth.
     */
    public static void logEvent555001Pair(final String param1, final String param2) {
        AnalyticsTracker.track("555001", null, null, null, null, null, null, param1,
                param2, null, null, null, null, null, "1", null, null);
    }

    /**
     * The fifteenth argument is null, with fixed key and value "1".
     */
    public static void logEvent840001() {
        AnalyticsTracker.track("840001", null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, "1", "1");
    }

    /**
     * Level 1 gives "1_0" under key "1".
     */
    public static void storeEvent780000Index(final int level) {
        AnalyticsTracker.putCachedValue("780000", "1", level + "_0");
    }

    public static void storeEvent800000Alt(final String value) {
        AnalyticsTracker.putCachedValue("800000", "2", value);
    }

    /**
     * Index 4 gives value "4"; logEvent872000Index does the same for id "872000".
     */
    public static void logEvent871000Index(final int index) {
        AnalyticsTracker.track("871000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "1", "1",
                String.valueOf(index));
    }

    public static void openPage841000() {
        AnalyticsTracker.trackPage("841000");
    }

    /**
     * Same layout as logEvent871000Index.
     */
    public static void logEvent872000Index(final int index) {
        AnalyticsTracker.track("872000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "1", "1",
                String.valueOf(index));
    }

    public static void openPage930000() {
        AnalyticsTracker.trackPage("930000");
    }

    /**
     * "6001" through "6007" map in order to "780002" through "780008", while "6008" maps to
     * "780001". Any other code, null included, tracks nothing, because equals is called on the
     * literal.
     */
    public static void openPageForCode(final String pageCode) {
        if ("6001".equals(pageCode)) {
            AnalyticsTracker.trackPage("780002");
        } else if ("6002".equals(pageCode)) {
            AnalyticsTracker.trackPage("780003");
        } else if ("6003".equals(pageCode)) {
            AnalyticsTracker.trackPage("780004");
        } else if ("6004".equals(pageCode)) {
            AnalyticsTracker.trackPage("780005");
        } else if ("6005".equals(pageCode)) {
            AnalyticsTracker.trackPage("780006");
        } else if ("6006".equals(pageCode)) {
            AnalyticsTracker.trackPage("780007");
        } else if ("6007".equals(pageCode)) {
            AnalyticsTracker.trackPage("780008");
        } else if ("6008".equals(pageCode)) {
            AnalyticsTracker.trackPage("780001");
        }
    }

    public static void storeEvent980000Text(final String value) {
        AnalyticsTracker.putCachedValue("980000", "1", value);
    }

    public static void openPage810000() {
        AnalyticsTracker.trackPage("810000");
    }

    /**
     * Key "1" with the caller's value for id "810000".
     */
    public static void logEvent810000Text(final String value) {
        AnalyticsTracker.track("810000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "2", "1", value);
    }

    /**
     * Level 3 gives "3_0" under key "10".
     */
    public static void storeEvent900100Index(final int level) {
        AnalyticsTracker.putCachedValue("900100", "10", level + "_0");
    }

    public static void storeEvent70000Text(final String value) {
        AnalyticsTracker.putCachedValue("70000", "1", value);
    }

    public static void openPage820001() {
        AnalyticsTracker.trackPage("820001");
    }

    public static void storeEvent841000Text(final String value) {
        AnalyticsTracker.putCachedValue("841000", "1", value);
    }

    /**
     * Key "10" with the value as given; no "_0" suffix is added here.
     */
    public static void storeEvent800000Level(final String value) {
        AnalyticsTracker.putCachedValue("800000", "10", value);
    }

    public static void storeEvent950000Text(final String value) {
        AnalyticsTracker.putCachedValue("950000", "1", value);
    }

    public static void storeEvent860000Text(final String value) {
        AnalyticsTracker.putCachedValue("860000", "1", value);
    }

    /**
     * Key "10" for id "800000", with the value unchanged.
     */
    public static void storeEvent800000Ten(final String value) {
        AnalyticsTracker.putCachedValue("800000", "10", value);
    }

    /**
     * Value "1" under key "5"; logEvent800000Six uses the same key with value "2".
     */
    public static void logEvent800000Five() {
        AnalyticsTracker.putCachedValue("800000", "5", "1");
    }

    public static void logEvent800000Six() {
        AnalyticsTracker.putCachedValue("800000", "5", "2");
    }

    /**
     * param fills the 3rd and 12th arguments with "2" as the fifteenth; no key or value is sent.
     */
    public static void logEvent51100Text(final String param) {
        AnalyticsTracker.track("51100", null, param, null, null, null, null, null, null,
                null, null, param, null, null, "2", null, null);
    }

    /**
     * The value goes in the 12th argument, with "1" as the fifteenth.
     */
    public static void logEvent400000Text(final String value) {
        AnalyticsTracker.track("400000", null, null, null, null, null, null, null, null,
                null, null, value, null, null, "1", null, null);
    }

    public static void storeEvent900002Text(final String value) {
        AnalyticsTracker.putCachedValue("900002", "2", value);
    }

    /**
     * Fixed key and value "1", with "2" as the fifteenth argument.
     */
    public static void logEvent870000() {
        AnalyticsTracker.track("870000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "2", "1", "1");
    }

    public static void openPage840001() {
        AnalyticsTracker.trackPage("840001");
    }

    public static void openPage872000() {
        AnalyticsTracker.trackPage("872000");
    }

    public static void openPage840000() {
        AnalyticsTracker.trackPage("840000");
    }

    public static void storeEvent800000Three(final String value) {
        AnalyticsTracker.putCachedValue("800000", "3", value);
    }

    /**
     * The key is prefixed with "1_", so param "4" gives key "1_4".
     */
    public static void storeEvent960000Pair(final String param, final String value) {
        AnalyticsTracker.putCachedValue("960000", "1_" + param, value);
    }

    public static void openPage800001() {
        AnalyticsTracker.trackPage("800001");
    }

    public static void storeEvent800000Four(final String value) {
        AnalyticsTracker.putCachedValue("800000", "4", value);
    }

    /**
     * Same layout as logEvent960000Couple: the caller's key, the value in the 17th argument, and
     * "2" as the fifteenth.
     */
    public static void logEvent960000Pair(final String key, final String value) {
        AnalyticsTracker.track("960000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "2", key, value);
    }

    /**
     * Key "1" with the caller's value for id "820000".
     */
    public static void logEvent820000Text(final String value) {
        AnalyticsTracker.track("820000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "2", "1", value);
    }

    public static void openPage782000() {
        AnalyticsTracker.trackPage("782000");
    }

    public static void openPage71000() {
        AnalyticsTracker.trackPage("71000");
    }

    public static void storeEvent900004Three(final String value) {
        AnalyticsTracker.putCachedValue("900004", "3", value);
    }

    /**
     * Value "2" under key "1".
     */
    public static void logEvent850000() {
        AnalyticsTracker.track("850000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "2", "1", "2");
    }

    /**
     * The only helper here whose fifteenth argument is "4".
     */
    public static void logEvent71000() {
        AnalyticsTracker.track("71000", null, null, null, null, null, null, null, null,
                null, null, null, null, null, "4", "1", "1");
    }

}
