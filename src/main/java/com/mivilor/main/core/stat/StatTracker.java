package com.mivilor.main.core.stat;

/**
 * The statistics tracker under the name some screens use; the calls are those of
 * {@link com.mivilor.main.core.track.Tracker2}.
 */
public class StatTracker extends com.mivilor.main.core.track.Tracker2 {

    protected StatTracker() {
    }

    /** An event under its page type alone. */
    protected static void trackEvent(String pageType) {
        trackEvent(pageType, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
}
