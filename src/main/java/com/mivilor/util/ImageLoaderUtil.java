package com.mivilor.util;

import android.widget.ImageView;

/**
 * The picture loader under the name some older screens use; the calls are those of
 * {@link com.mivilor.main.core.util.ImageLoader}, and the older screens' own order of arguments
 * (the URL first).
 */
public class ImageLoaderUtil extends com.mivilor.main.core.util.ImageLoader {

    protected ImageLoaderUtil() {
    }

    public void loadImage(String url, ImageView view) {
        displayImage(view, url);
    }

    /**
     * The screens name the kind of picture (1 a product's picture, 2 a group-buy's or a
     * promotion's, 3 a list's thumbnail); each loads the same way.
     */
    public void loadImage(String url, ImageView view, int mode) {
        displayImage(view, url);
    }
}
