/*
 * Wraps the inherited Tracker2.track and putCachedValue in fixed-position calls that all share the
 * same first argument. Each event method leaves most slots null and fills only the trailing ones.
 * These are a "2" or "4" flag, a region string whose numeric prefix differs per method, and a
 * position string. Zero-based indices from callers become 1-based positions by adding 1 before
 * they are joined with underscores.
 */
package com.mivilor.main.app.nativecms.anniversary.tracking;

import com.mivilor.main.core.stats.Tracker2;

/**
 * Tracker of native CMS page.
 */
public final class AnniversaryTracker extends Tracker2 {
    
    /**
     * Writes under the same arguments as cacheEnd, except that the second argument is "100" here
     * and "200" there.
     */
    public static void cacheStart() {
        putCachedValue("2000000", "100", "1");
    }
    
    public static void cacheEnd() {
        putCachedValue("2000000", "200", "1");
    }
    
    /**
     * The page event carries only cacheData, in the third slot, and every later slot is null.
     */
    public static void trackPage2(String cacheData) {
        track("2000000",
                null,
                cacheData,
                null,
                null,
                null, null,
                null, null, null,
                null, null, null,
                null, null,
                null, null);
    }
    
    /**
     * Prefix "2_" is used for module exposure. regionId "top" with modulesIndex 0 sends "2_top"
     * and "1".
     */
    public static void trackModuleExpose(String regionId, int modulesIndex) {
        track("2000000",
                null,
                null,
                null,
                null,
                null, null,
                null, null, null,
                null, null, null,
                null, "2",
                "2_" + regionId,
                "" + (modulesIndex + 1));
    }
    
    /**
     * Uses the same slots as trackModuleExpose but with prefix "1_", so the two events differ only
     * in the region string.
     */
    public static void trackModuleClick(String regionId, int modulesIndex) {
        track("2000000",
                null,
                null,
                null,
                null,
                null, null,
                null, null, null,
                null, null, null,
                null, "2",
                "1_" + regionId,
                "" + (modulesIndex + 1));
    }
    
    /**
     * Both indices become 1-based: modulesIndex 1 and blockItemIndex 4 give position "2_5" under
     * the region "3_" plus regionId.
     */
    public static void trackItemExpose(String regionId, int modulesIndex, int blockItemIndex) {
        track("2000000",
                null,
                null,
                null,
                null,
                null, null,
                null, null, null,
                null, null, null,
                null, "2",
                "3_" + regionId,
                "" + (modulesIndex + 1) + "_" + (blockItemIndex + 1));
    }
    
    /**
     * Uses the longer call that ends with two nulls. modulesIndex goes in as given while
     * blockItemIndex is 1-based, so (2, 0) gives "2_1".
     */
    public static void trackSlotExpose(String regionId, int modulesIndex, int blockItemIndex) {
        track("2000000",
                null,
                null,
                null,
                null,
                null, null,
                null, null, null,
                null, null, null,
                null, "2",
                "7_" + regionId,
                modulesIndex + "_" + (blockItemIndex + 1),
                null, null);
    }
    
    /**
     * The flag is "4" only when slotType is 2. For pageCode "home", moduleType 0, slotType 2 and
     * index 3, this sends "4", "8_home_1" and "2_4", followed by extra and extra2.
     */
    public static void trackSlotBanner(String pageCode, int moduleType, int slotType, int index, String extra, String extra2) {
        track("2000000",
                null,
                null,
                null,
                null,
                null, null,
                null, null, null,
                null, null, null,
                null, slotType == 2 ? "4" : "2",
                "8_" + pageCode + "_" + (moduleType + 1),
                slotType + "_" + (index + 1),
                extra,
                extra2);
    }
    
    /**
     * moduleIndex both picks the flag and leads the position string. For example, regionCode "a",
     * blockItemIndex 0, moduleIndex 2 and blocksIndex 1 send "4", "4_a_1" and "2_2".
     */
    public static void trackBannerClick(String regionCode, int blockItemIndex, int moduleIndex, int blocksIndex, String extensionKey, String extensionParams) {
        track("2000000",
                null,
                null,
                null,
                null,
                null, null,
                null, null, null,
                null, null, null,
                null, moduleIndex == 2 ? "4" : "2",
                "4_" + regionCode + "_" + (blockItemIndex + 1),
                moduleIndex + "_" + (blocksIndex + 1),
                extensionKey, extensionParams);
    }
    
    /**
     * Works like trackItemClick but with prefix "6_", and modulesIndex 2 switches the flag to "4".
     */
    public static void trackSlotClick(String regionId, int modulesIndex, int blockItemIndex, String extensionKey, String extensionParams) {
        track("2000000",
                null,
                null,
                null,
                null,
                null, null,
                null, null, null,
                null, null, null,
                null, modulesIndex == 2 ? "4" : "2",
                "6_" + regionId,
                modulesIndex + "_" + (blockItemIndex + 1),
                extensionKey, extensionParams);
    }
    
    /**
     * Uses prefix "5_", and the region string is the code alone, with no index appended.
     */
    public static void trackItemClick(String regionCode, int moduleIndex, int blocksIndex, String extensionKey, String extensionParams) {
        track("2000000",
                null,
                null,
                null,
                null,
                null, null,
                null, null, null,
                null, null, null,
                null, moduleIndex == 2 ? "4" : "2",
                "5_" + regionCode,
                moduleIndex + "_" + (blocksIndex + 1),
                extensionKey, extensionParams);
    }
}
