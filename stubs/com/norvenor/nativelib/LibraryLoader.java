package com.norvenor.nativelib;

import android.content.Context;

/**
 * Stand-in for the JMA tracking SDK's LibraryLoader. Its native libraries can't be had here, so
 * loading one fails as a missing library does.
 */
public class LibraryLoader {

    public static void loadLibrary(Context context, String name) {
        throw new UnsatisfiedLinkError("native library not available: " + name);
    }
}
