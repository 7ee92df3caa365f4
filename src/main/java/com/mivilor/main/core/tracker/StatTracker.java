package com.mivilor.main.core.tracker;

/**
 * The statistics tracker under the name some screens use; the calls are those of
 * {@link com.mivilor.main.core.track.Tracker2}.
 */
public class StatTracker extends com.mivilor.main.core.track.Tracker2 {

    protected StatTracker() {
    }

    /** An event of a page type, with the page it came from and its value. */
    protected static void trackEvent(String pageType, String referPageType, String pageValue) {
        track(pageType, referPageType, pageValue, null, null, null, null, null, null, null, null, null, null, null);
    }

    /** The short form of track, under the name some trackers call it. */
    protected static void trackWithParams(String pageType, String referPageType, String pageValue, String areaId,
                                          String referPageValue, String reserved, String scpId, String promotionId,
                                          String commodityId, String resourceId, String activityId,
                                          String pyiTag, String tpa, String tpi) {
        track(pageType, referPageType, pageValue, areaId, referPageValue, reserved, scpId, promotionId,
                commodityId, resourceId, activityId, pyiTag, tpa, tpi);
    }
}
