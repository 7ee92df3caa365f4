/*
 * Positive-button handler of a dialog that opens the APK at the given path with the system package
 * installer and then finishes the loading activity.
 */
package com.mivilor.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivilor.main.app.util.FilePermissionUtil;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;

import java.io.File;

final class ApkInstallListener implements DialogHelper.PositiveCallback {

	ApkInstallListener(LoadingActivity activity, String s) {
		this.activity = activity;
		path = s;
	}

	public final void setPositiveButton(DialogInterface dialog, int i) {
		
		String filePath = path;
        Context context = AppContext.context;
        File file = new File(filePath);
        // Access is granted on the absolute path before the intent is started.
        FilePermissionUtil.grantAccessToPath(context, file.getAbsolutePath());
        Intent intent = new Intent("android.intent.action.VIEW");
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A file URI with the package-archive MIME type routes the VIEW intent to the installer.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
		activity.finish();
	}

	final LoadingActivity activity;
	final String path;
}
