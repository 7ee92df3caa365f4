package com.mivilor.main.app.scan;

import com.mivilor.main.R;

/**
 * The scan screen's colours under the names its code uses; each is the app's own R number.
 */
public final class ColorResources {

    private ColorResources() {
    }

    public static final int result_image_border = R.color.result_image_border;
    public static final int result_points = R.color.result_points;
    public static final int scan_text_active = R.color.scan_text_active;
    public static final int scan_text_normal = R.color.scan_text_normal;
}
