/*
 * Static wrappers that fix the event or page ids and the argument layouts for calls inherited from
 * BaseTracker, so callers pass only the parts that vary. Three inherited calls are used: trackPage
 * with a single id, track with a long positional list of strings that are mostly null, and
 * putCachedValue with an id, a key and a value. The class keeps no state of its own, so any shared
 * state or call order belongs to BaseTracker. Numeric inputs are turned into strings here, either
 * alone or joined to a fixed prefix or suffix with an underscore. Several ids are reached through
 * more than one method, with different keys or positions.
 */
package com.mivilor.main.app.mystore.stat;

import com.mivilor.main.core.tracker.BaseTracker;

/**
 * 统计管理
 */
public final class StatTracker extends BaseTracker {

	/**
	 * The same params string goes in both the third and the twelfth positions of track, and the
	 * last two positions stay null.
	 */
	public static void trackEvent700000(String params) {
		track("700000",null,params,null,null,null,null, null, null,null,null, params,null,null,"1",null,null);
	}

	/**
	 * The count is turned into a string and passed last, so a count of 12 ends the list with "2",
	 * "4", "12".
	 */
	public static void trackEvent700000Count(int count) {
		track("700000",null,null,null,null,null,null, null, null,null,null, null,null,null,"2","4", String.valueOf(count));
	}

	/**
	 * Same layout as the count variant but with "5" before the value, so level 3 ends the list
	 * with "2", "5", "3".
	 */
	public static void trackEvent700000Level(int level) {
		track("700000",null,null,null,null,null,null, null, null,null,null, null,null,null,"2","5", String.valueOf(level));
	}

	public static void trackEvent700000Flags() {
		track("700000",null,null,null,null,null,null, null, null,null,null, null,null,null,"1","3","1");
	}
	
	/**
	 * Unlike most wrappers here, the inputs go in the seventh and tenth positions, not the third
	 * and twelfth.
	 */
	public static void trackEvent70000(String productId, String categoryId) {
		track("70000", null, null, null, null, null, productId, null, null, categoryId, null, null,null,null,"1",null,null);
	}

	/**
	 * Goes through putCachedValue rather than track, under id "70000" and key "1".
	 */
	public static void recordEvent70000(String params) {
		putCachedValue("70000", "1", params);
	}
	
	public static void trackEvent900001(String params) {
		track("900001",null,null,null,null,null,null, null, null,null,null, params,null,null,"1",null,null);
	}

    public static void trackPage900002() {
    	trackPage("900002");
	}

    public static void recordEvent900002() {
        putCachedValue("900002", "1", "1");
    }

	public static void trackEvent900002Flags() {
		track("900002",null,null,null,null,null,null, null, null,null,null,null,null,null,"2","3","1");
	}

    public static void recordEvent900002Detail(String params) {
        putCachedValue("900002", "2", params);
    }

	public static void trackPage900003() {
		trackPage("900003");
	}

    public static void trackPage900000() {
    	trackPage("900000");
	}

    public static void recordEvent900000(String params) {
        putCachedValue("900000", "0", params);
    }

    public static void recordEvent900000Detail(String params) {
        putCachedValue("900000", "0", params);
    }

    public static void recordEvent900000Nine() {
        putCachedValue("900000", "9", "1");
    }

    public static void recordEvent900100(String params) {
        putCachedValue("900100", "1", params);
    }

	public static void trackEvent900100(String params) {
		track("900100",null,params,null,null,null,null, null, null,null,null, params,null,null,"1",null,null);
	}

	/**
	 * Takes four inputs: params goes third, productId eighth, ref ninth and evtLabel twelfth.
	 */
	public static void trackEvent49000(String params, String productId, String ref, String evtLabel) {
		track("49000",null, params, null, null, null, null, productId, ref, null,null, evtLabel,null,null,"2",null,null);
	}

	public static void trackEvent400000(String params) {
		track("400000",null,null,null,null,null,null, null, null,null,null, params,null,null,"1",null,null);
	}

	public static void trackEvent51100(String params) {
		track("51100",null,params,null,null,null,null, null, null,null,null, params,null,null,"2",null,null);
	}

	public static void trackPage930000() {
		trackPage("930000");
	}

	public static void trackPage940000() {
		trackPage("940000");
	}

    /**
     * Takes no input and writes the value "1" under key "2"; recordEvent940000Three uses key "3"
     * for the same id.
     */
    public static void recordEvent940000() {
        putCachedValue("940000", "2", "1");
    }

	public static void trackEvent940000(String params) {
		track("940000",null,null,null,null,null,null, null, null,null,null, null,null,null,"2","0", params);
	}

    public static void recordEvent940000Three() {
        putCachedValue("940000", "3", "1");
    }

	public static void trackPage950000() {
		trackPage("950000");
	}

