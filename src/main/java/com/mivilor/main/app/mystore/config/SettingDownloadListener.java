/*
 * Confirm callback that starts a download check for one file. It shows progress on the UI thread,
 * then starts DownloadFileRunnable on a new thread, which reads this listener's fileName and
 * activity.
 */
package com.mivilor.main.app.mystore.config;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.ConfirmCallback;

final class SettingDownloadListener implements ConfirmCallback {
    final SettingActivity activity;
    final String fileName;

    SettingDownloadListener(SettingActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
	public final void onConfirm(DialogInterface dialog) {
        activity.showProgress();
        new Thread(new DownloadFileRunnable(this)).start();
    }
}
