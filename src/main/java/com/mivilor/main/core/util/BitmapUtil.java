/*
 * A lazily created singleton that wraps Universal Image Loader for ImageViews and Fresco for
 * drawee views. The constructor initializes the shared ImageLoader. It uses a disk cache when
 * getCacheDirectory yields an existing, writable folder, and the library defaults otherwise. The
 * display calls chain displayImage → displayImageWithCacheAndResize → displayImageWithPlaceholder.
 * That method measures the view, or defers to ImageLayoutListener, before calling
 * displayImageResized. displayImageResized rewrites the URL (size suffix, .jpg to .webp) and picks
 * the display options. Static helpers write bitmaps to files as PNG or JPEG. They print failures
 * instead of throwing.
 */
package com.mivilor.main.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.L;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.logging.Logger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BitmapUtil {
    /**
     * Finds an existing size suffix such as "_200x300.jpg" so buildResizedUrl can swap it for a
     * new one.
     */
    private static final Pattern sizePattern = Pattern.compile("_\\d+x\\d+\\.jpg");
    /**
     * Only URLs matching this pattern, set in the constructor, get a size suffix in
     * displayImageResized.
     */
    private final Pattern domainPattern;
    private final ImageLoader imageLoader;
    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    private static volatile BitmapUtil instance;
    /**
     * This one listener is passed to every display call made by displayImageResized.
     */
    private BitmapLoadingListener bitmapLoadingListener = new BitmapLoadingListener(this);
    /**
     * Attached only by loadFrescoImageWithListener. Its code caps animations at one loop and
     * starts them.
     */
    ControllerListener controllerListener = new SingleLoopListener(this);
    /**
     * Options with no memory or disk caching, used by loadImageSync and by uncached display calls
     * without a placeholder.
     */
    private final DisplayImageOptions simpleOptions;

    /**
     * AppContext.context must be set before the first getInstance call. The global ImageLoader is
     * initialized here, and the singleton guard keeps this to one run.
     */
    private BitmapUtil() {
        Context app = AppContext.context;
        final String cacheDir = getCacheDirectory(AppContext.context.getApplicationContext());
        File file4ImageCache = new File(cacheDir);
        // Only an existing, writable cache folder gets the tuned configuration. Otherwise the
        // loader starts with library defaults.
        if (file4ImageCache.exists() && file4ImageCache.canWrite()) {
            Logger.e("bitmapUtil", file4ImageCache.getAbsolutePath());
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .resetViewBeforeLoading(true)
                    .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                    .cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .considerExifParams(true)
                    .build();
            // The memory cache is limited to 2 * 1024 * 1024 bytes, which is 2 MB.
            UsingFreqLimitedMemoryCache memoryCache = new UsingFreqLimitedMemoryCache(2 * 1024 * 1024);
            UnlimitedDiskCache diskCache = new UnlimitedDiskCache(file4ImageCache);
            // Five loader threads run just below normal priority. LIFO order loads the most
            // recently requested image first, and file names in the disk cache are MD5 hashes of
            // the key.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(app)
                    .threadPoolSize(5)
                    .threadPriority(Thread.NORM_PRIORITY - 1)
                    .denyCacheImageMultipleSizesInMemory()
                    .defaultDisplayImageOptions(options)
                    .memoryCache(memoryCache)
                    .discCacheFileNameGenerator(new Md5FileNameGenerator())
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .discCache(diskCache)
                    .build();
            // Initialize ImageLoader with configuration.
            ImageLoader.getInstance().init(config);
            L.disableLogging();
        } else {
            Logger.e("No cache dir");
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(app).build();
            ImageLoader.getInstance().init(config);
        }
        simpleOptions = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheInMemory(false)
                .cacheOnDisc(false)
                .considerExifParams(false)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        domainPattern = Pattern.compile("http://d([0-1]*[0-9]|20).shopmall(img)?.example/");
        // The reference is taken after init, so the isInited checks in the display and load
        // methods pass.
        imageLoader = ImageLoader.getInstance();
    }

    public static BitmapUtil getInstance() {
        if (instance == null) {
            synchronized (BitmapUtil.class) {
                if (instance == null) {
                    instance = new BitmapUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The default is the app's internal cache folder. With an SD card mounted, it uses the
     * external cache folder on API 8+, or a "shopmall" folder at the external storage root on
     * older versions. Either replaces the default only if it is non-null and writable.
     */
    public static String getCacheDirectory(Context context) {
        String cacheDirPath = context.getCacheDir().getAbsolutePath();

        if (AppUtils.isSdCardMounted()) {
            File cacheDir = null;
            if (Build.VERSION.SDK_INT >= 8) {
                cacheDir = context.getExternalCacheDir();
            } else {
                cacheDir = new File(Environment.getExternalStorageDirectory(), "shopmall");
                if (!cacheDir.exists() || !cacheDir.isDirectory()) {
                    cacheDir.mkdir();
                }
            }

            if (cacheDir != null && cacheDir.canWrite()) {
                cacheDirPath = cacheDir.getPath();
            }
        }
        return cacheDirPath;
    }

    /**
     * Blocks the calling thread until the image is loaded. With simpleOptions, nothing goes into
     * the memory or disk cache.
     */
    public final Bitmap loadImageSync(String url) {
        Bitmap bitmap = imageLoader.loadImageSync(url, simpleOptions);
        return bitmap;
    }

    public final void displayImage(ImageView imageView, String url) {
        displayImageWithCacheAndResize(imageView, url, true, true);
    }

    /**
     * Does nothing for a null URL or an uninitialized loader. Sizes are resized only when both are
     * positive and the host matches. Each size is divided by the square root of the screen
     * density. For example, width 300 at density 2.25 gives 300 / 1.5 = 200.
     */
    final void displayImageResized(ImageView imageView, String url, Drawable placeholderDrawable, boolean cacheEnabled, int width, int height) {
        if (url != null) {
            if (width > 0 && height > 0 && domainPattern.matcher(url).find()) {
                float density = (float) Math.sqrt(AppContext.getDeviceInfo().screenDensity);
                url = buildResizedUrl(url, (int) (width / density), (int) (height / density));
            }
            // The .webp swap runs after resizing because buildResizedUrl inserts its suffix before
            // ".jpg". The check ignores case, and the last four characters are cut whatever their
            // case.
            if (Build.VERSION.SDK_INT > 14 && CoreSettings.isJpgToWebp() && url.toLowerCase().endsWith(".jpg")) {
                url = url.substring(0, url.length() - 4).concat(".webp");
            }
            if (imageLoader.isInited()) {
                // With caching on and no placeholder, the default options set in the constructor
                // apply.
                if (cacheEnabled) {
                    if (placeholderDrawable == null) {
                        imageLoader.displayImage(url, imageView, bitmapLoadingListener);
                    } else {
                        DisplayImageOptions options = new DisplayImageOptions.Builder()
                                .resetViewBeforeLoading(true)
                                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                                .cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
                                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                                .bitmapConfig(Bitmap.Config.RGB_565)
                                .considerExifParams(true)
                                .showImageOnLoading(placeholderDrawable)
                                .showImageOnFail(placeholderDrawable).build();
                        imageLoader.displayImage(url, imageView, options, bitmapLoadingListener);
                    }
                } else {
                    if (placeholderDrawable == null) {
                        imageLoader.displayImage(url, imageView, simpleOptions, bitmapLoadingListener);
                    } else {
                        DisplayImageOptions options = new DisplayImageOptions.Builder()
                                .resetViewBeforeLoading(true)
                                .cacheInMemory(false)// 设置下载的图片是否缓存在内存中
                                .cacheOnDisc(false)// 设置下载的图片是否缓存在SD卡中
                                .considerExifParams(false)
                                .showImageOnLoading(placeholderDrawable)
                                .showImageOnFail(placeholderDrawable)
                                .bitmapConfig(Bitmap.Config.RGB_565)
                                .build();
                        imageLoader.displayImage(url, imageView, options, bitmapLoadingListener);
                    }
                }
            }
        }
    }

    /**
     * Requests a square image with the same value for width and height.
     */
    public static String getResizedUrl(String url, int side) {
        return buildResizedUrl(url, side, side);
    }

    /**
     * Returns an empty or null URL unchanged. Only a Wi‑Fi result changes the outcome. Any mobile
     * subtype, an unavailable network or no network counts as not Wi‑Fi.
     */
    private static String buildResizedUrl(String url, int width, int height) {
        if (TextUtils.isEmpty(url)) return url;

        ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        String netType = "TYPE_UNKNOWN";
        if (activeNetInfo != null && activeNetInfo.isAvailable()) {
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = "TYPE_WIFI";
            } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                switch (activeNetInfo.getSubtype()) {
                    case 6:
                        netType = "TYPE_EVDO_A";
                        break;
                    case 9:
                        netType = "TYPE_HSUPA";
                        break;
                    case 8:
                        netType = "TYPE_HSDPA";
                        break;
                    case 7:
                        netType = "TYPE_1xRTT";
                        break;
                    case 10:
                        netType = "TYPE_HSPA";
                        break;
                    case 0:
                        netType = "TYPE_MOBILE";
                        break;
                    case 5:
                        netType = "TYPE_EVDO_0";
                        break;
                    case 1:
                        netType = "TYPE_GPRS";
                        break;
                    case 4:
                        netType = "TYPE_CDMA";
                        break;
                    case 2:
                        netType = "TYPE_EDGE";
                        break;
                    case 3:
                        netType = "TYPE_UMTS";
                }
            }
        }
        boolean noWIFI = !"TYPE_WIFI".equals(netType);
        // Off Wi‑Fi with the high-image setting off, both sizes are halved by integer division.
        // For example, 201x150 becomes 100x75.
        if (noWIFI && !CoreSettings.isShowHighImage()) {
            width /= 2;
            height /= 2;
        }

        // The first old size suffix is removed, then "_WxH" goes before the last ".jpg". For
        // example, "a_100x100.jpg" at 300x200 becomes "a_300x200.jpg". A URL without ".jpg" is
        // returned as is.
        if (url.lastIndexOf(".jpg") != -1) {
            Matcher matcher = sizePattern.matcher(url);
            if (matcher.find()) {
                url = matcher.replaceFirst(".jpg");
            }
            url = new StringBuilder(url).insert(
                    url.lastIndexOf(".jpg"),
                    "_" + width + "x" + height
            ).toString();
        }
        return url;
    }

    /**
     * A null view is ignored. Size-based URLs are used only when both resized and cacheEnabled are
     * true. An unmeasured view (size of 1 or less) is measured first. If it still has no size,
     * loading waits for ImageLayoutListener to fire after the next layout.
     */
    public final void displayImageWithPlaceholder(ImageView imageView, String url, Drawable placeholderDrawable, boolean cacheEnabled, boolean resized) {
        if (imageView != null) {
            if (resized && cacheEnabled) {
                int width = imageView.getWidth();
                int height = imageView.getHeight();
                if (width <= 1 || height <= 1) {
                    imageView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST));
                    width = imageView.getMeasuredWidth();
                    height = imageView.getMeasuredHeight();
                }

                if (width > 1 && height > 1) {
                    displayImageResized(imageView, url, placeholderDrawable, cacheEnabled, width, height);
                } else {
                    imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ImageLayoutListener(this, imageView, url, placeholderDrawable, cacheEnabled));
                }
            } else {
                displayImageResized(imageView, url, placeholderDrawable, cacheEnabled, 0, 0);
            }
        }
    }

    /**
     * Skips the URL rewriting and the isInited check, and uses the caller's listener instead of
     * the shared one.
     */
    public final void displayImageWithListener(ImageView imageView, String url, BitmapLoadingListener listener) {
        imageLoader.displayImage(url, imageView, listener);
    }

    public final void displayImageWithCache(ImageView imageView, String url, boolean cacheEnabled) {
        displayImageWithCacheAndResize(imageView, url, cacheEnabled, true);
    }

    public final void displayImageWithCacheAndResize(ImageView imageView, String url, boolean cacheEnabled, boolean resized) {
        displayImageWithPlaceholder(imageView, url, null, cacheEnabled, resized);
    }

    /**
     * Android ignores the quality value for PNG. The file's modified time is set to now after the
     * write. Errors are printed, and the stream is always closed.
     */
    public static void saveBitmapAsPng(Bitmap bitmap, String filepath) {
        FileOutputStream fos = null;
        try {
            File file = new File(filepath);
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            file.setLastModified(new Date().getTime());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * A null bitmap still creates or truncates the file, leaving it empty. The buffered stream is
     * flushed and closed before the underlying stream.
     */
    public static void saveBitmapAsJpeg(String filepath, Bitmap bitmap) {
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            fos = new FileOutputStream(filepath);
            bos = new BufferedOutputStream(fos);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (bos != null) {
                    try {
                        bos.flush();
                    } finally {
                        bos.close();
                    }
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Same as saveBitmapAsJpeg, but the JPEG quality, 0–100, comes from the caller.
     */
    public static void saveBitmapAsJpegWithQuality(String filepath, Bitmap bitmap, int quality) {
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            fos = new FileOutputStream(filepath);
            bos = new BufferedOutputStream(fos);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (bos != null) {
                    try {
                        bos.flush();
                    } finally {
                        bos.close();
                    }
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Loads asynchronously, without a view. If the loader is not initialized, it silently does
     * nothing.
     */
    public final void loadImage(String uri, ImageLoadingListener listener) {
        ImageLoader loader = imageLoader;
        if (loader.isInited()) {
            loader.loadImage(uri, listener);
        }
    }

    /** Loads the image and tells the listener each step of the load. */
    public final void loadImage(String uri, final IImageLoadingListener listener) {
        // Forwards each step to the caller's listener. On completion, the bitmap is passed before
        // the URI and the view is dropped.
        loadImage(uri, new BitmapLoadingListener() {
            @Override
            public void onLoadingStartedImp(String imageUri, View view) {
                listener.onLoadingStarted(imageUri, view);
            }

            @Override
            public void onLoadingFailedImp(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                listener.onLoadingFailed(imageUri, view, failReason);
            }

            @Override
            public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
                listener.onLoadingComplete(loadedImage, imageUri);
            }

            @Override
            public void onLoadingCancelledImp(String imageUri, View view) {
                listener.onLoadingCancelled(imageUri, view);
            }
        });
    }

    /** Hears only that an image loaded, with its bitmap. */
    public interface LoadImageReadyListener {
        void onImageReady(Bitmap bitmap);
    }

    /**
     * Loads the image and hands its bitmap to the listener once it is loaded; a failed or
     * cancelled load does not call it.
     */
    public final void loadImage(String uri, final LoadImageReadyListener listener) {
        // A null bitmap on completion is also dropped.
        loadImage(uri, new BitmapLoadingListener() {
            @Override
            public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
                if (loadedImage != null) {
                    listener.onImageReady(loadedImage);
                }
            }
        });
    }

    /**
     * Clears the disk cache and then the memory cache of the shared loader.
     */
    public final void clearCache() {
        imageLoader.clearDiscCache();
        imageLoader.clearMemoryCache();
    }

    /**
     * Animated images play on their own without the one-loop cap.
     */
    public static void loadFrescoImage(Uri uri, SimpleDraweeView draweeView) {
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true);
        DraweeController draweeController = controllerBuilder.build();
        draweeView.setController(draweeController);
    }

    /**
     * The shared controllerListener makes an animated result play once.
     */
    public final void loadFrescoImageWithListener(Uri uri, SimpleDraweeView draweeView) {
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setControllerListener(controllerListener);
        DraweeController draweeController = controllerBuilder.build();
        draweeView.setController(draweeController);
    }
}