    public static void recordEvent950000(String params) {
        putCachedValue("950000", "1", params);
    }

	public static void trackPage960000() {
		trackPage("960000");
	}

    public static void recordEvent960000(String params) {
        putCachedValue("960000", "1", params);
    }

	/**
	 * params goes eighth and params2 goes last, after the fixed "2" and "999".
	 */
	public static void trackEvent960000(String params, String params2) {
		track("960000",null,null,null,null,null,null, params, null,null,null, null,null,null,"2","999",params2);
	}

    public static void recordEvent960000Two(String params) {
        putCachedValue("960000", "2", params);
    }

    public static void recordEvent960000Three(String params) {
        putCachedValue("960000", "3", params);
    }

	/**
	 * The key is the literal "0_1"; only the last argument changes from call to call.
	 */
	public static void trackEvent970000Zero(String params) {
		track("970000",null,null,null,null,null,null, null, null,null,null, null,null,null,"2","0_1", params);
	}

	public static void trackEvent970000Two(String params) {
		track("970000",null,null,null,null,null,null, null, null,null,null, null,null,null,"2","2", params);
	}

	public static void trackPage980000() {
		trackPage("980000");
	}

    public static void recordEvent980000(String params) {
        putCachedValue("980000", "1", params);
    }

    public static void recordEvent990000(String params) {
        putCachedValue("990000", "1", params);
    }

	public static void trackPage981000() {
		trackPage("981000");
	}

	public static void trackEvent810000(String params) {
		track("810000",null,null,null,null,null,null, null, null,null,null, null,null,null,"2","1", params);
	}

	public static void trackPage982000() {
		trackPage("982000");
	}

	public static void trackEvent820000(String params) {
		track("820000",null,null,null,null,null,null, null, null,null,null, null,null,null,"2","1", params);
	}

	public static void trackPage985000() {
		trackPage("985000");
	}

	public static void trackPage555000() {
		trackPage("555000");
	}

	public static void trackPage555001(String params,String productId) {
		// The page-style name still calls track, with params eighth and productId ninth.
		track("555001", null, null, null, null, null, null, params, productId, null,null, null,null,null,"1",null,null);
	}

	public static void trackPage71000() {
		trackPage("71000");
	}

	/**
	 * Despite the track prefix, this calls putCachedValue rather than track, with key and value
	 * both "1".
	 */
	public static void trackEvent71000() {
		putCachedValue("71000","1","1");
	}

	public static void trackPage780000() {
		trackPage("780000");
	}

	public static void trackPage782000() {
		trackPage("782000");
	}

	/**
	 * Builds the page id by appending the index, so 3 gives "780003" and 10 gives "7800010".
	 */
	public static void trackPage78000Index(int index) {
		trackPage("78000" + String.valueOf(index));
	}

    /**
     * The int becomes the value with "_0" appended, so 5 is stored as "5_0" under key "1".
     */
    public static void recordEvent780000(int params) {
        putCachedValue("780000", "1", params + "_0");
    }

	/**
	 * The index is used twice, in the event id and in the value, so index 2 gives id "780002" and
	 * value "2_1".
	 */
	public static void trackEvent78000Index(int index) {
	    track("78000" + String.valueOf(index), null,null,null,null,null,null, null, null,null,null, null,null,null,"2","1", String.valueOf(index) + "_1");
	}

    public static void recordEvent783000(String params) {
        putCachedValue("783000", "1", params);
    }

	public static void trackPage83000() {
		trackPage("830000");
	}

	public static void trackPage800000() {
		trackPage("800000");
	}

	public static void recordEvent800000(String params) {
		putCachedValue("800000", "1",params);
	}

	public static void recordEvent800000Second(String params) {
		putCachedValue("800000", "2",params);
	}

    public static void recordEvent800000Third(String params) {
		putCachedValue("800000", "3",params);
	}

	public static void recordEvent800000Fourth(String params) {
		putCachedValue("800000", "4",params);
	}

    public static void recordEvent800000Ten(String params) {
		putCachedValue("800000", "10",params);
	}

    public static void recordEvent800000Eleven(String params) {
		putCachedValue("800000", "11",params);
	}

	public static void trackPage810000() {
		trackPage("810000");
	}

	public static void trackPage82000() {
		trackPage("820000");
	}

	public static void trackPage840000() {
		trackPage("840000");
	}

    /**
     * toOpen chooses the route: true stores the number under key "1" with putCachedValue, while
     * false sends it through track after "2" and "1". For 7, both routes carry the value "7".
     */
    public static void trackEvent840000(int params, boolean toOpen) {
		if(toOpen) {
		    putCachedValue("840000", "1", String.valueOf(params));
		} else {
		    track("840000",null,null,null,null,null,null, null, null,null,null, null,null,null,"2","1", String.valueOf(params));
		}
	}

