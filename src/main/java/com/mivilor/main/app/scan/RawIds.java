package com.mivilor.main.app.scan;

import com.mivilor.main.R;

/**
 * The scan screen's beep under the name its code uses; the app's own R number.
 */
public final class RawIds {

    private RawIds() {
    }

    public static final int beep = R.raw.beep;
}
