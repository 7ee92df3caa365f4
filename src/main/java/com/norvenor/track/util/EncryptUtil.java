/*
 * Loads the native encryption library, first during class initialization and again lazily on later
 * isInitialized calls until a load succeeds, and exposes its encrypt entry point. The initialized
 * flag records whether loading has succeeded, and callers check it before they call encrypt.
 */
package com.norvenor.track.util;

import android.content.Context;

import com.norvenor.nativelib.LibraryLoader;
import com.norvenor.track.BaseTracker;

import java.util.HashMap;

/**
 * 数据加密工具类
 */
public class EncryptUtil {
    private static boolean initialized = false;

    static {
        loadNativeLibrary();
    }

    /**
     * The load is retried on every call while it has not yet succeeded, so the result can change
     * from false to true.
     */
    public static boolean isInitialized() {
        loadNativeLibrary();
        return initialized;
    }

    /**
     * 加载 native library
     */
    private synchronized static void loadNativeLibrary() {
        // Being synchronized, the check and the flag update cannot interleave between threads, so
        // at most one load succeeds.
        if (!initialized) {
            try {
                LibraryLoader.loadLibrary(BaseTracker.context, "jdJmaEncryptUtil");
                initialized = true;
            } catch (Throwable e) {
                initialized = false;
                e.printStackTrace();
            }
        }
    }

    /**
     * 数据加密
     */
    public native static HashMap encrypt(Context context, String content, String version, boolean needTs);
}
