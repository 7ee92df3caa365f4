/*
 * Positive callback for a SettingActivity dialog, built with the downloaded package File;
 * confirming passes that file's absolute path to ApkInstallUtils.installApkFromPath.
 */
package com.mivilor.main.mystore.config;

import android.content.DialogInterface;

import com.mivilor.main.app.mystore.util.ApkInstallUtils;
import com.mivilor.main.component.dialog.DialogHelper.PositiveCallback;

import java.io.File;

/** Hands the downloaded update package to the system installer. */
final class InstallApkClickListener implements PositiveCallback {
    final SettingActivity activity;
    /**
     * Fixed at construction, so confirming installs the file the dialog was created for.
     */
    final File apkFile;

    InstallApkClickListener(SettingActivity activity, File apkFile) {
        this.activity = activity;
        this.apkFile = apkFile;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        ApkInstallUtils.installApkFromPath(activity, apkFile.getAbsolutePath());
    }
}
