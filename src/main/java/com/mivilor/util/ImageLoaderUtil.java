package com.mivilor.util;

/**
 * The picture loader under the name some older screens use; the calls are those of
 * {@link com.mivilor.main.core.util.ImageLoader}.
 */
public class ImageLoaderUtil extends com.mivilor.main.core.util.ImageLoader {

    protected ImageLoaderUtil() {
    }
}
