/*
 * Wraps the inherited track and putCachedValue calls, plus Tracker.trackBatch, in venue helpers
 * that fill fixed positional arguments with prefixed keys, so a column id of 42 becomes "7_42".
 * Methods whose names begin with put only call putCachedValue. The two floor-event methods use
 * trackType to choose between reporting with "4", caching only, or reporting with "2".
 */
package com.mivilor.main.app.nativecms.venue.stat;

import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeAdVO;
import com.mivilor.main.core.track.Tracker;
import com.mivilor.main.core.track.Tracker2;

import java.util.ArrayList;
import java.util.List;

/**
 * 专场统计方法
 */
public final class StatTracker extends Tracker2 {

    /**
     * 专场楼层统计
     *
     * @param trackType   1：以 "4" 上报 2：只写入缓存 其它：以 "2" 上报
     * @param columnId    楼层ID
     * @param position    位置信息
     * @param subPosition 子位置信息
     * @param entityTc    对应实体
     * @param trackCe     对应实体的 tce
     */
    public static void reportVenueEvent(int trackType, Long columnId, int position, int subPosition, String entityTc, String trackCe) {
        // Example: trackType 1, columnId 42, position 3 and subPosition 2 send "4", "7_42" and
        // "1_3_2" ahead of entityTc and trackCe.
        if (1 == trackType) {
            track("",
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                "4",
                "7_" + columnId,
                "1_" + position + "_" + subPosition,
                entityTc,
                trackCe);
        } else if (2 == trackType) {
            // Type 2 writes the same key, position and tc values to the cache, with no track call
            // and no event value.
            putCachedValue("",
                "7_" + columnId,
                "1_" + position + "_" + subPosition,
                entityTc,
                trackCe);
        } else {
            // Every other trackType, including 0 and 3, is reported with "2"; a null columnId
            // becomes the text "7_null".
            track("",
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                "2",
                "7_" + columnId,
                "1_" + position + "_" + subPosition,
                entityTc,
                trackCe);
        }
    }

    /**
     * 专场楼层统计
     *
     * @param trackType 1：以 "4" 上报 2：只写入缓存 其它：以 "2" 上报
     * @param columnId  楼层ID
     * @param position  位置信息
     * @param entityTc  对应实体
     * @param trackCe   对应实体的 tce
     */
    public static void reportStringEvent(int trackType, String columnId, String position, String entityTc, String trackCe) {
        // Unlike reportVenueEvent, position is passed through as given; callers build it
        // themselves, such as the product listeners' "25" or the tab listeners' "3".
        if (1 == trackType) {
            track("",
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                "4",
                "7_" + columnId,
                position,
                entityTc,
                trackCe);
        } else if (2 == trackType) {
            putCachedValue("",
                "7_" + columnId,
                position,
                entityTc,
                trackCe);
        } else {
            // Type 3, which the tab listeners pass, lands here and is reported with "2".
            track("",
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                "2",
                "7_" + columnId,
                position,
                entityTc,
                trackCe);
        }
    }

    /**
     * state is turned into decimal text, so 5 is cached as "5" under "6_" + columnId.
     */
    public static void putVenueState(Long columnId, int state) {
        putCachedValue("",
            "6_" + columnId,
            String.valueOf(state));
    }

    public static void reportPage(String pageTrace) {
        track("",
            null,
            pageTrace,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public static void reportTag(String tagType, String tagName) {
        // Leaves null the slot where the floor events put "2" or "4", and fills the next two slots
        // with "3_" + tagType and "1_" + tagName.
        track("",
            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            "3_" + tagType,
            "1_" + tagName);
    }

    public static void putSectionValue(String tagType, String tagName, String tc, String tce) {
        putCachedValue("",
            "6_" + tagType,
            "1_" + tagName, tc, tce);
    }

    /**
     * 批量上报广告的 tc / tce
     */
    public static void reportAdExposure(List<CmsNativeAdVO> entity) {
        // A null list reports nothing; an empty list still calls trackBatch with two empty lists.
        if (null != entity) {
            List<String> tcList = new ArrayList<String>();
            List<String> tceList = new ArrayList<String>();
            // Both lists are filled in one loop, so index i in each belongs to the same ad.
            for (CmsNativeAdVO item : entity) {
                tcList.add(item.getTc());
                tceList.add(item.getTce());
            }
            // null + "" is string concatenation, so the second argument is the text "null", not a
            // null reference.
            Tracker.trackBatch("", null + "", "brain", tcList, tceList);
        }
    }

    public static void reportBannerClick(String bannerId) {
        track("",
            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            "4_" + bannerId, "1");
    }

    public static void reportItemView(String tagType, String itemId) {
        track("",
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            "2",
            "9_" + tagType,
            itemId);
    }

    public static void reportShopEvent(String tagType, String tagName, String tc, String tce) {
        track("",
            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            "8_" + tagType, tagName, tc, tce);
    }

    public static void putActivityId(String tagName) {
        // Caches tagName under the fixed key "100" with no tc or tce.
        putCachedValue("",
            "100", tagName);
    }

    public static void putShopValue(String tagType, String tagName, String tc, String tce) {
        putCachedValue("",
            "8_" + tagType, tagName, tc, tce);
    }

    public static void reportShopClick(String tagType, String tagName, String tc, String tce) {
        // Takes the same arguments as reportShopEvent, except that the slot before "8_" + tagType
        // carries "4" instead of null.
        track("",
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            "4",
            "8_" + tagType, tagName, tc, tce);
    }

    public static void putItemValue(String tagType, String tagName, String tc, String tce) {
        putCachedValue("",
            "9_" + tagType, tagName, tc, tce);
    }
}
