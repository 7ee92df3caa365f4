/*
 * Watches the device's shared picture table while registered and logs each changed item whose URI
 * or display name contains "screenshot", along with the activity's class name. registerListener
 * and unregisterListener are meant to bracket the time the screen is shown. The observer field is
 * the only shared state: it is non-null only while registered, so repeated calls in either
 * direction do nothing.
 */
package com.mivilor.main.core.app.screenshot;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.logging.Logger;

/**
 * Watches the picture store while its screen is in front, to notice screenshots taken there
 * (when screenshots are enabled in the settings); each is noted in the log.
 */
public class ScreenShotHelper {

    private final Activity activity;
    private ContentObserver observer;

    public ScreenShotHelper(Activity activity) {
        this.activity = activity;
    }

    public void registerListener() {
        // Returns without registering when an observer is already active or the screenshot setting
        // is off.
        if (observer != null || !CoreSettings.isScreenshotEnable()) {
            return;
        }
        // Callbacks are posted to the main looper, so onChange, including its provider query, runs
        // on the UI thread.
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                if (uri != null && isScreenshot(uri)) {
                    Logger.debug("screenshot", activity.getClass().getSimpleName(), uri);
                }
            }
        };
        try {
            // Passing true also reports changes to descendant URIs, such as a single image's row.
            // If registration throws, the field is reset so a later call can try again.
            activity.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    true, observer);
        } catch (RuntimeException e) {
            observer = null;
        }
    }

    private boolean isScreenshot(Uri uri) {
        // The cheap URI check comes first; the display name is queried only when the URI lacks the
        // word. Both checks ignore case.
        if (uri.toString().toLowerCase().contains("screenshot")) {
            return true;
        }
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DISPLAY_NAME}, null, null, null);
            String name = cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
            return name != null && name.toLowerCase().contains("screenshot");
        } catch (RuntimeException e) {
            // A failed query counts as no screenshot.
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void unregisterListener() {
        if (observer != null) {
            // Clearing the field lets registerListener register again later.
            activity.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }
}
