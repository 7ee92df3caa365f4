package com.mivilor.main.app.scan;

import com.mivilor.main.R;

/**
 * The scan screen's texts under the names its code uses; each is the app's own R number.
 */
public final class StringIds {

    private StringIds() {
    }

    public static final int app_name = R.string.app_name;
    public static final int button_ok = R.string.button_ok;
    public static final int msg_camera_framework_bug = R.string.msg_camera_framework_bug;
}
