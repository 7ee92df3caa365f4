/*
 * Positive-button handler of an install prompt that hands the APK at apkPath to the system package
 * installer through an ACTION_VIEW intent, then closes the loading activity.
 */
package com.mivilor.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivilor.main.app.util.ApkInstallHelper;
import com.mivilor.main.component.ui.DialogUtil;
import com.mivilor.main.core.app.AppContext;

import java.io.File;

final class InstallApkListener implements DialogUtil.PositiveListener {
	final LoadingActivity activity;
	final String apkPath;

	InstallApkListener(LoadingActivity activity, String apkPath) {
		this.activity = activity;
		this.apkPath = apkPath;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int position) {
		String path = apkPath;
		Context context = AppContext.context;
		File apkFile = new File(path);

		// Runs on the absolute form of the path before the install intent starts.
		ApkInstallHelper.prepare(context, apkFile.getAbsolutePath());
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The context comes from AppContext, not the activity, so NEW_TASK lets startActivity work
		// outside an activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(apkFile),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
		// 直接跳出程序，等待安装apk
		activity.finish();
	}
}
