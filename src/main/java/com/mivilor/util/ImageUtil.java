package com.mivilor.util;

import com.mivilor.main.core.util.ImageLoader;

/**
 * The picture loader under the name the older group-buy and order screens use: the calls of
 * {@link ImageLoader}, and the image server's sized URLs of {@link ImageCache}.
 */
public class ImageUtil extends ImageLoader {

    private static ImageUtil instance;

    protected ImageUtil() {
    }

    public static synchronized ImageUtil getInstance() {
        if (instance == null) {
            instance = new ImageUtil();
        }
        return instance;
    }

    /** The URL of the picture at width x height. */
    public static String getResizedUrl(String url, int width, int height) {
        return ImageCache.getResizedUrlForSize(url, width, height);
    }

    /** The URL of the picture at size x size. */
    public String getSizedUrl(String url, int size) {
        return ImageCache.getResizedUrl(url, size);
    }
}
