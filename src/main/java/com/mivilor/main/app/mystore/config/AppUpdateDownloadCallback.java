/*
 * Relays the progress of the app-update download to SettingSecActivity. Each callback first checks
 * that the task's uuid is the client app version followed by "+" and that its extra value is
 * "app_update", so events from other downloads are ignored. Start and progress are posted to the
 * activity's handler as message 30, carrying a percentage. An error closes the progress dialog and
 * shows a failure toast. Completion closes the dialog and installs the APK for the URL given at
 * construction.
 */
package com.mivilor.main.app.mystore.config;

import android.os.Message;

import com.mivilor.main.app.mystore.util.ApkInstallUtils;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.download.DownloadListener2;
import com.mivilor.main.core.download.DownloadTask;

final class AppUpdateDownloadCallback implements DownloadListener2 {
    final SettingSecActivity activity;
    final String url;

    AppUpdateDownloadCallback(SettingSecActivity activity, String str) {
        this.activity = activity;
        this.url = str;
    }

    @Override
    public final void onStart(DownloadTask downloadTask) {
        if (downloadTask.getUuid().equals(AppContext.getConfig().getClientAppVersion() + "+") && downloadTask.getExtraValue().equals("app_update")) {
            // The update is sent to the handler instead of touching the dialog here, so it runs on
            // the handler's thread; start always reports 0 percent.
            Message message = new Message();
            message.what = 30;
            message.obj = Integer.valueOf(0);
            this.activity.handler.sendMessage(message);
        }
    }

    @Override
    public final void onProgress(DownloadTask downloadTask) {
        if (downloadTask.getUuid().equals(AppContext.getConfig().getClientAppVersion() + "+") && downloadTask.getExtraValue().equals("app_update")) {
            Message message = new Message();
            message.what = 30;
            // The multiplication by 100 is done in long arithmetic before dividing, so large sizes
            // cannot overflow and small fractions do not drop to 0 too early. For example,
            // 3,500,000 of 7,000,000 bytes gives 50.
            message.obj = Integer.valueOf((int) ((100L * downloadTask.getDownloadedSize()) / downloadTask.getTotalSize()));
            this.activity.handler.sendMessage(message);
        }
    }

    @Override
    public final void onError(DownloadTask downloadTask) {
        if (downloadTask.getUuid().equals(AppContext.getConfig().getClientAppVersion() + "+") && downloadTask.getExtraValue().equals("app_update")) {
            this.activity.progressDialog.cancel();
            UiUtils.showToastMessage("下载更新失败,请稍候重试");
        }
    }

    @Override
    public final void onComplete(DownloadTask downloadTask) {
        if (downloadTask.getUuid().equals(AppContext.getConfig().getClientAppVersion() + "+") && downloadTask.getExtraValue().equals("app_update")) {
            this.activity.progressDialog.cancel();
            // Installs only when the file is confirmed on disk; otherwise completion just closes
            // the dialog.
            if (ApkInstallUtils.isApkDownloaded(this.url)) {
                ApkInstallUtils.installApkFromPath(AppContext.instance, ApkInstallUtils.getDownloadedApkPath(this.url));
            }
        }
    }
}
