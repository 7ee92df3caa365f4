package com.mivilor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.mivilor.main.ServerConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;

/**
 * The older screens' pictures, through Universal Image Loader (set up by MyApplication). Product
 * pictures are asked from the image server at the size shown ("_WxH" before the extension) unless
 * the caller wants them as they are, and only when the user lets the app load pictures.
 */
public final class ImageCache {

    private static ImageCache instance;

    private ImageCache() {
    }

    public static synchronized ImageCache getInstance() {
        if (instance == null) {
            instance = new ImageCache();
        }
        return instance;
    }

    /** Folder (under the app's storage) of the picture cache. */
    public static String getCacheDirPath(Context context) {
        return "mivilor" + File.separator + "imagecache";
    }

    public static String getResizedUrlForSize(String url, int width, int height) {
        if (TextUtils.isEmpty(url) || width <= 0 || height <= 0) {
            return url;
        }
        int slash = url.lastIndexOf('/');
        int dot = url.lastIndexOf('.');
        String suffix = "_" + width + "x" + height;
        return dot > slash ? url.substring(0, dot) + suffix + url.substring(dot) : url + suffix;
    }

    public static String getResizedUrl(String url, int size) {
        return getResizedUrlForSize(url, size, size);
    }

    /** The picture from the memory cache, or null. */
    public static Bitmap loadCachedBitmap(String url) {
        if (!ImageLoader.getInstance().isInited() || url == null) {
            return null;
        }
        // RollImageView recycles what it gets here; a recycled entry reads as missing, so it loads again.
        for (Bitmap bitmap : MemoryCacheUtils.findCachedBitmapsForImageUri(url, ImageLoader.getInstance().getMemoryCache())) {
            if (!bitmap.isRecycled()) {
                return bitmap;
            }
        }
        return null;
    }

    private static boolean ready() {
        return ImageLoader.getInstance().isInited();
    }

    private static int size(ImageView view) {
        return view == null ? 0 : Math.max(view.getWidth(), view.getHeight());
    }

    public void displayImage2(ImageView view, String url) {
        displayImageOrResize(view, url, true, 0);
    }

    public void loadImage(ImageView view, String url) {
        displayImageOrResize(view, url, true, 0);
    }

    public void displayImageWithoutResize(ImageView view, String url) {
        displayImageOrResize(view, url, false, 0);
    }

    /** Shows the picture (at the view's size when resize), the placeholder until it is there. */
    public void displayImageOrResize(ImageView view, String url, boolean resize, int placeholder) {
        if (view == null) {
            return;
        }
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (TextUtils.isEmpty(url) || !ready()) {
            return;
        }
        if (ServerConfig.isDownloadImages() && !"wifi".equals(com.mivilor.main.core.app.AppContext.getClientInfo().getNettype())) {
            return;
        }
        String u = resize ? getResizedUrl(url, size(view)) : url;
        DisplayImageOptions.Builder options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true);
        if (placeholder != 0) {
            options.showImageOnLoading(placeholder).showImageOnFail(placeholder).showImageForEmptyUri(placeholder);
        }
        ImageLoader.getInstance().displayImage(u, view, options.build());
    }

    public void displayImage(ImageView view, String url, boolean resize, int placeholder) {
        displayImageOrResize(view, url, resize, placeholder);
    }

    public void displayImageWithPlaceholder(ImageView view, String url, int placeholder) {
        displayImageOrResize(view, url, true, placeholder);
    }

    /** Forgets the picture, so the next display loads it again (a new captcha, say). */
    public void removeFromCaches(String url) {
        if (url == null || !ready()) {
            return;
        }
        MemoryCacheUtils.removeFromCache(url, ImageLoader.getInstance().getMemoryCache());
        DiskCacheUtils.removeFromCache(url, ImageLoader.getInstance().getDiskCache());
    }
}
