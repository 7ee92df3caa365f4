/*
 * Adds to ImageLoader one shared instance and a stored listener that the four-argument
 * displayImage hands to the library. The listener stays until it is replaced, so it applies to
 * every later display on this instance, from any screen.
 */
package com.mivilor.main.core.util;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * The picture loader under the name other screens use ({@link ImageLoader}), with a listener
 * that a screen sets for the displays that follow.
 */
public class ImageLoader2 extends ImageLoader {

    /**
     * Kept apart from ImageLoader's own instance, so ImageLoader.getInstance() returns a plain
     * loader that never sees this listener.
     */
    private static ImageLoader2 instance;

    private ImageLoadingListener listener;

    protected ImageLoader2() {
    }

    public static synchronized ImageLoader2 getInstance() {
        if (instance == null) {
            instance = new ImageLoader2();
        }
        return instance;
    }

    public static String getUrl(String url, int size) {
        return resizeUrl(url, size);
    }

    public void setImageLoadingListener(ImageLoadingListener listener) {
        this.listener = listener;
    }

    @Override
    public void displayImage(ImageView view, String url, boolean cache, boolean resize) {
        // The inherited shorter forms (displayImage, display, downloadPic) call this override, so
        // they also pick up the stored listener; null means none.
        displayImage(view, url, cache, resize, listener);
    }

    public void display(ImageView view, String url, boolean cache, boolean resize) {
        displayImage(view, url, cache, resize);
    }

    /**
     * An explicit listener here is used instead of the stored one, which stays unchanged.
     */
    public void display(ImageView view, String url, ImageLoadingListener listener) {
        displayImage(view, url, true, true, listener);
    }

    public void loadImage(ImageView view, String url, ImageLoadingListener listener) {
        displayImage(view, url, true, true, listener);
    }
}
