package com.mivilor.main.mystore.config;

import android.content.DialogInterface;
import android.os.Environment;

import com.mivilor.main.component.dialog.DialogHelper.PositiveCallback;
import com.mivilor.util.CommonUtils;

import java.io.File;

/**
 * Once the user confirms, deletes the picture cache folder on external storage off the UI thread;
 * message 1 tells the activity that clearing has ended.
 */
final class ClearCacheClickListener implements PositiveCallback {
    final SettingActivity activity;

    ClearCacheClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        activity.clearingCache = true;
        activity.showProgress();
        new Thread(new Runnable() {
            @Override
            public void run() {
                CommonUtils.deleteRecursively(new File(Environment.getExternalStorageDirectory(), "theStore"));
                activity.handler.sendEmptyMessage(1);
            }
        }).start();
    }
}
