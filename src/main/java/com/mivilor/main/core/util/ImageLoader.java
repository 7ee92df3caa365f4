package com.mivilor.main.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.util.ImageCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's pictures: shown in views (cached in memory and on disk unless a call says not to,
 * resized to the view unless it says not to), or loaded as bitmaps, through the image loading
 * library, which it sets up with its defaults when the application has not.
 */
public class ImageLoader {

    private static ImageLoader instance;

    protected ImageLoader() {
    }

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    protected static com.nostra13.universalimageloader.core.ImageLoader loader() {
        com.nostra13.universalimageloader.core.ImageLoader loader =
                com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(new ImageLoaderConfiguration.Builder(AppContext.context.getApplicationContext()).build());
        }
        return loader;
    }

    protected static DisplayImageOptions options(boolean cache) {
        return new DisplayImageOptions.Builder().cacheInMemory(cache).cacheOnDisk(cache)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    private static int size(ImageView view) {
        return Math.max(view.getWidth(), view.getHeight());
    }

    /** The URL of the picture at size x size (the image server's "_WxH" suffix). */
    public static String resizeUrl(String url, int size) {
        return ImageCache.getResizedUrl(url, size);
    }

    public static String getCacheDir(Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return dir == null ? null : dir.getAbsolutePath();
    }

    /** Writes the bitmap as PNG; false when it cannot be written. */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Logger.error("saveBitmap", path, e);
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                    // nothing left to do
                }
            }
        }
    }

    public void displayImage(ImageView view, String url, boolean cache, boolean resize, ImageLoadingListener listener) {
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        String u = resize ? resizeUrl(url, size(view)) : url;
        loader().displayImage(u, view, options(cache), listener);
    }

    public void displayImage(ImageView view, String url, boolean cache, boolean resize) {
        displayImage(view, url, cache, resize, null);
    }

    public void displayImage(ImageView view, String url, boolean cache) {
        displayImage(view, url, cache, true);
    }

    public void displayImage(ImageView view, String url) {
        displayImage(view, url, true, true);
    }

    public void display(ImageView view, String url) {
        displayImage(view, url);
    }

    public void display(ImageView view, String url, boolean cache) {
        displayImage(view, url, cache);
    }

    public void load(ImageView view, String url, boolean cache) {
        displayImage(view, url, cache);
    }

    public void loadImage(ImageView view, String url) {
        displayImage(view, url);
    }

    public void loadImage(ImageView view, String url, boolean cache) {
        displayImage(view, url, cache);
    }

    /** Shows the picture at width x height. */
    public void loadImage(ImageView view, String url, boolean cache, int width, int height) {
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        loader().displayImage(ImageCache.getResizedUrlForSize(url, width, height), view, options(cache));
    }

    public void downloadPic(ImageView view, String url) {
        displayImage(view, url, true, false);
    }

    /** Loads the picture for the listener, not into a view. */
    public void loadImage(String url, ImageLoadingListener listener) {
        loader().loadImage(url, options(true), listener);
    }

    public void loadBitmap(String url, ImageLoadingListener listener) {
        loadImage(url, listener);
    }

    /** The picture, loaded on this thread; null when it cannot be had. */
    public Bitmap loadBitmap(String url) {
        return loader().loadImageSync(url, options(true));
    }
}
