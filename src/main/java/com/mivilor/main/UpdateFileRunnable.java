package com.mivilor.main;

import android.os.Environment;
import android.os.Message;

import java.io.File;

/**
 * Looks for the update package of the screen's address in the download folder: the package's file
 * (or null when it is not there yet) goes to the screen as its downloaded message.
 */
final class UpdateFileRunnable implements Runnable {
	final ThestoreUpdateActivity activity;

	UpdateFileRunnable(ThestoreUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "shopdownload");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		String url = activity.url;
		File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
		activity.apkPath = file.getAbsolutePath();
		Message message = activity.handler.obtainMessage(101, file.exists() && file.length() > 0 ? file : null);
		activity.handler.sendMessage(message);
	}
}
