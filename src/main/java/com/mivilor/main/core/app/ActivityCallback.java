package com.mivilor.main.core.app;

/**
 * A fragment as its {@link FragmentUiHelper} serves it, as {@link ActivityInterface} serves a
 * screen.
 */
public interface ActivityCallback extends ActivityInterface {

    /** Ends the fragment's screen. */
    void finish();
}
