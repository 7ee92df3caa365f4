package com.mivilor.net;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * The picture loader under the name some older screens give it, with their order of arguments (the
 * URL first); the loading is {@link com.mivilor.main.core.util.ImageLoader}'s.
 */
public class ImageLoader extends com.mivilor.main.core.util.ImageLoader {

    public ImageLoader() {
    }

    public void display(String url, ImageView view) {
        displayImage(view, url);
    }

    /** The screens name the kind of picture (1 a category's icon); each loads the same way. */
    public void display(String url, ImageView view, Integer mode) {
        displayImage(view, url);
    }

    /** Writes the bitmap as PNG to the path; false when it cannot be written. */
    public static boolean saveToFile(String path, Bitmap bitmap) {
        return saveBitmap(bitmap, path);
    }
}
