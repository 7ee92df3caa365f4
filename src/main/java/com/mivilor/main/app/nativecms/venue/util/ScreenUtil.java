package com.mivilor.main.app.nativecms.venue.util;

import com.mivilor.main.core.util.DensityUtil;

/**
 * Screen sizes and dp conversions under the name the venue floors import; the calls are those of
 * {@link DensityUtil}.
 */
public final class ScreenUtil extends DensityUtil {

    private ScreenUtil() {
    }
}
