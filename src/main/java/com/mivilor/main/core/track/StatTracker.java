package com.mivilor.main.core.track;

/**
 * The statistics tracker under the name some screens use; the calls are those of
 * {@link com.mivilor.main.core.track.Tracker2}.
 */
public class StatTracker extends com.mivilor.main.core.track.Tracker2 {

    protected StatTracker() {
    }
}
