package com.mivilor.util;

/**
 * Size conversions under the name the older screens import; the calls are those of
 * {@link com.mivilor.main.core.util.DensityUtil}.
 */
public class DensityUtil extends com.mivilor.main.core.util.DensityUtil {

    protected DensityUtil() {
    }
}
