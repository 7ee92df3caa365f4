package com.mivilor.main.core.util;

import android.graphics.Bitmap;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Helpers of the shared layer: prices rounded to two decimals, random ids, files in the app's
 * cache folder and pictures saved as JPEG.
 */
public final class CoreUtils {

    private CoreUtils() {
    }

    public static double roundPrice(Double price) {
        return AppUtils.formatPrice(price);
    }

    public static String toPriceString(double price) {
        return AppUtils.formatTwoDecimals(price);
    }

    public static String randomString() {
        return AppUtils.generateSessionId();
    }

    /** Closes a stream, logging a failure to close it; a null stream is skipped. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** A file in the named folder of the app's cache (the folder is made when missing). */
    public static File createCacheFile(String folder, String name) {
        File dir = new File(AppContext.context.getCacheDir(), folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    /** Writes the picture to the path as JPEG; false when it can't be written. */
    public static boolean saveBitmap(String path, Bitmap bitmap) {
        if (path == null || bitmap == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            out = new FileOutputStream(file);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            Logger.error("saveBitmap", path, e);
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    // closed
                }
            }
        }
    }
}
