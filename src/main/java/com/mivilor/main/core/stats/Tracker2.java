package com.mivilor.main.core.stats;

/**
 * The statistics tracker under the name some screens use; the calls are those of
 * {@link com.mivilor.main.core.track.Tracker2}.
 */
public class Tracker2 extends com.mivilor.main.core.track.Tracker2 {

    protected Tracker2() {
    }
}
