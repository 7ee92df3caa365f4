package com.mivilor.main.core.tracker;

/**
 * The statistics tracker under the name some screens use; the calls are those of
 * {@link com.mivilor.main.core.track.Tracker2}.
 */
public class StatTracker extends com.mivilor.main.core.track.Tracker2 {

    protected StatTracker() {
    }

    /** An event: its page type, referring page type and value. */
    protected static void trackEvent(String pageType, String referPageType, String pageValue) {
        trackEvent(pageType, referPageType, pageValue, null, null, null, null, null, null, null, null, null, null, null);
    }

    /** An event with the parameters of the short form of track. */
    protected static void trackWithParams(String pageType, String referPageType, String pageValue, String areaId,
                                          String referPageValue, String reserved, String scpId, String promotionId,
                                          String commodityId, String resourceId, String activityId,
                                          String pyiTag, String tpa, String tpi) {
        trackEvent(pageType, referPageType, pageValue, areaId, referPageValue, reserved, scpId, promotionId,
                commodityId, resourceId, activityId, pyiTag, tpa, tpi);
    }
}
