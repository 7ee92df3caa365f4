/*
 * A Runnable for a worker thread that streams the package over HTTP into a .part file beside the
 * target path and renames it into place once fully read. It reports each step through the screen's
 * handler. It reads the screen's url, apkPath and handler, and it writes totalSize for the screen
 * to read.
 */
package com.mivilor.main;

import android.os.Bundle;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the update package from the screen's address into its package path, telling the screen
 * the size downloaded so far (message 1), the size at the end (message 0), or a failure (-1).
 */
final class UpdateDownloadRunnable implements Runnable {
	final ThestoreUpdateActivity activity;

	UpdateDownloadRunnable(ThestoreUpdateActivity activity) {
		this.activity = activity;
	}

	/**
	 * Each message carries the byte count under the "size" key of its data bundle.
	 */
	private void send(int what, long size) {
		Message message = activity.handler.obtainMessage(what);
		Bundle data = new Bundle();
		data.putLong("size", size);
		message.setData(data);
		activity.handler.sendMessage(message);
	}

	@Override
	public final void run() {
		HttpURLConnection connection = null;
		// Writing to a separate .part file keeps partial data away from the package path until the
		// whole body is read. On failure, only the partial file is deleted.
		File part = new File(activity.apkPath + ".part");
		try {
			connection = (HttpURLConnection) new URL(activity.url).openConnection();
			connection.setConnectTimeout(20000);
			connection.setReadTimeout(20000);
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				send(-1, 0);
				return;
			}
			// getContentLength returns -1 when the server sends no length. The floor of 1 keeps
			// totalSize positive even then, or when the length is 0.
			activity.totalSize = Math.max(1, connection.getContentLength());
			long size = 0;
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(part);
			try {
				byte[] buffer = new byte[8192];
				int n;
				// read returns -1 at the end of the stream. A progress message goes out after
				// every chunk of up to 8192 bytes, so a 1 MB package sends at least 128 messages.
				while ((n = in.read(buffer)) > 0) {
					out.write(buffer, 0, n);
					size += n;
					send(1, size);
				}
			} finally {
				out.close();
				in.close();
			}
			part.renameTo(new File(activity.apkPath));
			send(0, size);
		} catch (Exception e) {
			// Any exception from connecting, reading or writing lands here. The partial file is
			// removed and the screen gets -1 with size 0.
			part.delete();
			send(-1, 0);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
