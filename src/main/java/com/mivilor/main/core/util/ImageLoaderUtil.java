package com.mivilor.main.core.util;

/**
 * The picture loader under the name some screens use; the calls are those of {@link ImageLoader}.
 */
public class ImageLoaderUtil extends ImageLoader {

    protected ImageLoaderUtil() {
    }
}
