package com.mivilor.main.core.stat;

/**
 * The statistics tracker under the name some screens use; the calls are those of
 * {@link com.mivilor.main.core.track.Tracker2}.
 */
public class StatTracker extends com.mivilor.main.core.track.Tracker2 {

    protected StatTracker() {
    }

    /** A page view: Tracker2's trackPage. */
    protected static void sendEvent(String pageType) {
        trackPage(pageType);
    }

    /** An event with its fourteen values: Tracker2's trackEvent. */
    protected static void sendDetailedEvent(String pageType, String referPageType, String pageValue, String areaId,
                                            String referPageValue, String reserved, String scpId, String promotionId,
                                            String commodityId, String resourceId, String activityId,
                                            String pyiTag, String tpa, String tpi) {
        trackEvent(pageType, referPageType, pageValue, areaId, referPageValue, reserved, scpId, promotionId,
                commodityId, resourceId, activityId, pyiTag, tpa, tpi);
    }

    /** An event with only its position values (tpa, tpi). */
    protected static void sendEventWith(String pageType, String tpa, String tpi) {
        trackEvent(pageType, null, null, null, null, null, null, null, null, null, null, null, tpa, tpi);
    }

    /** An event under its page type alone. */
    protected static void trackEvent(String pageType) {
        trackEvent(pageType, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /** An event with its page value (the baby statistics' form). */
    protected static void trackEvent(String pageType, String referPageType, String pageValue) {
        trackEvent(pageType, referPageType, pageValue, null, null, null, null, null, null, null, null, null, null, null);
    }

    /** An event with its fourteen values under the name the baby statistics call: trackEvent. */
    protected static void trackEventWithParams(String pageType, String referPageType, String pageValue, String areaId,
                                               String referPageValue, String reserved, String scpId, String promotionId,
                                               String commodityId, String resourceId, String activityId,
                                               String pyiTag, String tpa, String tpi) {
        trackEvent(pageType, referPageType, pageValue, areaId, referPageValue, reserved, scpId, promotionId,
                commodityId, resourceId, activityId, pyiTag, tpa, tpi);
    }
}
