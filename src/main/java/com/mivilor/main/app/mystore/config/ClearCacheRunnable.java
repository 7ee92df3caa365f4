/*
 * Background job that empties the app's external cache directory and a "theStore" folder under
 * external storage, using SettingActivity.clearDirectory for each.
 */
package com.mivilor.main.app.mystore.config;

import android.os.Build;
import android.os.Environment;

import com.mivilor.main.core.app.AppContext;

import java.io.File;

final class ClearCacheRunnable implements Runnable {
    final ClearCacheConfirmListener listener;

    ClearCacheRunnable(ClearCacheConfirmListener cleaCacheListener) {
        this.listener = cleaCacheListener;
    }

    @Override
    public final void run() {
        File file = new File(Environment.getExternalStorageDirectory(), "theStore");
        File file2 = null;
        // getExternalCacheDir exists from API level 8, so older devices skip the cache directory.
        if (Build.VERSION.SDK_INT >= 8) {
            file2 = AppContext.instance.getExternalCacheDir();
        }
        // The cache directory can be null when external storage is unavailable, and it is only
        // cleared when writable.
        if (file2 != null && file2.canWrite()) {
            this.listener.activity.clearDirectory(file2);
        }
        if (file.exists()) {
            this.listener.activity.clearDirectory(file);
        }
    }
}
