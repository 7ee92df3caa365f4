package com.mivilor.main.app.scan;

import com.mivilor.main.R;

/**
 * The scan screen's mode icons under the names its code uses; each is the app's own R number.
 */
public final class ScanDrawable {

    private ScanDrawable() {
    }

    public static final int scan_icon_scan = R.drawable.scan_icon_scan;
    public static final int scan_icon_scan_active = R.drawable.scan_icon_scan_active;
}
