package com.mivilor.main.app.scan;

import com.mivilor.main.R;

/**
 * The scan screen's layout under the name its code uses: the app's own R.layout.capture. (The
 * layout named scan is the older com.mivilor.scan screen's, whose viewfinder is another class.)
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int scan = R.layout.capture;
}
