package com.mivilor.main.core.track;

/**
 * The statistics tracker under the name some screens use; the calls are those of
 * {@link com.mivilor.main.core.track.Tracker2}.
 */
public class StatTracker extends com.mivilor.main.core.track.Tracker2 {

    protected StatTracker() {
    }

    /** Keeps the page a visit came from (its page id, area and position) for the next page's report. */
    protected static void trackRefer(String pageId, String tpa, String tpi) {
        putCachedValue(pageId, tpa, tpi);
    }
}