	/**
	 * Leaves the fifteenth position null, where the other track calls here pass "1" or "2"; only
	 * the last two are set, and both are "1".
	 */
	public static void trackEvent840001() {
		track("840001", null, null, null, null, null, null, null, null, null, null, null,null,null,null, "1", "1");
	}

	public static void trackPage840001() {
		trackPage("840001");
	}

	public static void trackPage850000() {
    	trackPage("850000");
	}

    public static void recordEvent850000(String params) {
		putCachedValue("850000", "1", params);
	}

	public static void trackEvent850000() {
		track("850000", null, null, null, null, null, null, null,null,null,null,null,null,null,"2","1", "2");
	}

	public static void trackPage860000() {
		trackPage("860000");
	}

    public static void recordEvent860000(String params) {
		putCachedValue("860000", "1", params);
	}

	public static void trackPage870000() {
		trackPage("870000");
	}

	public static void trackEvent870000() {
		track("870000", null, null, null, null, null, null, null,null,null,null,null,null,null,"2","1", "1");
	}

	public static void trackEvent78200Two() {
		track("782000", null, null, null, null, null, null, null,null,null,null,null,null,null,"2","2", "1");
	}

	public static void trackEvent78200Three() {
		track("782000", null, null, null, null, null, null, null,null,null,null,null,null,null,"2","3", "1");
	}

	/**
	 * productId goes eighth and the index gets a "_999" suffix, so index 3 gives key "10" and
	 * value "3_999".
	 */
	public static void trackEvent900100Item(int index, String productId) {
		track("900100",null,null,null,null,null,null, productId, null,null,null, null,null,null,"1","10", index + "_999");
	}

	public static void recordEvent900100Six(String params) {
		putCachedValue("900100", "666", params);
	}

    public static void recordEvent900100Nine(String params) {
		putCachedValue("900100", "9", params);
	}

    /**
     * The caller picks the key, so this can write any slot of "900100", including the keys used by
     * the fixed-key methods around it.
     */
    public static void recordEvent900100Keyed(String key, String params) {
		putCachedValue("900100", key, params);
	}

	/**
	 * The index becomes the value with "_0" appended under key "10", so index 4 stores "4_0".
	 */
	public static void recordEvent900100Count(int index) {
        putCachedValue("900100","10", index + "_0");
	}

	public static void trackEvent782000(String params) {
		track("782000",null,null,null,null,null,null, null, null,null,null, null,null,null,"2","1", params);
	}

	/**
	 * The page goes into the key and the index into the value, so page 2 and index 4 give key
	 * "10_2" and value "4_0".
	 */
	public static void recordEvent900000Item(int page, int index) {
		putCachedValue("900000", "10_" + page, index + "_0");
	}

	/**
	 * index follows "9_" to form the key and indexValue is the value, so 1 and 7 give "9_1" and
	 * "7".
	 */
	public static void trackEvent900000Index(int index, int indexValue) {
		track("900000",null,null,null,null,null,null, null, null,null,null, null,null,null,"2","9_" + index, String.valueOf(indexValue));
	}

	/**
	 * params goes third and twelfth, as in trackEvent700000, while the caller supplies the last
	 * two arguments.
	 */
	public static void trackEvent900000Keyed(String params, String key, String keyValue) {
		track("900000",null,params,null,null,null,null, null, null,null,null, params,null,null,"2",key, keyValue);
	}

    public static void recordEvent900000Keyed(String key, String keyValue) {
		putCachedValue("900000", key, keyValue);
	}

	/**
	 * Both ints are folded in: index 2 and itemIndex 5 give key "10_2" and value "5_999", with
	 * params eighth.
	 */
	public static void trackEvent900000Pair(int index, int itemIndex, String params) {
		track("900000",null,null,null,null,null,null, params, null,null,null, null,null,null,"1","10_" + index, itemIndex + "_999");
	}

	/**
	 * Same layout as trackEvent700000: params third and twelfth, and "1" in the fifteenth
	 * position.
	 */
	public static void trackEvent600000(String params) {
		track("600000", null, params, null, null, null, null, null,null,null,null,params,null,null,"1", null, null);
	}

    public static void recordEvent600000() {
		putCachedValue("600000", "1", "1");
	}

	public static void recordEvent600000Two() {
		putCachedValue("600000", "2", "1");
	}

    public static void recordEvent600000Three() {
		putCachedValue("600000", "3", "1");
	}

    public static void recordEvent600000Flag5() {
		putCachedValue("600000", "5", "1");
	}

	/**
	 * Takes no input; id "700002" gets key "1" and value "1".
	 */
	public static void recordEvent700002() {
		putCachedValue("700002", "1", "1");
	}
}
