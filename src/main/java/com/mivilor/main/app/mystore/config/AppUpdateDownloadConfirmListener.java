/*
 * Runs when the user confirms the update dialog in SettingSecActivity. It looks up a download task
 * that matches this URL, the "app_update" extra and the version-plus-"+" uuid, then decides
 * whether to install, resume or restart. A completed task whose APK is present is installed at
 * once. A completed task whose file is missing is paused and downloaded again. A running task only
 * reattaches the progress display, and any other status also re-enqueues the task. With no match,
 * a fresh download starts.
 */
package com.mivilor.main.app.mystore.config;

import android.content.DialogInterface;

import com.mivilor.main.app.mystore.util.ApkInstallUtils;
import com.mivilor.main.component.ui.DialogUtils.PositiveCallback;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.download.DownloadManager;
import com.mivilor.main.core.download.DownloadTask;
import com.mivilor.main.core.h5package.H5PackageManager;
import com.mivilor.main.core.log.Logger;

import java.util.List;

final class AppUpdateDownloadConfirmListener implements PositiveCallback {
    final SettingSecActivity activity;
    final String url;

    AppUpdateDownloadConfirmListener(SettingSecActivity activity, String str) {
        this.activity = activity;
        this.url = str;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialogInterface, int i) {
        DownloadManager instance = DownloadManager.getInstance();
        List query = instance.query("extra_value = ? And src_url = ? And uuid = ? ", new String[]{"app_update", this.url, AppContext.getConfig().getClientAppVersion() + "+"});
        // The target path is the H5 package cache directory plus the URL's last segment, leading
        // slash included. For example, a URL ending in "/app.apk" gives cacheDir + "/app.apk".
        String str = H5PackageManager.getCacheDir() + this.url.substring(this.url.lastIndexOf("/"));
        if (query.size() > 0) {
            // Only the first matching task is inspected, even if the query returns several.
            String status = ((DownloadTask) query.get(0)).getStatus();
            if ("status_complete".equals(status)) {
                if (ApkInstallUtils.isApkDownloaded(this.url)) {
                    ApkInstallUtils.installApkFromPath(AppContext.instance, ApkInstallUtils.getDownloadedApkPath(this.url));
                } else {
                    DownloadTask task = (DownloadTask) query.get(0);
                    if (task != null) {
                        instance.pause(task);
                    }
                    SettingSecActivity.startUpdateDownload(this.activity, instance, this.url, str);
                }
            } else if ("status_start".equals(status)) {
                Logger.e("正在下载：", this.url);
                this.activity.startDownload(instance, this.url);
            } else {
                Logger.e("启动下载2：", this.url);
                this.activity.startDownload(instance, this.url);
                instance.enqueue2((DownloadTask) query.get(0));
            }
        } else {
            SettingSecActivity.startUpdateDownload(this.activity, instance, this.url, str);
        }
    }
}
